/*
 * Shows font preview images loaded with Glide and outlines the picked one by giving it a yellow
 * background. A tap re-marks the selection by redrawing just the old and new rows, then hands the
 * font to FontItemListener. setSelectedIndex lets a caller set the starting pick the same way.
 */
package app.dialog2.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnotix.wallpaper.forandroid.model.EditTextFont;

import java.util.List;

import listener.FontItemListener;

/** The font previews of the text dialog; the picked one is outlined. */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {
    private final List<EditTextFont> fonts;
    private final FontItemListener listener;
    /**
     * -1 means no font is picked, so no row gets the background.
     */
    private int selected = -1;

    public FontAdapter(List<EditTextFont> fonts, FontItemListener listener) {
        this.fonts = fonts;
        this.listener = listener;
    }

    /**
     * Only the previous and new rows are rebound, not the whole list.
     */
    public void selectPosition(int position) {
        int old = selected;
        selected = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    /**
     * Same as selectPosition.
     */
    public void setSelectedIndex(int position) {
        selectPosition(position);
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Half as tall as wide: a fifth of the screen width, e.g. 1080 px gives 216 × 108.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 5;
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size / 2));
        return new FontHolder(image);
    }

    @Override
    public void onBindViewHolder(FontHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        Glide.with(image).load(fonts.get(position).getPathImg()).into(image);
        // Zero means a transparent background on rows that are not picked.
        image.setBackgroundColor(position == selected ? 0xFFFFCB49 : 0);
        image.setOnClickListener(v -> {
            // The selection is updated before the listener is told, so the listener sees the new
            // outline already requested.
            selectPosition(holder.getAdapterPosition());
            listener.onFontPicked(fonts.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public static class FontHolder extends RecyclerView.ViewHolder {
        public FontHolder(ImageView view) {
            super(view);
        }
    }
}
