/*
 * Holds a wallpaper tile's views under one-letter names; the constructor only stores them, so
 * whoever builds it does the lookups.
 */
package databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of item_wallpaper_of_category and item_new_wallpaper, built by the adapters that inflate them.
 */
public final class ItemWallpaperBinding {
    /** root */
    public final ConstraintLayout a;
    /** img_favorite */
    public final ImageView b;
    /** img_wallpaper */
    public final ImageView c;
    /** ll_cv */
    public final CardView d;

    /**
     * HotAdapter passes the root, the heart, the image and the card in this order.
     */
    public ItemWallpaperBinding(ConstraintLayout a, ImageView b, ImageView c, CardView d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
