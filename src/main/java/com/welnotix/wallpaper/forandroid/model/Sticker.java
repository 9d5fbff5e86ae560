/*
 * Mutable holder of a single sticker name, set by the constructor and changed through setName.
 */
package com.welnotix.wallpaper.forandroid.model;

public final class Sticker {
    private String name;

    public Sticker(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
