/*
 * Mutable pairing of a name with a Bitmap. The Bitmap reference is stored as given, so later
 * changes to that object show through getBitmap.
 */
package com.welnotix.wallpaper.forandroid.model;

import android.graphics.Bitmap;

public final class Filter {
    private Bitmap bitmap;
    private String name;

    public Filter(String name, Bitmap bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getName() {
        return this.name;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
