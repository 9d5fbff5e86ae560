// Stand-in: PremiumHelper's "open the app settings" button of the permission dialog.
package com.zipoapps.permissions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

public final class OpenAppSettingsClickListener implements DialogInterface.OnClickListener {
    private final AppCompatActivity activity;

    public OpenAppSettingsClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
        dialog.dismiss();
    }
}
