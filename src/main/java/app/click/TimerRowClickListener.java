/*
 * Opens the timer dialog for the current playlist from the playlist screen; the chosen value goes
 * to TimerPickListener.
 */
package app.click;

import android.view.View;

import app.dialog.TimerDialog;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

/** Playlist screen, Timer row: the timer dialog on this playlist; Set goes to TimerPickListener. */
public final class TimerRowClickListener implements View.OnClickListener {
    private final ShowPlaylistActivity activity;

    public TimerRowClickListener(ShowPlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The panel is closed first so it is not left open behind the dialog.
        activity.hideControlPanel();
        TimerDialog dialog = new TimerDialog(activity);
        // Shares the activity's playlist object, not a copy.
        dialog.playlist = activity.playlist;
        // Given the dialog too, so the listener can read it when Set is pressed.
        dialog.timerListener = new ShowPlaylistActivity.TimerPickListener(activity, dialog);
        dialog.show();
    }
}
