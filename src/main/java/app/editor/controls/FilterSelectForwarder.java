/*
 * Relays a filter pick: the adapter's selected position is updated first, then the outer
 * filterListener, if set, gets the same index and name.
 */
package app.editor.controls;

import app.listener.FilterListener;

public final class FilterSelectForwarder implements FilterListener {
    public final FilterAdapterHolder owner;

    public FilterSelectForwarder(FilterAdapterHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onFilterSelected(int index, String name) {
        FilterAdapterHolder holder = owner;
        holder.adapter.setSelectedPosition(index);
        FilterListener listener = holder.filterListener;
        if (listener != null) {
            listener.onFilterSelected(index, name);
        }
    }
}
