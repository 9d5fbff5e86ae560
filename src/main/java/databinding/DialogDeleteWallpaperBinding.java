/*
 * Holds the delete dialog's five views as plain Objects, stored once; users must cast each field
 * back to its view type.
 */
package databinding;

/**
 * The views of dialog_delete_wallpaper: c = root, d = btn_cancel, e = btn_delete, f = tv_delete, g = tv_delete_wallpaper.
 */
public final class DialogDeleteWallpaperBinding {
    public final Object c, d, e, f, g;

    public DialogDeleteWallpaperBinding(Object root, Object btnCancel, Object btnDelete, Object tvDelete, Object tvDeleteWallpaper) {
        c = root;
        d = btnCancel;
        e = btnDelete;
        f = tvDelete;
        g = tvDeleteWallpaper;
    }
}
