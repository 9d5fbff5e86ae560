/*
 * Holder of an image path and a font path, set only in the constructor and exposed read-only.
 */
package com.welnotix.wallpaper.forandroid.model;

public class EditTextFont {
    private String pathFont;
    private String pathImg;

    public EditTextFont(String pathImg, String pathFont) {
        this.pathImg = pathImg;
        this.pathFont = pathFont;
    }

    public String getPathFont() {
        return this.pathFont;
    }

    public String getPathImg() {
        return this.pathImg;
    }
}
