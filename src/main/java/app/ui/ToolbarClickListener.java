/*
 * Maps a click to one of three actions by kind: 0 opens the premium offer from the main activity,
 * 2 cancels the create-playlist dialog, and 3 selects item 3 in the settings panel. Kind 1 or any
 * other value does nothing.
 */
package app.ui;

import android.view.View;

import com.welnotix.wallpaper.forandroid.MainActivity;

import app.dialog.CreatePlaylistDialog;
import app.wallpaper.PremiumHelperSetup;
import nav.SettingsPanel;

/** Click listener that picks its action by kind; the target must have the type its case casts to. */
public final class ToolbarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToolbarClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Each case casts target on click, so a mismatched kind and target throws
        // ClassCastException only when tapped.
        switch (kind) {
            case 0:
                // The main screen's premium button opens the premium offer.
                PremiumHelperSetup.showPremiumOffer((MainActivity) target);
                return;
            case 2: {
                // Create-playlist dialog, Cancel: close it and tell its listener.
                CreatePlaylistDialog dialog = (CreatePlaylistDialog) target;
                // The dialog closes before its listener runs, and onCancel is skipped when no
                // listener was set.
                dialog.dismiss();
                if (dialog.listener != null) {
                    dialog.listener.onCancel();
                }
                return;
            }
            case 3:
                // The Me item of the bottom bar.
                ((SettingsPanel) target).select(3);
                return;
        }
    }
}
