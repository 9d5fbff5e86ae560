/*
 * Runs when the user confirms deleting the playlists selected in a SelectableListFragment;
 * cancelling does nothing. For each selected playlist with a non-empty path, it deletes the file
 * of every wallpaper in it and then the playlist's own path. On API 23 and up it treats these as
 * plain files; below that it treats them as content URIs deleted through the ContentResolver. It
 * then removes the selection from the fragment's list, clears the adapter's selection state and
 * saves the list. Finally it marks no playlist as playing in the fragment, the adapter and
 * PlaylistPrefs, and stops MyService.
 */
package app.wallpaper.fragments;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.adapter.PlaylistAdapter2;
import app.wallpaper.PlaylistPrefs;

import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.welnotix.wallpaper.forandroid.model.WallpaperPlaylist;
import com.welnotix.wallpaper.forandroid.service.MyService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.callback.DismissCallback;

import kotlin.collections.CollectionsKt;

public final class DeletePlaylistsCallback implements DismissCallback {

    public final SelectableListFragment selectableListFragment;

    public DeletePlaylistsCallback(SelectableListFragment selectableListFragment) {
        this.selectableListFragment = selectableListFragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        ArrayList<Playlist> playlists = null;
        int selectionLoopIndex;
        if (selectableListFragment.playlistAdapter != null) {
            playlists = selectableListFragment.playlistAdapter.selectedPlaylists;
        }
        // The count is taken once and the loop reads selectedPlaylists by index, which works
        // because nothing clears that list until after the loop.
        int listSize = playlists.size();
        for (selectionLoopIndex = 0; selectionLoopIndex < listSize; ++selectionLoopIndex) {
            PlaylistAdapter2 playlistAdapter2 = selectableListFragment.playlistAdapter;

            String playlistAdapter2Path = playlistAdapter2.selectedPlaylists.get(selectionLoopIndex).getPath();

            // An empty path skips all file deletion for that playlist, but the playlist is still
            // removed from the list further down.
            if (playlistAdapter2Path.length() > 0) {
                // The API level decides how stored paths are read: API 23 and up uses them as
                // file-system paths, and lower levels parse them as content URIs.
                if (Build.VERSION.SDK_INT >= 23) {
                    List<WallpaperPlaylist> arrWallpaper;
                    File file;
                    PlaylistAdapter2 adapter2 = selectableListFragment.playlistAdapter;

                    arrWallpaper = adapter2.selectedPlaylists.get(selectionLoopIndex).getArrWallpaper();

                    Iterator wallpaperFile = arrWallpaper.iterator();

                    while (wallpaperFile.hasNext()) {
                        Object wallpaper = wallpaperFile.next();

                        {
                            WallpaperPlaylist w = (WallpaperPlaylist) wallpaper;
                            String playlistPath = w.getPath();

                            file = new File(playlistPath);
                            // Missing files are skipped and the result of delete is ignored, so
                            // one failed delete does not stop the rest.
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }

                    adapter2 = selectableListFragment.playlistAdapter;

                    playlistAdapter2Path = adapter2.selectedPlaylists.get(selectionLoopIndex).getPath();

                    file = new File(playlistAdapter2Path);
                    if (file.exists()) {
                        file.delete();
                    }
                } else {
                    Iterator wallpaperFile;
                    List<WallpaperPlaylist> playlist;
                    PlaylistAdapter2 adapter2 = selectableListFragment.playlistAdapter;
                    {
                        playlist = adapter2.selectedPlaylists.get(selectionLoopIndex).getArrWallpaper();
                        wallpaperFile = playlist.iterator();
                    }
                    while (wallpaperFile.hasNext()) {
                        WallpaperPlaylist wallpaper;
                        Object wallpaperTemp = wallpaperFile.next();
                        wallpaper = (WallpaperPlaylist) wallpaperTemp;
                        {
                            String wallpaperPath = wallpaper.getPath();
                            Uri uriWallpaper = Uri.parse(wallpaperPath);
                            ContentResolver contentResolver = selectableListFragment.requireContext().getContentResolver();
                            // With a null selection and null arguments, the URI alone decides what
                            // is deleted.
                            contentResolver.delete(uriWallpaper, null, null);
                        }
                    }

                    adapter2 = selectableListFragment.playlistAdapter;

                    playlistAdapter2Path = adapter2.selectedPlaylists.get(selectionLoopIndex).getPath();

                    Uri uriPlaylist = Uri.parse(playlistAdapter2Path);
                    ContentResolver contentResolver = selectableListFragment.requireContext().getContentResolver();
                    contentResolver.delete(uriPlaylist, null, null);
                }
            }
        }

        List<Playlist> list = selectableListFragment.playlists;
        PlaylistAdapter2 adapter2 = selectableListFragment.playlistAdapter;
        playlists = adapter2.selectedPlaylists;
        // Removal goes by Playlist equality against a set copy of the selection; the selection
        // itself is cleared only afterwards.
        list.removeAll((Collection) CollectionsKt.toSet(playlists));
        adapter2 = selectableListFragment.playlistAdapter;
        list = selectableListFragment.playlists;
        // The adapter now holds the same list object as the fragment, so later changes to either
        // show in both.
        adapter2.playlists = list;
        adapter2.notifyDataSetChanged();
        adapter2 = selectableListFragment.playlistAdapter;
        adapter2.allSelected = false;
        adapter2.hasSelection = false;
        adapter2.selectedPositions.clear();
        adapter2.selectedPlaylists.clear();
        adapter2.notifyDataSetChanged();
        selectableListFragment.refreshSelection();
        PlaylistPrefs.savePlaylists(selectableListFragment.requireContext(), selectableListFragment.playlists);
        PlaylistPrefs.setPlaying(selectableListFragment.requireContext(), false);
        // -1 means no playlist is playing; it is written to the fragment, the adapter and the
        // stored index so all three agree.
        int itemSelected = -1;
        selectableListFragment.playingPosition = itemSelected;
        adapter2.playingPosition = itemSelected;
        PlaylistPrefs.savePlaylistPlayingIndex(selectableListFragment.requireContext(), itemSelected);
        Context context = selectableListFragment.requireContext();
        // The service is stopped after every confirmed deletion, whether or not a deleted playlist
        // was the one playing.
        context.stopService(new Intent(context.getApplicationContext(), MyService.class));
    }
}
