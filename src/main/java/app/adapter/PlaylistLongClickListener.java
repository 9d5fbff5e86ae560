/*
 * Passes a long press on a playlist row to PlaylistAdapter2's listener as onItemClick, with the
 * playlist and the position captured when this listener was built.
 */
package app.adapter;

import android.view.View;

import com.welnotix.wallpaper.forandroid.model.Playlist;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistLongClickListener implements View.OnLongClickListener {
   public final PlaylistAdapter2 adapter;
   public final Playlist playlist;
   public final int position;

   public PlaylistLongClickListener(PlaylistAdapter2 playlistAdapter2, Playlist playlist, int position) {
      this.adapter = playlistAdapter2;
      this.playlist = playlist;
      this.position = position;
   }

   @Override
   public final boolean onLongClick(View view) {
      PlaylistAdapter2 playlistAdapter2 = this.adapter;
      Intrinsics.checkNotNullParameter(playlistAdapter2, "this$0");
      Playlist playlist = this.playlist;
      Intrinsics.checkNotNullParameter(playlist, "$this_with");
      PlaylistAdapter2.PlaylistActionListener playlistActionListener = playlistAdapter2.listener;
      if (playlistActionListener != null) {
         playlistActionListener.onItemClick(playlist, this.position);
      }
      // Always consumes the long press, even with no listener, so the row's plain click handler
      // does not also run.
      return true;
   }
}
