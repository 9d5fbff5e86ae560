package androidx.appcompat.app;

import android.widget.Toast;

import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;

/** The app's merged (target, kind) runnables under this name (not an AppCompat class); kind picks the case. */
public final class l_2 implements Runnable {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                // ImageDownloadTask gave up after its retries: tell the preview's user.
                PreviewActivity activity = (PreviewActivity) target;
                Toast.makeText(activity, activity.getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
