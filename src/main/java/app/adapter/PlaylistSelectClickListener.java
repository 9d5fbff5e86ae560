/*
 * Reports a tap to PlaylistAdapter2's listener as onSelectClick, but only while the adapter's
 * hasSelection flag is set. Outside a selection the tap is ignored, unlike PlaylistClickListener2,
 * which falls back to onPlayClick.
 */
package app.adapter;

import android.view.View;

import com.welnotix.wallpaper.forandroid.model.Playlist;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistSelectClickListener implements View.OnClickListener {
   public final PlaylistAdapter2 adapter;
   public final Playlist playlist;
   public final int position;

   public PlaylistSelectClickListener(PlaylistAdapter2 playlistAdapter2, Playlist playlist, int position) {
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
      // hasSelection is checked at tap time, so the same listener starts reporting as soon as the
      // adapter enters selection.
      if (playlistAdapter2.hasSelection) {
         PlaylistAdapter2.PlaylistActionListener playlistActionListener = playlistAdapter2.listener;
         if (playlistActionListener != null) {
            playlistActionListener.onSelectClick(playlist, this.position);
         }
      }
   }
}
