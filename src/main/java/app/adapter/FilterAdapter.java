/*
 * Shows filter previews in a RecyclerView and tracks one selected item. Rows are built in
 * onCreateViewHolder, sized from the screen width, and filled in onBindViewHolder, which draws a
 * bordered background only on the row whose position equals selectedPosition. setSelectedPosition
 * moves that selection and asks for both affected rows to be redrawn, and FilterClickListener
 * passes taps to the listener with the position and filter name.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Filter;

import app.filter.FilterItemBinding;
import app.listener.FilterListener;
import app.util.ViewUtil;
import app.wallpaper.LayoutDimens;
import views.ViewFinder;

import java.util.ArrayList;

public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    public FilterListener listener;
    public ArrayList<Filter> filters = new ArrayList<>();
    /**
     * -1 means no row is selected; row positions start at 0.
     */
    public int selectedPosition = -1;

    /**
     * Returns a fresh drawable on each call: with z true, a transparent box with a white stroke of
     * screenWidth / 200 (integer division) and corners of screenWidth * 3 / 100; with z false, a
     * plain transparent one. For a width of 1080, the stroke is 5 and the radius 32.4.
     */
    public static GradientDrawable createBackground(Context context, boolean z) {
        int screenWidth = LayoutDimens.getScreenWidth(context);
        if (z) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setStroke(screenWidth / 200, Color.parseColor("#FFFFFF"));
            gradientDrawable.setCornerRadius(screenWidth * 3.0F / 100);
            gradientDrawable.setColor(0);
            return gradientDrawable;
        }
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(0);
        return gradientDrawable2;
    }

    /**
     * Clears the field before redrawing the previously selected row, so that row binds without the
     * border, then stores the new position and redraws it. For example, with 2 selected,
     * setSelectedPosition(5) notifies row 2 and then row 5. With i of -1 the field stays -1.
     */
    public final void setSelectedPosition(int i) {
        int i2 = this.selectedPosition;
        this.selectedPosition = -1;
        notifyItemChanged(i2);
        if (i != -1) {
            this.selectedPosition = i;
        }
        notifyItemChanged(this.selectedPosition);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int[] iArr = LayoutDimens.VALUES;
        Context context = viewGroup.getContext();
        int screenWidth = LayoutDimens.getScreenWidth(context);
        View inflate =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter, viewGroup, false);
        // Records the id currently being looked up, updated before each lookup, so the exception
        // below names the first missing view.
        int i2 = R.id.img_filter;
        ImageView imageView = ViewFinder.findChildViewById(R.id.img_filter, inflate);
        if (imageView != null) {
            i2 = R.id.ll_img;
            CardView cardView = ViewFinder.findChildViewById(R.id.ll_img, inflate);
            if (cardView != null) {
                i2 = R.id.tv_filter;
                TextView textView =
                        ViewFinder.findChildViewById(R.id.tv_filter, inflate);
                if (textView != null) {
                    FilterItemBinding binding = new FilterItemBinding();
                    binding.root = (ConstraintLayout) inflate;
                    binding.imgFilter = imageView;
                    binding.llImg = cardView;
                    binding.tvFilter = textView;
                    // Text size and card radius both scale with the screen width: for a width of
                    // 1080, scaledSize is 2700, which is passed to ViewUtil.setTextSize, and the
                    // card radius is 27.
                    float scaledSize = screenWidth * 2.5f;
                    ViewUtil.setTextSize(textView, scaledSize);
                    ((CardView) binding.llImg).setCardBackgroundColor(0);
                    ((CardView) binding.llImg).setRadius(scaledSize / 100);
                    FilterViewHolder filterViewHolder = new FilterViewHolder((ConstraintLayout) binding.root);
                    filterViewHolder.binding = binding;
                    return filterViewHolder;
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder filterViewHolder, int i) {
        final Filter filter = this.filters.get(i);
        FilterItemBinding binding = filterViewHolder.binding;
        // Load the filter preview bitmap into the thumbnail
        RequestManager requestManager = Glide.with((ImageView) binding.imgFilter);
        Bitmap bitmap = filter.getBitmap();
        RequestBuilder<Drawable> requestBuilder =
                requestManager.load(bitmap);
        requestBuilder.into((ImageView) binding.imgFilter);
        ((TextView) binding.tvFilter).setText(i == 0 ? "Normal" : "");
        // Both branches set a background, so a reused view never keeps the border of a previously
        // selected row.
        if (i == this.selectedPosition) {
            ConstraintLayout root = (ConstraintLayout) binding.root;
            Context context = root.getContext();
            root.setBackground(createBackground(context, true));
        } else {
            ConstraintLayout root2 = (ConstraintLayout) binding.root;
            Context context2 = root2.getContext();
            root2.setBackground(createBackground(context2, false));
        }
        ((ConstraintLayout) binding.root).setOnClickListener(
                new FilterClickListener(this, filter, i));
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder {
        public FilterItemBinding binding;

        public FilterViewHolder(View view) {
            super(view);
        }
    }
}
