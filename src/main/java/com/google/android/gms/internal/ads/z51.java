package com.google.android.gms.internal.ads;

/**
 * The app's view binding of item_wallpaper_of_playlist, under the name R8 gave it (not a gms class):
 * c = root (also read as itemLayout), d = img_tick, e = img_wallpaper, f = ll_cv.
 */
public final class z51 {
    public final Object c, d, e, f, itemLayout;

    public z51(Object root, Object imgTick, Object imgWallpaper, Object llCv) {
        c = itemLayout = root;
        d = imgTick;
        e = imgWallpaper;
        f = llCv;
    }
}
