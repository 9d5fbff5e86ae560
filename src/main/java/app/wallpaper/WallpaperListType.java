/*
 * Type token for ArrayList<Wallpaper>, which gives Gson the element type that erasure would drop.
 */
package app.wallpaper;

import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import java.util.ArrayList;

public final class WallpaperListType extends com.google.gson.reflect.TypeToken<ArrayList<Wallpaper>> {
}
