/*
 * Shared state for FilterListHandler and FilterSelectForwarder: the adapter they both update, the
 * list the handler installs into it, and the outer filterListener that is told of selections.
 */
package app.editor.controls;

import android.os.Handler;

import app.adapter.FilterAdapter;

import com.welnotix.wallpaper.forandroid.model.Filter;

import java.util.ArrayList;

import app.databinding.EditActivityBinding;

import app.listener.FilterListener;

public final class FilterAdapterHolder {
        public EditActivityBinding binding;
        public FilterListener filterListener;
        public Handler handler;
        public FilterAdapter adapter;
        public ArrayList<Filter> items;
    }
