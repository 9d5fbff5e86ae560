/*
 * Dialog callback for MyWallpaperActivity: cancelling does nothing, and confirming runs an
 * ActivityTask with code 2 for the activity on a new thread.
 */
package com.welnotix.wallpaper.forandroid.activity;

import app.callback.DismissCallback;

import tasks.ActivityTask;

public final class PermissionListener implements DismissCallback {
    public final MyWallpaperActivity activity;

    public PermissionListener(MyWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        new Thread(new ActivityTask(this.activity, 2)).start();
    }

}
