/*
 * Holds the filter panel's root and the list of filters.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the filter panel (ll_control_filter). */
public final class ControlFilterBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvFilter;

    public ControlFilterBinding(ConstraintLayout root, RecyclerView rvFilter) {
        this.root = root;
        this.rvFilter = rvFilter;
    }
}
