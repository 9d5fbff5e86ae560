/*
 * Builds the full path for a PNG export. On API 29 and above it joins the app-specific external
 * files directory with the given name. Below that it uses a Pictures folder named after the app
 * and picks the first free numbered name built from fixed text, returning null when all 100
 * numbered names already exist.
 */
package app.wallpaper;

import android.os.Build;
import android.os.Environment;


import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.EditActivity;

import java.io.File;
import java.io.RandomAccessFile;

public final class ImageExportPaths {
    public static String createImageFilePath(EditActivity editActivity, String fileName) {
        int sdkInt = Build.VERSION.SDK_INT;
        // API 29 is Android 10; from there the app-specific directory is used instead of a shared
        // Pictures folder.
        if (sdkInt >= 29) {
            StringBuilder pathBuilder = new StringBuilder();
            String absolutePath;
            if (sdkInt >= 29) {
                File externalFilesDir = editActivity.getExternalFilesDir(null);
                // If getExternalFilesDir returns null, as when shared storage is unavailable, the
                // path is built from the package name under the emulated storage root.
                absolutePath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : "/storage/emulated/0/Android/data/" + editActivity.getPackageName();
            } else {
                StringBuilder dataPathBuilder = new StringBuilder();
                dataPathBuilder.append(Environment.getExternalStorageDirectory());
                dataPathBuilder.append("/Android/data/");
                dataPathBuilder.append(editActivity.getPackageName());
                absolutePath = dataPathBuilder.toString();
            }
            // fileName and ".png" are appended straight after the directory, with no separator
            // added here.
            return pathBuilder.append(absolutePath).append(fileName).append(".png").toString();
        }
        String path = Environment.getExternalStorageDirectory().getPath();
        if (!path.endsWith("/")) {
            path = path.concat("/");
        }
        // Example: a root of "/storage/emulated/0" gains a trailing slash, then "Pictures/" plus
        // the app name and a final slash.
        String picturesPath = path.concat(Environment.DIRECTORY_PICTURES + File.separator + editActivity.getString(R.string.app_name) + "/");
        File file = new File(picturesPath);
        // The result of mkdirs is ignored; isDirectory decides, and if the folder could not be
        // made the storage root itself is used.
        file.mkdirs();
        if (!file.isDirectory()) {
            picturesPath = path;
        }
        StringBuilder baseName = new StringBuilder();
        // Keeps only the letters and digits of the 13-character fixed text, giving "demotextart";
        // fileName plays no part on this path.
        for (int index = 0; index < 13; index++) {
            if (Character.isLetterOrDigit("demo-text-art".charAt(index))) {
                baseName.append("demo-text-art".charAt(index));
            }
        }
        // Returns the first numbered name that does not exist yet
        for (int attempt = 0; attempt < 100; attempt++) {
            StringBuilder candidateBuilder = new StringBuilder();
            candidateBuilder.append(picturesPath);
            candidateBuilder.append((Object) baseName);
            // Attempt 0 adds no number, so names run demotextart.png, demotextart1.png and on up
            // to demotextart99.png.
            if (attempt > 0) {
                candidateBuilder.append(attempt);
            }
            candidateBuilder.append(".png");
            String candidate = candidateBuilder.toString();
            try {
                // Opening read-only succeeds only for an existing readable file, which is closed
                // and passed over; any exception, a missing file included, makes that name the
                // result.
                new RandomAccessFile(new File(candidate), "r").close();
            } catch (Exception e) {
                return candidate;
            }
        }
        // Reached only when all 100 candidate names opened successfully.
        return null;
    }
}
