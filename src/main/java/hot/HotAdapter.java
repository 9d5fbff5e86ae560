/*
 * Builds and binds the Home page's Hot tiles. getItemViewType returns each Hot's getType(), and
 * onCreateViewHolder makes a category tile for 2 and a wallpaper tile for any other value.
 * onBindViewHolder chooses its branch by holder class, so creation and binding always agree.
 * Holders read items at their layout position when tapped, so listeners get the current model
 * object. A heart tap changes the Wallpaper in items directly and then rebinds only that row.
 */
package hot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import databinding.ItemWallpaperBinding;
import databinding.ItemCategoryBinding;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Category;
import com.welnotix.wallpaper.forandroid.model.Hot;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;

import listener.CategoryListener;
import listener.WallpaperActionCallback;
import views.ViewFinder;

/**
 * The Home page's "Hot" grid: items of type 1 show a wallpaper with its heart, items of type 2 a
 * category with its name. The owner sets the list and both listeners through the public fields.
 */
public final class HotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter only notifies after its own heart toggles; other changes to this list are not
     * announced here.
     */
    public List<Hot> items = new ArrayList<>();
    public WallpaperActionCallback wallpaperListener;
    public CategoryListener categoryListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only 2 is treated specially, so an unknown type falls back to a wallpaper tile.
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) {
            return new CategoryHolder(ItemCategoryBinding.inflate(inflater, parent));
        }
        // Wallpaper tiles inflate item_wallpaper_of_category and assemble the binding from three
        // id lookups.
        View root = inflater.inflate(R.layout.item_wallpaper_of_category, parent, false);
        ImageView heart = ViewFinder.findChildViewById(R.id.img_favorite, root);
        ImageView image = ViewFinder.findChildViewById(R.id.img_wallpaper, root);
        CardView card = ViewFinder.findChildViewById(R.id.ll_cv, root);
        return new WallpaperHolder(new ItemWallpaperBinding((ConstraintLayout) root, heart, image, card));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Hot hot = items.get(position);
        if (holder instanceof CategoryHolder) {
            ItemCategoryBinding binding = ((CategoryHolder) holder).binding;
            Category category = hot.get_category();
            // Glide is tied to the ImageView, so binding a recycled holder replaces its earlier
            // request. The placeholder shows until the cover loads.
            Glide.with(binding.b).load(category.getImage_url()).placeholder(R.drawable.img_load_category)
                    .transition(DrawableTransitionOptions.withCrossFade()).centerCrop().into(binding.b);
            binding.c.setText(category.getName());
        } else {
            ItemWallpaperBinding binding = ((WallpaperHolder) holder).binding;
            Wallpaper wallpaper = hot.get_wallpaper();
            Glide.with(binding.c).load(wallpaper.getImg_thumb()).placeholder(R.drawable.img_load_wallpaper)
                    .transition(DrawableTransitionOptions.withCrossFade()).centerCrop().into(binding.c);
            // Only 1 shows the filled heart; any other value shows it off.
            binding.b.setImageResource(wallpaper.getFavorite() == 1 ? R.drawable.ic_favorite_item_on : R.drawable.ic_favorite_item_off);
        }
    }

    /**
     * Inner, not static, so the click lambdas can read items and the listener fields of the
     * adapter.
     */
    public final class WallpaperHolder extends RecyclerView.ViewHolder {
        public final ItemWallpaperBinding binding;

        /** A tap on the item opens the wallpaper; a tap on the heart flips its flag and reports the new value. */
        public WallpaperHolder(ItemWallpaperBinding binding) {
            super(binding.a);
            this.binding = binding;
            // The listener is read at tap time, so setting it after holders exist still takes
            // effect.
            binding.a.setOnClickListener(v -> {
                if (wallpaperListener != null) {
                    wallpaperListener.onWallpaperClick(items.get(getLayoutPosition()).get_wallpaper());
                }
            });
            binding.b.setOnClickListener(v -> {
                Wallpaper wallpaper = items.get(getLayoutPosition()).get_wallpaper();
                // 1 becomes 0 and any other value becomes 1; a wallpaper with favorite 0 turns to
                // 1.
                int favorite = wallpaper.getFavorite() == 1 ? 0 : 1;
                // The flag is written before the callback, so the listener sees the updated
                // Wallpaper as well as the value.
                wallpaper.setFavorite(favorite);
                if (wallpaperListener != null) {
                    wallpaperListener.onFavoriteChanged(wallpaper, favorite);
                }
                // Rebinding the row makes onBindViewHolder redraw the heart from the new flag.
                notifyItemChanged(getLayoutPosition());
            });
        }
    }

    /**
     * Inner like WallpaperHolder, so a tap reports the category at the tile's current layout
     * position.
     */
    public final class CategoryHolder extends RecyclerView.ViewHolder {
        public final ItemCategoryBinding binding;

        public CategoryHolder(ItemCategoryBinding binding) {
            super(binding.a);
            this.binding = binding;
            binding.a.setOnClickListener(v -> {
                if (categoryListener != null) {
                    categoryListener.onCategoryClick(items.get(getLayoutPosition()).get_category());
                }
            });
        }
    }
}
