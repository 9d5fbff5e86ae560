/*
 * Handles messages for the edit preview screen. When message 1 arrives, it copies the activity's
 * filter list into the adapter and refreshes the adapter.
 */
package app.click;

import android.os.Handler;
import android.os.Message;

import app.adapter.FilterAdapter;
import com.welnotix.wallpaper.forandroid.activity.EditPreviewActivity;
import com.welnotix.wallpaper.forandroid.model.Filter;

import java.util.ArrayList;

public final class FilterMessageHandler implements Handler.Callback {
  public final EditPreviewActivity activity;

  public FilterMessageHandler(EditPreviewActivity editPreviewActivity) {
    this.activity = editPreviewActivity;
  }

  @Override
  public final boolean handleMessage(Message message) {
    int defaultType = EditPreviewActivity.DEFAULT_TYPE;
    EditPreviewActivity activity = this.activity;
    // Message 1 signals that the filter list is ready.
    if (message.what == 1) {
      FilterAdapter filterAdapter = activity.filterAdapter;
      ArrayList<Filter> arr = activity.filters;
      // The adapter receives the activity's list reference itself, so later changes to that list
      // appear on the next refresh.
      filterAdapter.filters = arr;
      filterAdapter.notifyDataSetChanged();
    }
    // Returning true marks every message as handled, including codes other than 1, so the Handler
    // does not process them further.
    return true;
  }
}
