/*
 * Holds the tool bar's root and its control list, each under three or two names for one object.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the tool bar (ll_control): c/container = root, d = rv_control. */
public final class ControlBinding {
    public final ConstraintLayout root, c, container;
    public final RecyclerView rvControl, d;

    public ControlBinding(ConstraintLayout root, RecyclerView rvControl) {
        // root, c and container are one object.
        this.root = c = container = root;
        // rvControl and d are one object.
        this.rvControl = d = rvControl;
    }
}
