/*
 * Plain holder for the four views of one filter row; every field starts null until filled.
 */
package app.filter;

import android.view.View;

/** Binding of item_filter, filled in by FilterAdapter. */
public final class FilterItemBinding {
    public View root;
    public View imgFilter;
    public View llImg;
    public View tvFilter;
}
