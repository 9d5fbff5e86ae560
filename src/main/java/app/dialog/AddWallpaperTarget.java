/*
 * Receives a loaded bitmap from Glide and stores it in the playlist picked in AddToPlaylistDialog.
 * It writes the image to a .jpg file in that playlist's folder, appends an entry for it and saves
 * all playlists. When that playlist is the one marked as playing, it also saves it as the showing
 * playlist and asks MyService to update. The dialog's fields are read only when the image arrives,
 * so selectedIndex and selectedPlaylist must still describe the pick then, and the dialog is
 * dismissed whether saving succeeds or fails.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.welnotix.wallpaper.forandroid.model.WallpaperPlaylist;
import com.welnotix.wallpaper.forandroid.service.MyService;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.wallpaper.ImageShareUtil;
import app.wallpaper.PlaylistPrefs;

public final class AddWallpaperTarget extends CustomTarget<Bitmap> {

    public final AddToPlaylistDialog playlistDialog;

    public AddWallpaperTarget(AddToPlaylistDialog addToPlaylistDialog) {
        this.playlistDialog = addToPlaylistDialog;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> d_2Var) {
        Bitmap bitmap = (Bitmap) obj;
        AddToPlaylistDialog addToPlaylistDialog = this.playlistDialog;
        try {
            // Playlist paths built by CreatePlaylistListener end in a slash, so the result is
            // <folder>/<millis>.jpg; an out-of-range selectedIndex throws here and lands in the
            // catch.
            String path = addToPlaylistDialog.playlists.get(addToPlaylistDialog.selectedIndex).getPath() + (System.currentTimeMillis() + ".jpg");
            ImageShareUtil.saveBitmap(path, bitmap);
            WallpaperPlaylist wallpaperPlaylist = new WallpaperPlaylist();
            wallpaperPlaylist.setPath(path);
            Playlist playlist = addToPlaylistDialog.selectedPlaylist;
            if (playlist != null) {
                ArrayList<WallpaperPlaylist> arrWallpaper = playlist.getArrWallpaper();
                if (arrWallpaper != null) {
                    arrWallpaper.add(wallpaperPlaylist);
                }
            }
            // A null selectedPlaylist throws here, after the file is written, and also ends in the
            // catch.
            Intrinsics.checkNotNull(addToPlaylistDialog.selectedPlaylist);
            addToPlaylistDialog.playlists.set(addToPlaylistDialog.selectedIndex, addToPlaylistDialog.selectedPlaylist);
            PlaylistPrefs.savePlaylists(addToPlaylistDialog.getContext(), addToPlaylistDialog.playlists);
            Toast.makeText(addToPlaylistDialog.getContext(), "Add Wallpaper to Playlist Successfully", 0).show();
            // The running service is told only when the changed playlist is the playing one, so
            // edits to other playlists leave it alone.
            if (addToPlaylistDialog.selectedIndex == PlaylistPrefs.getPlaylistPlayingIndex(addToPlaylistDialog.getContext())) {
                Context context = addToPlaylistDialog.getContext();
                Playlist playlist2 = addToPlaylistDialog.selectedPlaylist;
                Intrinsics.checkNotNull(playlist2);
                PlaylistPrefs.savePlaylistShowing(context, playlist2);
                Context context2 = addToPlaylistDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                Intent intent = new Intent(context2.getApplicationContext(), MyService.class);
                intent.setAction(MyService.ServiceAction.UPDATE_PLAYLIST.toString());
                context2.startService(intent);
            }
        } catch (Exception unused) {
            Toast.makeText(addToPlaylistDialog.getContext(), "Disconnected Internet does not add Wallpaper to Playlist", 0).show();
        }
        addToPlaylistDialog.dismiss();
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
