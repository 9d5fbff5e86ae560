/*
 * Lets the user reorder a playlist by dragging rows in any direction, while the top row stays
 * pinned. Each move reorders the activity's item list by adjacent swaps, tells the adapter about
 * the move, and saves the order right away. Swiping is turned off.
 */
package app.click;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WallpaperPlaylistAdapter;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDragCallback extends ItemTouchHelper.SimpleCallback {

    public final ShowPlaylistActivity activity;

    public PlaylistDragCallback(ShowPlaylistActivity showPlaylistActivity) {
        // Drag in all four directions (15), no swipe.
        super(15, 0);
        this.activity = showPlaylistActivity;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = target.getAdapterPosition();
        ShowPlaylistActivity showPlaylistActivity = this.activity;
        // the first position stays fixed
        if (adapterPosition2 == 0 || adapterPosition == 0) {
            return false;
        }
        // Example from 2 to 5: the swaps (2,3), (3,4), (4,5) carry the dragged item to 5 and shift
        // items 3 to 5 up by one. From 5 to 2: lowest is 3, and the swaps (5,4), (4,3), (3,2) run
        // before the loop stops.
        if (adapterPosition < adapterPosition2) {
            int i = adapterPosition;
            while (i < adapterPosition2) {
                int next = i + 1;
                Collections.swap(showPlaylistActivity.adapterItems, i, next);
                i = next;
            }
        } else {
            // Equal positions land here with lowest above the start, so no swap happens, yet the
            // adapter is still notified and the list saved.
            int lowest = adapterPosition2 + 1;
            if (lowest <= adapterPosition) {
                int i = adapterPosition;
                while (true) {
                    Collections.swap(showPlaylistActivity.adapterItems, i, i - 1);
                    if (i == lowest) {
                        break;
                    }
                    i--;
                }
            }
        }
        // Throws if aWallpaper is not initialized, after the list has already been reordered.
        WallpaperPlaylistAdapter wallpaperPlaylistAdapter = showPlaylistActivity.aWallpaper;
        if (wallpaperPlaylistAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aWallpaper");
            throw null;
        }
        // notifyItemMoved animates the single move. The order is saved on each onMove call, not
        // once when the drag ends.
        wallpaperPlaylistAdapter.notifyItemMoved(adapterPosition, adapterPosition2);
        ShowPlaylistActivity.saveWallpapers(showPlaylistActivity);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
