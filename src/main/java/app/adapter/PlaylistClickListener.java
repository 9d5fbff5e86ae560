/*
 * Forwards a playlist row tap to the adapter's OnPlaylistClickListener with the playlist and
 * position captured at bind time. The listener is looked up on each click, so it can be set after
 * binding; when it is null the tap is ignored.
 */
package app.adapter;

import android.view.View;

import com.welnotix.wallpaper.forandroid.model.Playlist;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final int position;
    public final Playlist playlist;

    public PlaylistClickListener(PlaylistAdapter playlistAdapter, Playlist playlist, int i) {
        this.adapter = playlistAdapter;
        this.playlist = playlist;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PlaylistAdapter playlistAdapter = this.adapter;
        Playlist playlist = this.playlist;
        PlaylistAdapter.OnPlaylistClickListener onPlaylistClickListener = playlistAdapter.listener;
        if (onPlaylistClickListener != null) {
            onPlaylistClickListener.onPlaylistClick(playlist, this.position);
        }
    }
}
