/*
 * Reports a tap on a wallpaper tile to WallpaperAdapter2's callback as onWallpaperClick. It passes
 * the wallpaper found at the holder's layout position when the tap happens, and sends nothing
 * without a callback.
 */
package app.adapter;

import android.view.View;

import listener.WallpaperActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperClickListener implements View.OnClickListener {
   public final WallpaperAdapter2 adapter;
   public final WallpaperAdapter2.WallpaperViewHolder holder;

   public WallpaperClickListener(WallpaperAdapter2 wallpaperAdapter2, WallpaperAdapter2.WallpaperViewHolder wallpaperViewHolder) {
      this.adapter = wallpaperAdapter2;
      this.holder = wallpaperViewHolder;
   }

   @Override
   public final void onClick(View view) {
      WallpaperAdapter2 wallpaperAdapter2 = this.adapter;
      Intrinsics.checkNotNullParameter(wallpaperAdapter2, "this$0");
      WallpaperAdapter2.WallpaperViewHolder wallpaperViewHolder = this.holder;
      Intrinsics.checkNotNullParameter(wallpaperViewHolder, "this$1");
      WallpaperActionCallback wallpaperActionCallback = wallpaperAdapter2.listener;
      if (wallpaperActionCallback != null) {
         // Looking up the position at tap time keeps the result correct after the holder is
         // rebound to a different item.
         wallpaperActionCallback.onWallpaperClick(wallpaperAdapter2.wallpapers.get(wallpaperViewHolder.getLayoutPosition()));
      }
   }
}
