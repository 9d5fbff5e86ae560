package com.google.android.gms.internal.ads;

/**
 * The app's view binding of dialog_delete_wallpaper, under the name R8 gave it (not a gms class):
 * c = root, d = btn_cancel, e = btn_delete, f = tv_delete, g = tv_delete_wallpaper.
 */
public final class g61 {
    public final Object c, d, e, f, g;

    public g61(Object root, Object btnCancel, Object btnDelete, Object tvDelete, Object tvDeleteWallpaper) {
        c = root;
        d = btnCancel;
        e = btnDelete;
        f = tvDelete;
        g = tvDeleteWallpaper;
    }
}
