package com.google.android.material.datepicker;

import android.view.View;

import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.EditPreviewActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

import app.dialog.CheckPhoneDialog;
import app.dialog.TimerDialog;

/** The app's merged click lambdas under this name (not a Material class); kind picks the case. */
public final class s_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // EditPreviewActivity's filter tab: the filter list shows and the crop frame goes (PreviewClickListener
                // kind 0 is the crop tab).
                EditPreviewActivity activity = (EditPreviewActivity) target;
                activity.selectTab(1);
                activity.binding.rvFilter.setVisibility(View.VISIBLE);
                activity.binding.cropImage.setCropEnabled(false);
                return;
            }
            case 4: {
                // Playlist screen, Timer row: the timer dialog on this playlist; Set goes to TimerPickListener.
                ShowPlaylistActivity activity = (ShowPlaylistActivity) target;
                activity.hideControlPanel();
                TimerDialog dialog = new TimerDialog(activity);
                dialog.playlist = activity.playlist;
                dialog.timerListener = new ShowPlaylistActivity.TimerPickListener(activity, dialog);
                dialog.show();
                return;
            }
            case 5: {
                // Check-phone dialog, "don't show again" box: toggles it.
                CheckPhoneDialog dialog = (CheckPhoneDialog) target;
                dialog.checked = !dialog.checked;
                dialog.binding.btnCheck.setImageResource(dialog.checked ? R.drawable.ic_tick_on : R.drawable.ic_tick_off);
                return;
            }
        }
    }
}
