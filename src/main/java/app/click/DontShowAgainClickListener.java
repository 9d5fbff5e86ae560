/*
 * Toggles the check-phone dialog's "don't show again" flag and swaps the tick image so it always
 * matches the flag.
 */
package app.click;

import android.view.View;

import com.welnotix.wallpaper.forandroid.R;
import app.dialog.CheckPhoneDialog;

/** Check-phone dialog, "don't show again" box: toggles it. */
public final class DontShowAgainClickListener implements View.OnClickListener {
    private final CheckPhoneDialog dialog;

    public DontShowAgainClickListener(CheckPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.checked = !dialog.checked;
        // The image is chosen from the new flag, so after each tap the icon and flag agree.
        dialog.binding.btnCheck.setImageResource(dialog.checked ? R.drawable.ic_tick_on : R.drawable.ic_tick_off);
    }
}
