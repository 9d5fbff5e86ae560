/*
 * Passes a tap on a filter row to the adapter's listener as the bound position and the filter's
 * name. The filter and position are the ones captured at bind time. The listener is read at click
 * time, so a missing listener makes the tap a no-op.
 */
package app.adapter;

import android.view.View;

import com.welnotix.wallpaper.forandroid.model.Filter;

import app.listener.FilterListener;

public final class FilterClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;
    public final Filter filter;

    public FilterClickListener(FilterAdapter filterAdapter, Filter filter, int i) {
        this.adapter = filterAdapter;
        this.filter = filter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FilterAdapter filterAdapter = this.adapter;
        Filter filter = this.filter;
        FilterListener filterListener = filterAdapter.listener;
        if (filterListener != null) {
            String name = filter.getName();
            int i = this.position;
            filterListener.onFilterClick(i, name);
        }
    }
}
