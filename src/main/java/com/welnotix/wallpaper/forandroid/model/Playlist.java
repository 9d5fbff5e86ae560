/*
 * Mutable playlist model holding a name, a path, a list of WallpaperPlaylist entries and several
 * setting fields. The two-argument constructor gives each field a default: an empty list, timer
 * and typeTimer of 1, typeSet of 0 and typeShow false. The no-argument constructor sets nothing,
 * leaving the list and the Integer fields null.
 */
package com.welnotix.wallpaper.forandroid.model;

import java.util.ArrayList;

public final class Playlist {
    private ArrayList<WallpaperPlaylist> arrWallpaper;
    private String name;

    private String path;

    private Integer timer;

    private Integer typeSet;
    private boolean typeShow;

    private Integer typeTimer;

    public Playlist(String name, String path) {
        this.name = name;
        this.arrWallpaper = new ArrayList<>();
        this.timer = Integer.valueOf(1);
        this.typeTimer = Integer.valueOf(1);
        this.typeShow = false;
        this.typeSet = Integer.valueOf(0);
        this.path = path;
    }

    /**
     * After this constructor, getArrWallpaper, getTimer, getTypeSet and getTypeTimer return null
     * until set, so unboxing them would throw.
     */
    public Playlist() {
    }

    /**
     * Returns the stored list itself, so adding to the result changes this playlist.
     */
    public final ArrayList<WallpaperPlaylist> getArrWallpaper() {
        return this.arrWallpaper;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final Integer getTimer() {
        return this.timer;
    }

    public final Integer getTypeSet() {
        return this.typeSet;
    }

    public final boolean getTypeShow() {
        return this.typeShow;
    }

    public final Integer getTypeTimer() {
        return this.typeTimer;
    }

    /**
     * The given list is kept by reference, and null is accepted.
     */
    public final void setArrWallpaper(ArrayList<WallpaperPlaylist> arrWallpaper) {
        this.arrWallpaper = arrWallpaper;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setTimer(Integer timer) {
        this.timer = timer;
    }

    public final void setTypeSet(Integer typeSet) {
        this.typeSet = typeSet;
    }

    public final void setTypeShow(boolean typeShow) {
        this.typeShow = typeShow;
    }

    public final void setTypeTimer(Integer typeTimer) {
        this.typeTimer = typeTimer;
    }
}
