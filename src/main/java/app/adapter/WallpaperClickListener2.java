/*
 * Click handler for a wallpaper row. It looks up the wallpaper at the holder's current layout
 * position in WallpaperAdapter's list and passes it to the adapter's wallpaperListener.
 */
package app.adapter;

import android.view.View;

import listener.WallpaperActionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperClickListener2 implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final WallpaperAdapter.WallpaperViewHolder holder;

    /**
     * Stores the holder rather than a position, so the index is taken at click time.
     */
    public WallpaperClickListener2(WallpaperAdapter wallpaperAdapter, WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder) {
        this.adapter = wallpaperAdapter;
        this.holder = wallpaperViewHolder;
    }

    @Override
    public final void onClick(View view) {
        WallpaperAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(wallpaperViewHolder, "this$1");
        WallpaperActionCallback wallpaperActionCallback = adapter.wallpaperListener;
        // Without a listener the click is ignored and the list is not read.
        if (wallpaperActionCallback != null) {
            // The lookup uses the holder's layout position at the moment of the click, so the
            // position must still be a valid index into wallpapers.
            wallpaperActionCallback.onWallpaperClick(adapter.wallpapers.get(wallpaperViewHolder.getLayoutPosition()));
            wallpaperViewHolder.getLayoutPosition();
        }
    }
}
