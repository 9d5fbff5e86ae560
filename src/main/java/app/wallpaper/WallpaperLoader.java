/*
 * Reads the bundled raw JSON resource data_new as UTF-8 text and parses it with Gson into an
 * ArrayList of Wallpaper, returned unsorted in file order. It runs synchronously on the calling
 * thread, so the caller bears the cost of reading and parsing.
 */
package app.wallpaper;

import android.content.Context;

import com.google.gson.Gson;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperLoader {
    public static ArrayList<Wallpaper> loadWallpapers(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        InputStream openRawResource = context.getResources().openRawResource(R.raw.data_new);
        Intrinsics.checkNotNullExpressionValue(openRawResource, "context.resources.openRawResource(R.raw.data_new)");
        InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, kotlin.text.Charsets.UTF_8);
        // An InputStreamReader is never a BufferedReader, so this always wraps it in an 8192-char
        // buffer.
        BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        String json;
        try {
            json = kotlin.io.TextStreamsKt.readText(bufferedReader);
        } catch (Throwable th) {
            // On a read failure the reader is closed with the failure passed along, so an error
            // from close is attached to it and the original one is rethrown.
            try {
                throw th;
            } finally {
                kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
            }
        }
        kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
        // The anonymous TypeToken yields the same ArrayList<Wallpaper> type as WallpaperListType,
        // so Gson builds Wallpaper elements, not maps.
        Object result = new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<ArrayList<Wallpaper>>() {
        }.getType());
        // Empty resource text makes fromJson return null, and this check then throws.
        Intrinsics.checkNotNullExpressionValue(result, "Gson().fromJson(\n       …per>>() {}.type\n        )");
        return (ArrayList) result;
    }
}
