/*
 * Logs the scanned path and the resulting content URI at info level through Timber each time a
 * media scan finishes; a failed scan is logged with uri=null.
 */
package app.wallpaper;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
        timber.log.Timber.i("ExternalStorage: Scanned " + str + ": -> uri=" + uri, new Object[0]);
    }
}
