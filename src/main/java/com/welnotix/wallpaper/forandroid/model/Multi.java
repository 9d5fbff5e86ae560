/*
 * Immutable pair of icon ids, one for the chosen state and one for the unchosen state, both fixed
 * at construction.
 */
package com.welnotix.wallpaper.forandroid.model;

/**
 * One adjustment of the editor's multi panel: its icon when chosen and when not.
 */
public final class Multi {
    private final int imgOn;
    private final int imgOff;

    public Multi(int imgOn, int imgOff) {
        this.imgOn = imgOn;
        this.imgOff = imgOff;
    }

    public final int getImgOn() {
        return this.imgOn;
    }

    public final int getImgOff() {
        return this.imgOff;
    }
}
