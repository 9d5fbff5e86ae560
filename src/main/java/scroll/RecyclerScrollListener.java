/*
 * Fires on every downward scroll step while the last item is visible, so onLoadMore can run
 * several times in a row and the owner must guard against loading twice. A grid of 20 items
 * triggers once position 19 shows; upward scrolls and dy = 0 never trigger.
 */
package scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Endless scrolling for a grid: when a downward scroll brings the last item on screen, asks for more. */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;

    public RecyclerScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Called when the end of the list is visible; the owner decides whether there is more to load. */
    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = layoutManager.getItemCount();
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= count - 1) {
            onLoadMore();
        }
    }
}
