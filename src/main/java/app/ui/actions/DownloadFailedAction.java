/*
 * Shows a short toast with the download-failed text on the preview screen. It touches the UI, so
 * it must run on the main thread, for example through a handler post or runOnUiThread.
 */
package app.ui.actions;

import android.widget.Toast;

import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;

/** ImageDownloadTask gave up after its retries: tell the preview's user. */
public final class DownloadFailedAction implements Runnable {
    private final PreviewActivity activity;

    public DownloadFailedAction(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, activity.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
    }
}
