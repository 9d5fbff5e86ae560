/*
 * Passes a tap to PlaylistAdapter2's listener as onItemLongClick, with the playlist and its bound
 * position, whatever the adapter's selection state. Nothing happens when no listener is set.
 */
package app.adapter;

import android.view.View;

import com.welnotix.wallpaper.forandroid.model.Playlist;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDeleteClickListener implements View.OnClickListener {
   public final PlaylistAdapter2 adapter;
   public final Playlist playlist;
   public final int position;

   public PlaylistDeleteClickListener(PlaylistAdapter2 playlistAdapter2, Playlist playlist, int position) {
      this.adapter = playlistAdapter2;
      this.playlist = playlist;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      PlaylistAdapter2 playlistAdapter2 = this.adapter;
      Intrinsics.checkNotNullParameter(playlistAdapter2, "this$0");
      Playlist playlist = this.playlist;
      Intrinsics.checkNotNullParameter(playlist, "$this_with");
      // The listener is looked up at click time, so one set after binding still receives the call.
      PlaylistAdapter2.PlaylistActionListener playlistActionListener = playlistAdapter2.listener;
      if (playlistActionListener != null) {
         playlistActionListener.onItemLongClick(playlist, this.position);
      }
   }
}
