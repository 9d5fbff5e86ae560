/*
 * Shows wallpaper thumbnails in a RecyclerView, each with a favorite icon. onCreateViewHolder
 * inflates the row, checks its required children and builds the binding. The view holder then
 * attaches two click listeners once, which receive the adapter and holder rather than a position.
 * onBindViewHolder only fills in the thumbnail and the icon, so nothing is reattached on rebind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import databinding.ItemWallpaperBinding;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import listener.WallpaperActionCallback;
import views.ViewFinder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder> {

    /**
     * getItemCount follows this list's size; it is a public field, so after changing it the caller
     * must notify the adapter.
     */
    public List<Wallpaper> wallpapers = new ArrayList<>();
    public WallpaperActionCallback wallpaperListener;

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public void onBindViewHolder(WallpaperViewHolder holder, int position) {
        Wallpaper wallpaper = wallpapers.get(position);
        ItemWallpaperBinding binding = holder.binding;

        // Glide shows the placeholder, then cross-fades the thumbnail in, cropped to fill the
        // view; a new request into the same view replaces the one left from the row's previous
        // item.
        Glide.with((ImageView) binding.c)
                .load(wallpaper.getImg_thumb())
                .placeholder(R.drawable.img_load_wallpaper)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into((ImageView) binding.c);
        // Only a favorite value of exactly 1 shows the on icon; any other value shows off. Both
        // branches set the image, so a recycled row drops the previous wallpaper's state.
        if (wallpaper.getFavorite() == 1){
            ((ImageView) binding.b).setImageResource(R.drawable.ic_favorite_item_on);
        }else {
            ((ImageView) binding.b).setImageResource(R.drawable.ic_favorite_item_off);
        }
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_wallpaper_of_category, parent, false);
        // Holds the id being looked up, so the exception below names the first required child that
        // is missing.
        int i = R.id.img_favorite;
        ImageView imageView = ViewFinder.findChildViewById(
                R.id.img_favorite, view);
        if (imageView != null) {
            i = R.id.img_wallpaper;
            ImageView imageView2 = ViewFinder.findChildViewById(
                    R.id.img_wallpaper, view);
            if (imageView2 != null) {
                i = R.id.ll_cv;
                CardView cardView = ViewFinder.findChildViewById(
                        R.id.ll_cv, view);
                if (cardView != null) {
                    ItemWallpaperBinding binding =
                            new ItemWallpaperBinding((ConstraintLayout) view, imageView, imageView2, cardView);

                    Context context = parent.getContext();
                    WallpaperViewHolder holder = new WallpaperViewHolder(context, binding);
                    return holder;
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

        public final ItemWallpaperBinding binding;

        public WallpaperViewHolder(Context context, ItemWallpaperBinding binding) {
            // Both listeners are set once per holder, not on every bind, and receive this holder
            // and the enclosing adapter instead of a fixed position.
            super((ConstraintLayout) binding.a);
            this.binding = binding;

            ((ConstraintLayout) binding.a).setOnClickListener(
                    new WallpaperClickListener2(WallpaperAdapter.this, this));
            ((ImageView) binding.b).setOnClickListener(
                    new FavoriteClickListener2(WallpaperAdapter.this, this));
        }

    }


}
