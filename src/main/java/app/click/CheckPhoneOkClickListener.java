/*
 * Confirms the check-phone dialog: it is closed first, then the callback is told, and the "don't
 * show again" choice is saved.
 */
package app.click;

import android.content.Context;
import android.view.View;

import app.callback.DismissCallback;
import app.dialog.CheckPhoneDialog;

/** Check-phone dialog, OK: closes it, goes on, and stores "don't show again" when it is ticked. */
public final class CheckPhoneOkClickListener implements View.OnClickListener {
    private final CheckPhoneDialog dialog;

    public CheckPhoneOkClickListener(CheckPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the callback runs, so the callback may open another dialog without this
        // one on top.
        dialog.dismiss();
        DismissCallback helper = dialog.helper;
        if (helper != null) {
            helper.onConfirm();
        }
        if (dialog.checked) {
            // Stores true under "show_check_phone" in the "SharedPreferences" file only when
            // ticked; apply writes it asynchronously.
            dialog.getContext().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
                    .edit().putBoolean("show_check_phone", true).apply();
        }
    }
}
