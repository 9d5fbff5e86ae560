/*
 * Shows a list of categories in a RecyclerView: each row loads the category's image with Glide and
 * shows its name, and a tap goes through CategoryClickListener to the listener field. The
 * categories list and the listener are public fields set from outside. Nothing here calls a notify
 * method, so after replacing or changing the list the caller must notify the adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import databinding.ItemCategoryBinding;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Category;

import listener.CategoryListener;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public CategoryListener listener;
    /**
     * Read by both onBindViewHolder and CategoryClickListener; getItemCount follows its size, so
     * an empty list shows no rows.
     */
    public List<Category> categories = new ArrayList<>();

    @Override
    public final void onBindViewHolder(CategoryViewHolder holder, int position) {
        Category category = categories.get(position);

        // Glide shows the placeholder until the image at the URL loads, then cross-fades it in,
        // cropped to fill the view; a new request into the same view replaces the one left from
        // the row's previous item.
        Glide.with((ImageView) holder.binding.b).load(category.getImage_url()).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.img_load_category).centerCrop().into((ImageView) holder.binding.b);
        ((TextView) holder.binding.c).setText(category.getName());
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCategoryBinding inflate = ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new CategoryViewHolder(inflate);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemCategoryBinding binding;

        public CategoryViewHolder(ItemCategoryBinding binding) {
            super((ConstraintLayout) binding.a);
            this.binding = binding;
            ((ConstraintLayout) binding.a).setOnClickListener(new CategoryClickListener(CategoryAdapter.this, this));
        }
    }
}
