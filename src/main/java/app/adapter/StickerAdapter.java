/*
 * RecyclerView adapter that shows one image per sticker. For each sticker it loads the image from
 * the sticker's name with Glide and attaches a StickerClickListener to the row's root. That
 * listener forwards the bound position and the sticker to the adapter's listener field.
 * onCreateViewHolder inflates the row and wraps it in a CommonBinding, throwing if the image view
 * is missing.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import binding.CommonBinding;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Sticker;

import app.listener.StickerClickCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import views.ViewFinder;

public final class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    /**
     * Backing list; its size is the item count, and positions index into it directly.
     */
    public ArrayList<Sticker> stickers = new ArrayList<>();
    /**
     * May be null, in which case sticker clicks are ignored.
     */
    public StickerClickCallback listener;

    public final class StickerViewHolder extends RecyclerView.ViewHolder {
        public CommonBinding binding;

        public StickerViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return this.stickers.size();
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Indexed by the bind position, which is the same value the click listener later reports.
        Sticker sticker = this.stickers.get(position);
        CommonBinding binding = holder.binding;
        // The sticker's name is passed as the Glide load model, so it must hold something Glide
        // can load, such as a path or URL.
        Glide.with((ImageView) binding.e).load(sticker.getName()).into((ImageView) binding.e);

        ((ConstraintLayout) binding.d).setOnClickListener(new StickerClickListener(this, position, sticker));
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);
        ImageView imageView = ViewFinder.findChildViewById(R.id.img_sticker, inflate);
        // Used only to build the error message when the image view is absent.
        int missingId = R.id.img_sticker;
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            CommonBinding binding = new CommonBinding(constraintLayout, 5, imageView);
            StickerViewHolder holder = new StickerViewHolder(constraintLayout);
            holder.binding = binding;
            return holder;
        }
        // Gives the full resource name of the missing view for the exception text.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
