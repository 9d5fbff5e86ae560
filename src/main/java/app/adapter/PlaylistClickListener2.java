/*
 * Routes a tap on a playlist row of PlaylistAdapter2 to its PlaylistActionListener. When the
 * adapter reports a selection in progress, the tap becomes onSelectClick; otherwise it becomes
 * onPlayClick. Both calls pass the playlist and the position captured at bind time.
 */
package app.adapter;

import android.view.View;

import com.welnotix.wallpaper.forandroid.model.Playlist;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistClickListener2 implements View.OnClickListener {
   public final PlaylistAdapter2 adapter;
   public final Playlist playlist;
   public final int position;

   public PlaylistClickListener2(PlaylistAdapter2 playlistAdapter2, Playlist playlist, int position) {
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
      // hasSelection is read at tap time, so changing the adapter's mode changes what an already
      // bound row does without rebinding it.
      if (playlistAdapter2.hasSelection) {
         PlaylistAdapter2.PlaylistActionListener playlistActionListener = playlistAdapter2.listener;
         if (playlistActionListener != null) {
            playlistActionListener.onSelectClick(playlist, this.position);
         }
      } else {
         PlaylistAdapter2.PlaylistActionListener actionListener = playlistAdapter2.listener;
         if (actionListener != null) {
            actionListener.onPlayClick(playlist, this.position);
         }
      }
   }
}
