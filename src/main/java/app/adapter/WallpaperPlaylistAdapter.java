/*
 * Shows a playlist's wallpapers in a grid whose first item is an add tile, with optional
 * multi-selection marked by tick icons. Selection state lives in selectable, selectedPositions and
 * selectedWallpapers, which are public and changed from outside. onBindViewHolder reads them to
 * show or hide and switch the tick, and recomputes isAllSelected. Taps on a row go to
 * WallpaperPlaylistClickListener, which chooses between onAddClick and onWallpaperClick, while
 * taps on the tick go to WallpaperClickListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import databinding.ItemWallpaperOfPlaylistBinding;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.WallpaperPlaylist;

import app.click.WallpaperClickListener;
import views.ViewFinder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;

public final class WallpaperPlaylistAdapter extends RecyclerView.Adapter<WallpaperPlaylistAdapter.WallpaperPlaylistViewHolder> {
    public OnWallpaperPlaylistListener listener;
    /**
     * When true the tick is shown on every item except position 0, and row taps become selection
     * taps.
     */
    public boolean selectable;
    public ArrayList<WallpaperPlaylist> wallpaperPlaylists = new ArrayList<>();
    /**
     * Positions of selected items; onBindViewHolder picks the on tick for any position this list
     * contains.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    public final ArrayList<WallpaperPlaylist> selectedWallpapers = new ArrayList<>();
    /** The same list as selectedWallpapers, under the name the Java listeners use. */
    public final ArrayList<WallpaperPlaylist> selectedItems = selectedWallpapers;
    /**
     * Recomputed on each bind rather than when the selection changes, so it can be stale until
     * some row is rebound.
     */
    public boolean isAllSelected;

    public interface OnWallpaperPlaylistListener {
        void onAddClick();

        void onWallpaperClick(int i, WallpaperPlaylist wallpaperPlaylist);
    }

    @Override
    public WallpaperPlaylistViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_wallpaper_of_playlist, viewGroup, false);
        int i2 = R.id.img_tick;
        ImageView imageView = ViewFinder.findChildViewById(R.id.img_tick, inflate);
        if (imageView != null) {
            i2 = R.id.img_wallpaper;
            ImageView imageView2 =
                    ViewFinder.findChildViewById(R.id.img_wallpaper, inflate);
            if (imageView2 != null) {
                i2 = R.id.ll_cv;
                CardView cardView =
                        ViewFinder.findChildViewById(R.id.ll_cv, inflate);
                if (cardView != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    ItemWallpaperOfPlaylistBinding binding = new ItemWallpaperOfPlaylistBinding(root, imageView, imageView2, cardView);
                    WallpaperPlaylistViewHolder wallpaperPlaylistViewHolder =
                            new WallpaperPlaylistViewHolder(root);
                    wallpaperPlaylistViewHolder.binding = binding;
                    return wallpaperPlaylistViewHolder;
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final class WallpaperPlaylistViewHolder extends RecyclerView.ViewHolder {
        public ItemWallpaperOfPlaylistBinding binding;

        public WallpaperPlaylistViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(final WallpaperPlaylistViewHolder wallpaperPlaylistViewHolder, int i) {
        final WallpaperPlaylist wallpaperPlaylist = this.wallpaperPlaylists.get(i);
        ItemWallpaperOfPlaylistBinding binding = wallpaperPlaylistViewHolder.binding;
        // The first item is the "add wallpaper" button
        if (i == 0) {
            // Position 0 shows the add image whatever its list entry holds, so the list needs an
            // entry at 0 for that tile and getItemCount counts it.
            Glide.with((ImageView) binding.e).load(Integer.valueOf((int) R.drawable.image_add_wallpaper)).into((ImageView) binding.e);
        } else {
            Glide.with((ImageView) binding.e).load(wallpaperPlaylist.getPath()).transition(DrawableTransitionOptions.withCrossFade()).centerCrop().into((ImageView) binding.e);
        }
        // INVISIBLE rather than GONE keeps the tick's space in the layout; the tick image below is
        // still loaded while it is hidden.
        if (this.selectable && i != 0) {
            ((ImageView) binding.d).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.d).setVisibility(View.INVISIBLE);
        }
        // Both branches load a tick image, so a recycled row doesn't keep the previous one.
        if (this.selectedPositions.contains(Integer.valueOf(i))) {
            Glide.with((ImageView) binding.d).load(Integer.valueOf((int) R.drawable.ic_tick_on)).into((ImageView) binding.d);
        } else {
            Glide.with((ImageView) binding.d).load(Integer.valueOf((int) R.drawable.ic_tick_off_2)).into((ImageView) binding.d);
        }
        ((ConstraintLayout) binding.c).setOnClickListener(
                new WallpaperPlaylistClickListener(this, wallpaperPlaylist, i));
        ((ImageView) binding.d).setOnClickListener(
                new WallpaperClickListener(wallpaperPlaylistViewHolder, 2));
        // True when every item except the add tile is selected: with 5 items (the add tile plus 4
        // wallpapers) and 4 positions selected, 4 == 5 - 1. With an empty list the target is -1,
        // so it stays false.
        this.isAllSelected = this.selectedPositions.size() == this.wallpaperPlaylists.size() - 1;
    }

    @Override
    public int getItemCount() {
        return this.wallpaperPlaylists.size();
    }
}
