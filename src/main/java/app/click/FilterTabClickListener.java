/*
 * Switches the preview editor to its filter tab: the tab is marked, the filter list shown, and
 * cropping turned off.
 */
package app.click;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.EditPreviewActivity;

/** EditPreviewActivity's filter tab: the filter list shows and the crop frame goes. */
public final class FilterTabClickListener implements View.OnClickListener {
    private final EditPreviewActivity activity;

    public FilterTabClickListener(EditPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectTab(1);
        activity.binding.rvFilter.setVisibility(View.VISIBLE);
        // Crop gestures are off while filters are chosen, so touches on the image do not move the
        // crop frame.
        activity.binding.cropImage.setCropEnabled(false);
    }
}
