/*
 * Applies the playlist screen's target choice as the lock screen, passing 1 and the label "Lock"
 * together.
 */
package app.click;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

/** Playlist screen, set-to panel, "lock screen" (typeSet 1). */
public final class LockTargetClickListener implements View.OnClickListener {
    private final ShowPlaylistActivity activity;

    public LockTargetClickListener(ShowPlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The number and label go together; another target would pass its own pair.
        activity.applyTarget(1, "Lock");
    }
}
