/*
 * Saves bitmaps as JPEG files and shares one through a content URI. getImageUri writes to one
 * fixed file in the cache's shared folder and turns it into a FileProvider URI. shareImage sends
 * that URI to a chooser with read permission. Each share overwrites the same file, so a URI handed
 * out earlier then points at the newer image.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.welnotix.wallpaper.forandroid.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes bitmaps to files, and hands a bitmap to the system share sheet through the app's FileProvider. */
public final class ImageShareUtil {
    private ImageShareUtil() {
    }

    /** Writes the bitmap as a JPEG to path; any failure is thrown to the caller. */
    public static void saveBitmap(String path, Bitmap bitmap) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // compress reports failure by returning false instead of throwing, so that result is
            // turned into an IOException here.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Could not write " + path);
            }
        }
    }

    /** The same as getImageUri: the bitmap saved for sharing. */
    public static Uri saveBitmap(Activity activity, Bitmap bitmap) {
        return getImageUri(activity, bitmap);
    }

    /** Saves the bitmap under the cache folder shared by the FileProvider; null when it can't be written. */
    public static Uri getImageUri(Context context, Bitmap bitmap) {
        File folder = new File(context.getCacheDir(), "shared");
        // An existing folder is fine here; if the folder still can't be used, the write below
        // fails and null is returned.
        folder.mkdirs();
        File file = new File(folder, "wallpaper.jpg");
        try {
            saveBitmap(file.getPath(), bitmap);
        } catch (IOException e) {
            return null;
        }
        // The authority is the package name plus ".fileprovider", which has to match the app's
        // declared provider, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** Opens the share sheet for one image. */
    public static void shareImage(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI without storage permission of
        // its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)));
    }

    /** The base folder of the playlist folders: the app's own external files folder. */
    public static String getRootPath(Context context) {
        // Files in this folder belong to the app and are removed when it is uninstalled.
        return context.getExternalFilesDir(null).getAbsolutePath();
    }
}
