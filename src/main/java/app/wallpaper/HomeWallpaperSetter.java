/*
 * Sets the given bitmap as the home-screen wallpaper, using the whole image and allowing backup;
 * which flag 1 is FLAG_SYSTEM.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class HomeWallpaperSetter {
    public static void setHomeWallpaper(WallpaperManager wallPaperManager, Bitmap bitmapImage) throws IOException {
        wallPaperManager.setBitmap(bitmapImage, null, true, 1);
    }
}
