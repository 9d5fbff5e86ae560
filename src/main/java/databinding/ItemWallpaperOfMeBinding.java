/*
 * Holds a My wallpapers tile's views, stored once in final fields; the three ImageView parameters
 * can be swapped without a compile error.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_wallpaper_of_me (a photo of My wallpapers). */
public final class ItemWallpaperOfMeBinding {
    public final ConstraintLayout root;
    public final ImageView imgFavorite, imgTick, imgWallpaper;

    public ItemWallpaperOfMeBinding(ConstraintLayout root, ImageView imgFavorite, ImageView imgTick, ImageView imgWallpaper) {
        this.root = root;
        this.imgFavorite = imgFavorite;
        this.imgTick = imgTick;
        this.imgWallpaper = imgWallpaper;
    }
}
