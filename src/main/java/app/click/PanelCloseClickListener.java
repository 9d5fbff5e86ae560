/*
 * Closes the playlist screen's control panel when its Close button is clicked.
 */
package app.click;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

/** Playlist screen, control panel, Close. */
public final class PanelCloseClickListener implements View.OnClickListener {
    private final ShowPlaylistActivity activity;

    public PanelCloseClickListener(ShowPlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideControlPanel();
    }
}
