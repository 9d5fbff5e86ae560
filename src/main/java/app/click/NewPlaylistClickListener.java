/*
 * Swaps the add-to-playlist dialog for a create-playlist dialog; CreatePlaylistListener holds both
 * dialogs so it can bring the first one back.
 */
package app.click;

import android.view.View;

import app.dialog.CreatePlaylistDialog;
import app.dialog.CreatePlaylistListener;
import app.dialog.AddToPlaylistDialog;

/** Add-to-playlist dialog, "+": hide it and ask for a new playlist; CreatePlaylistListener shows it again. */
public final class NewPlaylistClickListener implements View.OnClickListener {
    private final AddToPlaylistDialog dialog;

    public NewPlaylistClickListener(AddToPlaylistDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Hidden rather than dismissed, so the same dialog and its state can be shown again.
        dialog.hide();
        CreatePlaylistDialog createDialog = new CreatePlaylistDialog(dialog.getContext());
        createDialog.listener = new CreatePlaylistListener(createDialog, dialog);
        // Back or a tap outside cancels it like its Cancel button, so the list comes back then too.
        createDialog.setOnCancelListener(d -> createDialog.listener.onCancel());
        createDialog.show();
    }
}
