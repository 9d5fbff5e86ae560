/*
 * Holds a playlist photo tile's views as plain Objects that users must cast.
 */
package databinding;

/**
 * The views of item_wallpaper_of_playlist: c = root (also read as itemLayout), d = img_tick, e = img_wallpaper, f = ll_cv.
 */
public final class ItemWallpaperOfPlaylistBinding {
    public final Object c, d, e, f, itemLayout;

    public ItemWallpaperOfPlaylistBinding(Object root, Object imgTick, Object imgWallpaper, Object llCv) {
        // c and itemLayout hold the same object.
        c = itemLayout = root;
        d = imgTick;
        e = imgWallpaper;
        f = llCv;
    }
}
