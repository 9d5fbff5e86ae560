/*
 * HotAdapter calls onFavoriteChanged only after writing the new flag into the Wallpaper.
 */
package listener;

import com.welnotix.wallpaper.forandroid.model.Wallpaper;

/** What a wallpaper list reports to its screen: a tap on a wallpaper, and its heart turned on (1) or off (0). */
public interface WallpaperActionCallback {
    void onWallpaperClick(Wallpaper wallpaper);

    void onFavoriteChanged(Wallpaper wallpaper, int favorite);
}
