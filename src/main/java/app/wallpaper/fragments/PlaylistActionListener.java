/*
 * Handles row events from PlaylistAdapter2 for a SelectableListFragment. Plain clicks and select
 * clicks both toggle the row's selection and refresh the fragment's selection state. The play
 * button saves the playlist as JSON and opens ShowPlaylistActivity. A long click starts or stops
 * running the playlist, keeping the fragment's playingPosition, the adapter's playing position,
 * and the stored index and playing flag in PlaylistPrefs in step. It also sends MyService a STOP,
 * START or UPDATE_PLAYLIST_NEW action.
 */
package app.wallpaper.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.adapter.PlaylistAdapter2;
import app.wallpaper.PlaylistPrefs;

import com.google.gson.Gson;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;
import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.welnotix.wallpaper.forandroid.service.MyService;

public final class PlaylistActionListener implements PlaylistAdapter2.PlaylistActionListener {
    public final SelectableListFragment fragment;

    public PlaylistActionListener(SelectableListFragment fragment){
        super();
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(Playlist item, int position) {
        PlaylistAdapter2 adapter = this.fragment.playlistAdapter;
        if (adapter != null) {
            // The selection changes in the adapter first, so refreshSelection below sees the
            // updated state.
            adapter.toggleSelection(item, position);
        }
        this.fragment.refreshSelection();
    }

    @Override
    public void onPlayClick(Playlist item, int position) {
        SharedPreferences sharedPreferences = fragment.requireContext().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
        // The playlist is passed as Gson JSON under playlist_showing in the SharedPreferences
        // file; the intent only carries its position.
        sharedPreferences.edit().putString("playlist_showing", new Gson().toJson(item)).apply();
        Intent intent = new Intent(fragment.requireContext(), ShowPlaylistActivity.class);
        intent.putExtra("position", position);
        fragment.startActivity(intent);
    }

    @Override
    public void onSelectClick(Playlist item, int position) {
        PlaylistAdapter2 adapter = this.fragment.playlistAdapter;
        if (adapter != null) {
            adapter.toggleSelection(item, position);
        }
        this.fragment.refreshSelection();
    }

    @Override
    public void onItemLongClick(Playlist item, final int position) {
         int wallpapersInterval = 0;
        Toast toast = null;
        final Playlist playlist = item;
        // Only a playlist with at least one wallpaper can run; otherwise a toast says it has none.
        if(playlist.getArrWallpaper().size()>wallpapersInterval){
           // A long click on the row whose index is stored as playing turns it off; any other row
           // becomes the playing one.
           boolean playlistOccupied = PlaylistPrefs.getPlaylistPlayingIndex(this.fragment.requireContext()) == position;
           if (playlistOccupied) {
                final int resetPosition = -1;
                this.fragment.playingPosition = resetPosition;
                PlaylistAdapter2 adapter = this.fragment.playlistAdapter;
                if (adapter != null) {
                   adapter.setPlayingPosition(position);
                }
                // -1 is stored as the index, so no row counts as playing on the next long click.
                PlaylistPrefs.savePlaylistPlayingIndex(this.fragment.requireContext(), resetPosition);
                PlaylistPrefs.setPlaying(this.fragment.requireContext(), false);
                Context context = this.fragment.requireContext();
                Intent serviceIntent = new Intent(context.getApplicationContext(), MyService.class);
                 MyService.ServiceAction serviceAction = MyService.ServiceAction.STOP;
                serviceIntent.setAction(serviceAction.toString());
                context.stopService(serviceIntent);
            } else {
                // The previous index is read before the new position is saved, and it decides
                // below between START and UPDATE_PLAYLIST_NEW.
                int index = PlaylistPrefs.getPlaylistPlayingIndex(this.fragment.requireContext());
                this.fragment.playingPosition = position;
                PlaylistAdapter2 adapter = this.fragment.playlistAdapter;
                if (adapter != null) {
                    adapter.setPlayingPosition(position);
                }
                PlaylistPrefs.savePlaylistPlayingIndex(this.fragment.requireContext(), position);
                PlaylistPrefs.savePlaylistShowing(this.fragment.requireContext(), playlist);
                PlaylistPrefs.setPlaying(this.fragment.requireContext(), true);
                int defaultIndex= -1;
                 // Another playlist playing before sends UPDATE_PLAYLIST_NEW. START is sent only when
                 // none was playing (-1).
                 if (index != defaultIndex) {
                     // This is read again after saving, so it returns the position just stored.
                     int playlistIndex = PlaylistPrefs.getPlaylistPlayingIndex(this.fragment.requireContext());
                     if (playlistIndex != -1) {
                         Context context = this.fragment.requireContext();
                         Intent serviceIntent = new Intent(context.getApplicationContext(), MyService.class);
                         MyService.ServiceAction serviceStart = MyService.ServiceAction.UPDATE_PLAYLIST_NEW;
                         serviceIntent.setAction(serviceStart.toString());
                         context.startService(serviceIntent);
                     }
                 } else {
                    Context context = this.fragment.requireContext();
                    Intent serviceIntent = new Intent(context.getApplicationContext(), MyService.class);
                    MyService.ServiceAction serviceStart = MyService.ServiceAction.START;
                     serviceIntent.setAction(serviceStart.toString());
                     context.startService(serviceIntent);
                    // Only the START path shows a toast; a duration of 0 is Toast.LENGTH_SHORT.
                    toast = Toast.makeText(this.fragment.requireContext(), "Playlist is running", 0);
                 }
            }
        }else {
            toast = Toast.makeText(this.fragment.requireContext(), "Playlist has no wallpaper to run", 0);
        }
        // toast stays null on the stop and update paths, so nothing is shown for them.
        if(toast!=null){
            toast.show();
        }

    }
}
