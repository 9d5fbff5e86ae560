package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;

import app.callback.DismissCallback;
import app.dialog.CheckPhoneDialog;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

import nav.SettingsPanel;

/** The app's own click lambdas merged under this name (not a Material class); kind picks the case. */
public final class i_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public i_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // Playlist screen, set-to panel, "lock screen" (typeSet 1); home is SaveClickListener kind 1.
                ((ShowPlaylistActivity) target).applyTarget(1, "Lock");
                return;
            }
            case 2: {
                // Check-phone dialog, OK; "don't show again" is stored as SaveClickListener kind 2 (Cancel) does.
                CheckPhoneDialog dialog = (CheckPhoneDialog) target;
                dialog.dismiss();
                DismissCallback helper = dialog.helper;
                if (helper != null) {
                    helper.onConfirm();
                }
                if (dialog.checked) {
                    dialog.getContext().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
                            .edit().putBoolean("show_check_phone", true).apply();
                }
                return;
            }
            case 3:
                // The Playlists item of the bottom bar.
                ((SettingsPanel) target).select(2);
                return;
        }
    }
}
