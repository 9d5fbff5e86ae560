/*
 * Immutable holder of one image file's path, set once in the constructor.
 */
package com.welnotix.wallpaper.forandroid.model;

/**
 * An image file of My wallpapers.
 */
public final class Photo {
    private final String path;

    public Photo(String path) {
        this.path = path;
    }

    public final String getPath() {
        return this.path;
    }
}
