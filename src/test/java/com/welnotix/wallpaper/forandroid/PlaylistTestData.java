/*
 * Builds playlists backed by real JPEG files in the app's files directory and stores them through
 * PlaylistPrefs, so playlist tests start from saved state. playlist calls image once per entry,
 * and store writes the list, the playing index and the playing flag together so the three always
 * agree.
 */
package com.welnotix.wallpaper.forandroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.welnotix.wallpaper.forandroid.model.WallpaperPlaylist;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.wallpaper.PlaylistPrefs;

/** Stored playlists with real image files, for the playlist tests. */
public final class PlaylistTestData {
    private PlaylistTestData() {
    }

    /** An image file of the given width (the width tells the images apart). */
    public static String image(Context context, String name, int width) throws Exception {
        File file = new File(context.getFilesDir(), name + ".jpg");
        // The height is fixed at 20 and every pixel is red, so width is the only thing that tells
        // two images apart once decoded.
        Bitmap bitmap = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /**
     * Entries are named after the playlist plus their index, with width 10 + 10*i: a three-image
     * playlist "p" holds p0, p1 and p2 at widths 10, 20 and 30, and its folder path is given with
     * a trailing slash.
     */
    public static Playlist playlist(Context context, String name, int images) throws Exception {
        File folder = new File(context.getFilesDir(), name);
        folder.mkdirs();
        Playlist playlist = new Playlist(name, folder.getPath() + "/");
        for (int i = 0; i < images; i++) {
            WallpaperPlaylist wallpaper = new WallpaperPlaylist();
            wallpaper.setPath(image(context, name + i, 10 + 10 * i));
            playlist.getArrWallpaper().add(wallpaper);
        }
        return playlist;
    }

    /** Stores the playlists; index plays (-1: none). */
    public static List<Playlist> store(Context context, int playing, Playlist... playlists) {
        List<Playlist> list = new ArrayList<>();
        for (Playlist playlist : playlists) {
            list.add(playlist);
        }
        PlaylistPrefs.savePlaylists(context, list);
        PlaylistPrefs.savePlaylistPlayingIndex(context, playing);
        // The flag is derived from the index, so passing -1 both stores no playing index and marks
        // nothing as playing.
        PlaylistPrefs.setPlaying(context, playing != -1);
        return list;
    }
}
