/*
 * Click handler for a wallpaper row's favorite control in WallpaperAdapter. When clicked, it reads
 * the wallpaper at the holder's current layout position and sends the opposite favorite value to
 * the adapter's wallpaperListener. It keeps the adapter and holder rather than a fixed index, so
 * the list lookup happens at click time.
 */
package app.adapter;

import android.view.View;

import listener.WallpaperActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener2 implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final WallpaperAdapter.WallpaperViewHolder holder;

    /**
     * One instance is tied to one adapter and one view holder.
     */
    public FavoriteClickListener2(WallpaperAdapter wallpaperAdapter, WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder) {
        this.adapter = wallpaperAdapter;
        this.holder = wallpaperViewHolder;
    }

    @Override
    public final void onClick(View view) {
        WallpaperAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(wallpaperViewHolder, "this$1");
        // Toggles the favorite flag: passes the new state (0 or 1)
        if (adapter.wallpapers.get(wallpaperViewHolder.getLayoutPosition()).getFavorite() == 1) {
            WallpaperActionCallback wallpaperActionCallback = adapter.wallpaperListener;
            // With no listener set the click does nothing, and the wallpaper's flag is left
            // unchanged either way.
            if (wallpaperActionCallback != null) {
                // The adapter's list is not modified here; the wallpaper object and the value 0
                // are handed to the callback.
                wallpaperActionCallback.onFavoriteChanged(adapter.wallpapers.get(wallpaperViewHolder.getLayoutPosition()), 0);
                wallpaperViewHolder.getLayoutPosition();
            }
        } else {
            WallpaperActionCallback wallpaperActionCallback = adapter.wallpaperListener;
            if (wallpaperActionCallback != null) {
                // A stored value of 0 or any value other than 1 leads here, so the callback
                // receives 1.
                wallpaperActionCallback.onFavoriteChanged(adapter.wallpapers.get(wallpaperViewHolder.getLayoutPosition()), 1);
                wallpaperViewHolder.getLayoutPosition();
            }
        }
    }
}
