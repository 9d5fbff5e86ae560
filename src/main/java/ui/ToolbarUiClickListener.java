/*
 * A click listener that switches on kind; only case 2 does anything, other kinds ignore the click,
 * and the clicked view is never read.
 */
package ui;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

/** Click listeners of the app's screens; kind picks the case. */
public final class ToolbarUiClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToolbarUiClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // Playlist screen, set-to panel, Cancel: back to the control panel.
                ShowPlaylistActivity activity = (ShowPlaylistActivity) target;
                // INVISIBLE rather than GONE keeps the option panel's space in the layout while it
                // is hidden.
                activity.binding.optionPanel.root.setVisibility(View.INVISIBLE);
                activity.showControlPanel();
                return;
            }
        }
    }
}
