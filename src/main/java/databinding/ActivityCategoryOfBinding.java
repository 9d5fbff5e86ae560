/*
 * Holds the category screen's views, passed in ready-made and stored once in final fields; the
 * binding does no lookup itself.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of activity_category_of that CategoryOfActivity binds (built in its createContentView). */
public final class ActivityCategoryOfBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final ImageView loading;
    public final RecyclerView rvCategoryOf;
    public final TextView tvNameCategory;

    /**
     * btnBack and loading are both ImageViews, so swapping them in a call still compiles.
     */
    public ActivityCategoryOfBinding(ConstraintLayout root, ImageView btnBack, ImageView loading,
            RecyclerView rvCategoryOf, TextView tvNameCategory) {
        this.root = root;
        this.btnBack = btnBack;
        this.loading = loading;
        this.rvCategoryOf = rvCategoryOf;
        this.tvNameCategory = tvNameCategory;
    }
}
