/*
 * Shows a list of Multi items as images in a RecyclerView, drawing the item at selectedIndex with
 * its on image and every other item with its off image. Each row's root gets a MultiClickListener
 * that reports the row's bound position to the adapter's IndexCallback. The adapter itself never
 * changes selectedIndex, so its owner sets it and refreshes the list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Multi;

import java.util.ArrayList;
import java.util.Objects;

import binding.CommonBinding;
import app.listener.IndexCallback;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class MultiAdapter extends RecyclerView.Adapter {
   public IndexCallback listener;
   /**
    * -1 matches no position, so every row starts with its off image.
    */
   public int selectedIndex = -1;
   public ArrayList<Multi> multis = new ArrayList<>();

   @Override
   public final int getItemCount() {
      return this.multis.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      MultiViewHolder multiViewHolder = (MultiViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(multiViewHolder, "holder");
      Multi multi = this.multis.get(position);
      int selected = this.selectedIndex;
      CommonBinding binding = multiViewHolder.binding;
      // The check compares against the position passed to this bind. For example, with
      // selectedIndex 2 only the third row gets getImgOn().
      if (selected == position) {
         Glide.with((ImageView) binding.image).load(multi.getImgOn()).into((ImageView) binding.image);
      } else {
         Glide.with((ImageView) binding.image).load(multi.getImgOff()).into((ImageView) binding.image);
      }
      ((ConstraintLayout) binding.root).setOnClickListener(new MultiClickListener(this, position));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_multi, viewGroup, false);
      // item_multi must contain img_multi. Without it, creation fails with a NullPointerException
      // that names the missing resource.
      ImageView imageView = ViewFinder.findChildViewById(R.id.img_multi, inflate);
      if (imageView != null) {
         CommonBinding binding = new CommonBinding((ConstraintLayout) inflate, 7, imageView);
         MultiViewHolder multiViewHolder = new MultiViewHolder((ConstraintLayout) binding.root);
         // binding is set after construction, so onBindViewHolder relies on holders coming only
         // from this method.
         multiViewHolder.binding = binding;
         return multiViewHolder;
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.img_multi)));
   }

   public final class MultiViewHolder extends RecyclerView.ViewHolder {
      public CommonBinding binding;

      public MultiViewHolder() {
         // Not meant to be used: always fails with a NullPointerException.
         super(Objects.requireNonNull((View) null));
      }

      public MultiViewHolder(View view) {
         super(view);
      }
   }
}
