/*
 * Keeps playlists, favourite wallpapers, the playing index, a playing flag and the shown playlist
 * in one private SharedPreferences file, storing lists and playlists as Gson JSON. Readers fall
 * back to an empty list, or null for the shown playlist, when a key is missing, empty or holds
 * JSON that can't be parsed, so parse errors never reach callers. Writers use apply(), which
 * updates the in-memory values at once and writes to disk in the background, so a read right after
 * a save sees the new value.
 */
package app.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;


import com.google.gson.Gson;
import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistPrefs {
    /**
     * An empty or missing value skips Gson. A stored "null" parses to null. Both cases, and
     * malformed JSON, end in a new empty ArrayList.
     */
    public static List getPlaylists(Context context) {
        Intrinsics.checkNotNull(context);
        String string = getPreferences(context).getString("key_arr_playlist", "");
        Intrinsics.checkNotNull(string);
        List arrayList = null;
        if (string.length() > 0) {
            try {
                Type type = new com.google.gson.reflect.TypeToken<List<Playlist>>() {
                }.getType();
                arrayList = (List) new Gson().fromJson(string, type);
            } catch (Exception e) {
                arrayList = null;
            }
        }
        return arrayList == null ? new ArrayList() : arrayList;
    }

    /**
     * Same pattern as getPlaylists, under key_arr_favorites and with elements typed as Wallpaper.
     */
    public static List<Wallpaper> getFavorites(Context context) {
        Intrinsics.checkNotNull(context);
        String string = getPreferences(context).getString("key_arr_favorites", "");
        Intrinsics.checkNotNull(string);
        List arrayList = null;
        if (string.length() > 0) {
            try {
                Type type = new com.google.gson.reflect.TypeToken<List<Wallpaper>>() {
                }.getType();
                arrayList = (List) new Gson().fromJson(string, type);
            } catch (Exception e) {
                arrayList = null;
            }
        }
        return arrayList == null ? new ArrayList() : arrayList;
    }

    public static int getPlaylistPlayingIndex(Context context) {
        Intrinsics.checkNotNull(context);
        // Gives -1 when nothing has been saved, which keeps "no index" apart from index 0.
        return getPreferences(context).getInt("key_playlist_playing", -1);
    }

    public static SharedPreferences getPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Every method here goes through this one file, so all
        // keys share a single namespace.
        SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "c.getSharedPreferences(\"…s\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    /**
     * Returns null for a missing, empty or unparsable value; a stored JSON "null" also gives null.
     */
    public static Playlist getPlaylistShowing(Context context) {
        Intrinsics.checkNotNull(context);
        String string = getPreferences(context).getString("playlist_showing", "");
        Intrinsics.checkNotNull(string);
        if (string.length() > 0) {
            try {
                Type type = new com.google.gson.reflect.TypeToken<Playlist>() {
                }.getType();
                return (Playlist) new Gson().fromJson(string, type);
            } catch (Exception unused) {
                // Unreadable stored data counts as no playlist
            }
        }
        return null;
    }

    public static void savePlaylists(Context context, List list) {
        Intrinsics.checkNotNull(context);
        // A null list is written as the text "null", which getPlaylists reads back as an empty
        // list.
        String json = new Gson().toJson(list);
        getPreferences(context).edit().putString("key_arr_playlist", json).apply();
    }

    public static void saveFavorites(Context context, List list) {
        // Writes the same JSON form that getFavorites parses.
        String json = new Gson().toJson(list);
        getPreferences(context).edit().putString("key_arr_favorites", json).apply();
    }

    public static void setPlaying(Context context, boolean z) {
        getPreferences(context).edit().putBoolean("key_is_playing", z).apply();
    }

    public static void savePlaylistPlayingIndex(Context context, int i) {
        Intrinsics.checkNotNull(context);
        // Stored under the key that getPlaylistPlayingIndex reads.
        getPreferences(context).edit().putInt("key_playlist_playing", i).apply();
    }

    public static void savePlaylistShowing(Context context, Playlist playlist) {
        Intrinsics.checkNotNull(context);
        String json = new Gson().toJson(playlist);
        // Stored under playlist_showing, the key getPlaylistShowing reads; a null playlist is
        // written as "null" and reads back as null.
        getPreferences(context).edit().putString("playlist_showing", json).apply();
    }
}
