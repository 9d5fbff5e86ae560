/*
 * Mutable holder for one playlist image's file path; the path is null until setPath is called.
 */
package com.welnotix.wallpaper.forandroid.model;

/**
 * One image of a playlist, stored by its file path.
 */
public final class WallpaperPlaylist {
    private String path;

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }
}
