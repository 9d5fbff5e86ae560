/*
 * Only onFilterSelected must be implemented; onFilterClick passes its position and rule straight
 * on unchanged.
 */
package app.listener;

/** A filter picked at a position, with its rule; onFilterClick is the row's name for it. */
public interface FilterListener {
    void onFilterSelected(int position, String name);

    default void onFilterClick(int position, String name) { onFilterSelected(position, name); }
}
