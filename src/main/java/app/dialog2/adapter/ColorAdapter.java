/*
 * Shows colour presets as square swatches sized from the screen width and keeps one highlighted. A
 * tap clears every flag, marks the tapped row, redraws the whole list and then reports the colour
 * to ColorItemListener. selectedFlags is public, so a caller may set the starting highlight before
 * the list is drawn.
 */
package app.dialog2.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/** The colour presets of the text dialog; selectedFlags marks the highlighted one with 1. */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {
    private final List<Integer> colors;
    private final ColorItemListener listener;
    /**
     * Sized once from the colour list; 1 marks the highlighted swatch and 0 every other.
     */
    public final int[] selectedFlags;

    public ColorAdapter(List<Integer> colors, ColorItemListener listener) {
        this.colors = colors;
        this.listener = listener;
        this.selectedFlags = new int[colors.size()];
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // Square swatches a tenth of the screen width, e.g. 1080 px gives 108 × 108.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 10;
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ColorHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorHolder holder, int position) {
        GradientDrawable swatch = new GradientDrawable();
        swatch.setColor(colors.get(position));
        // A 6 px yellow stroke on the highlighted swatch and none on the rest.
        swatch.setStroke(selectedFlags[position] == 1 ? 6 : 0, 0xFFFFCB49);
        holder.itemView.setBackground(swatch);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, since the holder may have been rebound to another row since
            // binding.
            int at = holder.getAdapterPosition();
            Arrays.fill(selectedFlags, 0);
            selectedFlags[at] = 1;
            // Every row is redrawn, so the old highlight is cleared along with the new one set.
            notifyDataSetChanged();
            listener.onColorPicked(colors.get(at));
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class ColorHolder extends RecyclerView.ViewHolder {
        public ColorHolder(View view) {
            super(view);
        }
    }
}
