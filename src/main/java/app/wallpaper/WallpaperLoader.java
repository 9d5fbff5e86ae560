package app.wallpaper;

import android.content.Context;

import com.google.gson.Gson;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class WallpaperLoader {
    /**
     * Reads and parses the bundled data_new JSON on the calling thread; unlike CategoryLoader it
     * returns the list unsorted.
     */
    public static ArrayList loadWallpapers(Context context) {
        jf.l_2.f(context, "context");
        InputStream openRawResource = context.getResources().openRawResource(R.raw.data_new);
        jf.l_2.e(openRawResource, "context.resources.openRawResource(R.raw.data_new)");
        InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, rf.a_2.b);
        // An InputStreamReader is never a BufferedReader, so a new 8192-char buffered reader is
        // always made.
        BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        String json;
        try {
            json = j1.b_2.n(bufferedReader);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                androidx.lifecycle.r_2.d(bufferedReader, th);
            }
        }
        androidx.lifecycle.r_2.d(bufferedReader, null);
        // The anonymous subclass keeps the ArrayList<Wallpaper> type argument at runtime, so Gson
        // builds Wallpaper objects rather than maps.
        Object result = new Gson().fromJson(json, new v9.a_2<ArrayList<Wallpaper>>() {
        }.b);
        jf.l_2.e(result, "Gson().fromJson(\n       …per>>() {}.type\n        )");
        return (ArrayList) result;
    }
}
