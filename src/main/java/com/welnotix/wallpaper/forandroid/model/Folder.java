/*
 * Mutable record of a picture folder: name, path, first picture and a picture count. The count
 * starts at the int default of zero and grows one at a time with addPics, or is set outright.
 */
package com.welnotix.wallpaper.forandroid.model;

public final class Folder {
    private String firstPic;
    private String folderName;
    private int numberOfPics;
    private String path;

    /**
     * No upper bound is checked; two calls on a fresh instance give a count of 2.
     */
    public final void addPics() {
        this.numberOfPics++;
    }

    public final String getFirstPic() {
        return this.firstPic;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final int getNumberOfPics() {
        return this.numberOfPics;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public final void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public final void setNumberOfPics(int numberOfPics) {
        this.numberOfPics = numberOfPics;
    }

    public final void setPath(String path) {
        this.path = path;
    }
}
