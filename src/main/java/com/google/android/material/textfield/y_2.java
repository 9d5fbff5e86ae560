package com.google.android.material.textfield;

import android.view.View;

import app.dialog.AddToPlaylistDialog;
import app.dialog.CreatePlaylistDialog;
import app.dialog.CreatePlaylistListener;
import app.wallpaper.fragments.MeFragment;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;
import rate.RateManager;

/** The app's own click lambdas merged under this name (not a Material class); kind picks the case. */
public final class y_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public y_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // Playlist screen, control panel, Close.
                ((ShowPlaylistActivity) target).hideControlPanel();
                return;
            case 3: {
                // Add-to-playlist dialog, "+": hide it and ask for a new playlist; CreatePlaylistListener shows it again.
                AddToPlaylistDialog dialog = (AddToPlaylistDialog) target;
                dialog.hide();
                CreatePlaylistDialog createDialog = new CreatePlaylistDialog(dialog.getContext());
                createDialog.listener = new CreatePlaylistListener(createDialog, dialog);
                // Back or a tap outside cancels it like its Cancel button, so the list comes back then too.
                createDialog.setOnCancelListener(d -> createDialog.listener.onCancel());
                createDialog.show();
                return;
            }
            case 4:
                // Me page, Rate App: PremiumHelper's rate dialog.
                RateManager.showRateDialog(((MeFragment) target).requireActivity(), null);
                return;
        }
    }
}
