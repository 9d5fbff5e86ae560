/*
 * Holds the My wallpapers screen's views, passed in ready-made and stored once in final fields;
 * nothing is looked up here.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_my_wallpaper. */
public final class ActivityMyWallpaperBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack, btnSelectAll;
    public final TextView btnDelete, tvNoWallpaper, tvPositionTick;
    public final RecyclerView rvMyWallpaper;

    /**
     * The parameter order differs from the field order: btnDelete, a TextView, comes before
     * btnSelectAll, and the three TextViews can be swapped without a compile error.
     */
    public ActivityMyWallpaperBinding(ConstraintLayout root, ImageView btnBack, TextView btnDelete, ImageView btnSelectAll,
            RecyclerView rvMyWallpaper, TextView tvNoWallpaper, TextView tvPositionTick) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnSelectAll = btnSelectAll;
        this.rvMyWallpaper = rvMyWallpaper;
        this.tvNoWallpaper = tvNoWallpaper;
        this.tvPositionTick = tvPositionTick;
    }
}
