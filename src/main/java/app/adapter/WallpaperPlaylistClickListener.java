/*
 * Routes a tap on a playlist wallpaper row to one of two listener methods, depending on whether
 * the adapter is in selection mode when the tap happens. The position and wallpaper are those
 * captured at bind time.
 */
package app.adapter;

import android.view.View;

import com.welnotix.wallpaper.forandroid.model.WallpaperPlaylist;

public final class WallpaperPlaylistClickListener implements View.OnClickListener {
    public final WallpaperPlaylistAdapter adapter;
    public final int position;
    public final WallpaperPlaylist wallpaperPlaylist;

    public WallpaperPlaylistClickListener(WallpaperPlaylistAdapter wallpaperPlaylistAdapter, WallpaperPlaylist wallpaperPlaylist, int i) {
        this.adapter = wallpaperPlaylistAdapter;
        this.wallpaperPlaylist = wallpaperPlaylist;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        WallpaperPlaylistAdapter wallpaperPlaylistAdapter = this.adapter;
        WallpaperPlaylist wallpaperPlaylist = this.wallpaperPlaylist;
        // selectable is read at click time, so switching the mode takes effect on the next tap
        // even before rows are rebound.
        boolean z = wallpaperPlaylistAdapter.selectable;
        // This is the position from the row's last bind, not the holder's current adapter
        // position.
        int i = this.position;
        // In selection mode every position but 0 (the add tile) goes to onWallpaperClick. A missing
        // listener makes the click a no-op.
        if (z) {
            WallpaperPlaylistAdapter.OnWallpaperPlaylistListener onWallpaperPlaylistListener = wallpaperPlaylistAdapter.listener;
            if (onWallpaperPlaylistListener != null && i != 0) {
                onWallpaperPlaylistListener.onWallpaperClick(i, wallpaperPlaylist);
                return;
            }
            return;
        }
        // Outside selection mode only the first item (the add button) reacts
        if (i == 0) {
            WallpaperPlaylistAdapter.OnWallpaperPlaylistListener onWallpaperPlaylistListener2 = wallpaperPlaylistAdapter.listener;
            if (onWallpaperPlaylistListener2 != null) {
                onWallpaperPlaylistListener2.onAddClick();
            }
        }
    }
}
