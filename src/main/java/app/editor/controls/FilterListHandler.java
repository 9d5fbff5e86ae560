/*
 * Handler callback that installs the loaded filter list into the filter adapter, on the thread of
 * the handler's looper.
 */
package app.editor.controls;

import android.os.Handler;
import android.os.Message;

import app.adapter.FilterAdapter;

import com.welnotix.wallpaper.forandroid.model.Filter;

import java.util.ArrayList;

public final class FilterListHandler implements Handler.Callback {
    public final FilterAdapterHolder owner;

    public FilterListHandler(FilterAdapterHolder owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        FilterAdapterHolder holder = owner;

        // Message 1 hands the loaded filter list to the adapter.
        if (message.what == 1) {
            ArrayList<Filter> results = holder.items;
            FilterAdapter adapter = holder.adapter;
            // The adapter gets the holder's list itself rather than a copy, and a full refresh
            // follows because the whole list may differ.
            adapter.filters = results;
            adapter.notifyDataSetChanged();
        }
        // Every message counts as handled, so codes other than 1 are swallowed without effect.
        return true;
    }
}
