/*
 * Handles the exit-edit dialog's Discard button by reporting a confirm, then closing the dialog.
 */
package app.click;

import android.view.View;

import app.callback.DismissCallback;
import app.dialog.DeleteWallpaperDialog2;

/** Exit-edit dialog, the Discard button. */
public final class DiscardClickListener implements View.OnClickListener {
    private final DeleteWallpaperDialog2 dialog;

    public DiscardClickListener(DeleteWallpaperDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With no callback set, the click only dismisses the dialog.
        DismissCallback callback = dialog.callback;
        if (callback != null) {
            callback.onConfirm();
        }
        dialog.dismiss();
    }
}
