/*
 * Holds the favourites screen's views, passed in ready-made and stored once in final fields; the
 * binding does no lookup or checking itself.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_favorite that FavoriteActivity binds (built in its createContentView). */
public final class ActivityFavoriteBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final RecyclerView rvFavorites;
    public final TextView tvNoFavorites;

    public ActivityFavoriteBinding(ConstraintLayout root, ImageView btnBack, RecyclerView rvFavorites,
            TextView tvNoFavorites) {
        this.root = root;
        this.btnBack = btnBack;
        this.rvFavorites = rvFavorites;
        this.tvNoFavorites = tvNoFavorites;
    }
}
