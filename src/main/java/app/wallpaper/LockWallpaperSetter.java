/*
 * Sets the given bitmap as the lock-screen wallpaper, using the whole image and allowing backup;
 * which flag 2 is FLAG_LOCK.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class LockWallpaperSetter {
    public static void setLockWallpaper(WallpaperManager wallPaperManager, Bitmap bitmapImage) throws IOException {
        wallPaperManager.setBitmap(bitmapImage, null, true, 2);
    }
}
