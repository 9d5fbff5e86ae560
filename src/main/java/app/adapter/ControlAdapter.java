/*
 * Shows a row of control icons: controls holds drawable resource ids, each bound row loads one id
 * with Glide, and a tap reports the row's position to the listener through ControlClickListener.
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

import app.listener.ControlListener;
import views.ViewFinder;

import java.util.ArrayList;

public final class ControlAdapter extends RecyclerView.Adapter<ControlAdapter.ControlViewHolder> {
    public ControlListener listener;
    public ArrayList<Integer> controls = new ArrayList<>();

    @Override
    public ControlAdapter.ControlViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_control, viewGroup, false);
        // Holds the id of the view being looked up, so the exception below can name it if the
        // lookup fails.
        int i2 = R.id.img_control;
        ImageView imageView = ViewFinder.findChildViewById(R.id.img_control, inflate);
        // A layout without this child makes creation fail at once with a NullPointerException
        // naming the missing id, rather than failing later during bind.
        if (imageView != null) {
            ConstraintLayout root = (ConstraintLayout) inflate;
            CommonBinding binding = new CommonBinding(root, 5, imageView);
            ControlViewHolder holder = new ControlViewHolder(root);
            holder.binding = binding;
            return holder;
        }
        String missingId = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final class ControlViewHolder extends RecyclerView.ViewHolder {
        public CommonBinding binding;

        public ControlViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(ControlViewHolder controlViewHolder, int i) {
        Integer num = this.controls.get(i);
        CommonBinding binding = controlViewHolder.binding;
        Glide.with((ImageView) binding.e).load(num).into((ImageView) binding.e);
        ((ConstraintLayout) binding.d).setOnClickListener(new ControlClickListener(this, i));
    }

    @Override
    public int getItemCount() {
        return this.controls.size();
    }
}
