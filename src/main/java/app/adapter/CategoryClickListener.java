/*
 * Handles a tap on a category row: it looks up the row's current layout position in the adapter's
 * list and passes that category to the adapter's listener, if one is set.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.wallpaper.forandroid.model.Category;

import listener.CategoryListener;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter categoryAdapter, CategoryAdapter.CategoryViewHolder categoryViewHolder) {
        this.adapter = categoryAdapter;
        this.holder = categoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter categoryAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The listener is read at click time, so one assigned after the rows were built still
        // receives taps; without one the tap does nothing.
        CategoryListener categoryListener = categoryAdapter.listener;
        if (categoryListener != null) {
            Category category = categoryAdapter.categories.get(viewHolder.getLayoutPosition());
            viewHolder.getLayoutPosition();
            categoryListener.onCategoryClick(category);
        }
    }
}
