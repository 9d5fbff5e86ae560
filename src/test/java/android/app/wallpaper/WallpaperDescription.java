// Test-only stand-in for android.app.wallpaper.WallpaperDescription (API 36). Robolectric 4.18.1's
// ShadowWallpaperManager names it, and the SDK 35 android-all jar lacks it, so WallpaperManager could not load.
package android.app.wallpaper;

/**
 * Has no members; what matters is this exact package and class name.
 */
public final class WallpaperDescription {
}
