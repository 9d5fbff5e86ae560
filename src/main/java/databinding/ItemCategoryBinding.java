/*
 * Holds a category tile's views under one-letter names. inflate builds it from item_category and
 * checks that both children exist, and the constructor only stores what it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnotix.wallpaper.forandroid.R;

import views.ViewFinder;

/**
 * The views of item_category.
 */
public final class ItemCategoryBinding {
    /** root */
    public final ConstraintLayout a;
    /** img_category: the cover */
    public final ImageView b;
    /** tv_category: the name */
    public final TextView c;

    public ItemCategoryBinding(ConstraintLayout a, ImageView b, TextView c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Inflates item_category into parent's layout params without attaching it. */
    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_category, parent, false);
        ImageView cover = ViewFinder.findChildViewById(R.id.img_category, root);
        TextView name = ViewFinder.findChildViewById(R.id.tv_category, root);
        // Both lookups run before the check, and if both views are missing the message names
        // img_category only.
        if (cover == null || name == null) {
            int missing = cover == null ? R.id.img_category : R.id.tv_category;
            // getResourceName gives the package-qualified id name, so the message says exactly
            // which layout id is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
        }
        // The cast requires item_category's root to be a ConstraintLayout; any other root throws
        // ClassCastException here.
        return new ItemCategoryBinding((ConstraintLayout) root, cover, name);
    }
}
