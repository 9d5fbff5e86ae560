/*
 * Holds one row's root layout and its image, each under two names, so code using either name
 * reaches the same view.
 */
package binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of a one-image row (item_control, item_sticker, item_multi): d/root = the row, e/image = its image. */
public final class CommonBinding {
    public final ConstraintLayout root, d;
    public final ImageView image, e;

    public CommonBinding(ConstraintLayout root, int kind, ImageView image) {
        this.root = d = root;
        this.image = e = image;
    }
}
