/*
 * Toggles a wallpaper's favorite flag when its heart icon is tapped. The click flips the item at
 * the holder's current layout position between 1 and 0, reports the new value to the adapter's
 * callback, and then redraws the whole list.
 */
package app.adapter;

import android.view.View;

import listener.WallpaperActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
   public final WallpaperAdapter2 adapter;
   public final WallpaperAdapter2.WallpaperViewHolder holder;

   public FavoriteClickListener(WallpaperAdapter2 wallpaperAdapter2, WallpaperAdapter2.WallpaperViewHolder wallpaperViewHolder) {
      this.adapter = wallpaperAdapter2;
      this.holder = wallpaperViewHolder;
   }

   @Override
   public final void onClick(View view) {
      WallpaperAdapter2 wallpaperAdapter2 = this.adapter;
      Intrinsics.checkNotNullParameter(wallpaperAdapter2, "this$0");
      WallpaperAdapter2.WallpaperViewHolder wallpaperViewHolder = this.holder;
      Intrinsics.checkNotNullParameter(wallpaperViewHolder, "this$1");
      // The position is read from the holder at click time, not at bind time, so the flip always
      // hits the item the row shows now. Any value other than 1 counts as not favorite and becomes
      // 1.
      if (wallpaperAdapter2.wallpapers.get(wallpaperViewHolder.getLayoutPosition()).getFavorite() == 1) {
         wallpaperAdapter2.wallpapers.get(wallpaperViewHolder.getLayoutPosition()).setFavorite(0);
         WallpaperActionCallback wallpaperActionCallback = wallpaperAdapter2.listener;
         if (wallpaperActionCallback != null) {
            wallpaperActionCallback.onFavoriteChanged(wallpaperAdapter2.wallpapers.get(wallpaperViewHolder.getLayoutPosition()), 0);
         }
      } else {
         wallpaperAdapter2.wallpapers.get(wallpaperViewHolder.getLayoutPosition()).setFavorite(1);
         WallpaperActionCallback callback = wallpaperAdapter2.listener;
         if (callback != null) {
            callback.onFavoriteChanged(wallpaperAdapter2.wallpapers.get(wallpaperViewHolder.getLayoutPosition()), 1);
         }
      }
      // Rebinding every row lets onBindViewHolder swap the icon to match the new flag.
      wallpaperAdapter2.notifyDataSetChanged();
   }
}
