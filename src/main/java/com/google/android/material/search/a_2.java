package com.google.android.material.search;

import android.view.View;

import app.callback.DismissCallback;
import app.dialog.DeleteWallpaperDialog;
import app.dialog.DeleteWallpaperDialog2;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

import app.wallpaper.fragments.MeFragment;
import com.welnotix.wallpaper.forandroid.activity.CategoryOfActivity;
import premium.PremiumManager;

/** The app's own click lambdas merged under this name (not a Material class); kind picks the case. */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // Category screen, back button.
                ((CategoryOfActivity) target).finish();
                return;
            case 3: {
                // Playlist screen, delete mode, Delete: confirm, then DeleteConfirmListener deletes the chosen wallpapers.
                ShowPlaylistActivity activity = (ShowPlaylistActivity) target;
                DeleteWallpaperDialog dialog = new DeleteWallpaperDialog(activity);
                dialog.count = activity.aWallpaper.selectedWallpapers.size();
                dialog.type = 2;
                dialog.helper = new ShowPlaylistActivity.DeleteConfirmListener(activity);
                dialog.show();
                return;
            }
            case 4: {
                // Exit-edit dialog, the Discard button (ToolbarClickListener kind 1 is the other one).
                DeleteWallpaperDialog2 dialog = (DeleteWallpaperDialog2) target;
                DismissCallback callback = dialog.callback;
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog.dismiss();
                return;
            }
            case 5:
                // Me page, Customer Support: PremiumHelper's support e-mail (the VIP one for premium users).
                PremiumManager.Companion.getInstance().contactSupport(((MeFragment) target).requireActivity());
                return;
        }
    }
}
