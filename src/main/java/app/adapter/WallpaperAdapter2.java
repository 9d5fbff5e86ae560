/*
 * Shows wallpapers as thumbnail tiles, each with a favorite icon. Each view holder wires its
 * listeners once, at creation: a tap on the tile goes to WallpaperClickListener and a tap on the
 * icon goes to FavoriteClickListener. Both listeners find the wallpaper by the holder's current
 * layout position and report through the shared WallpaperActionCallback. The favorite toggle also
 * edits the wallpaper in this list and refreshes the list, and binding then redraws the icon from
 * the flag.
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
import com.bumptech.glide.RequestBuilder;
import databinding.ItemWallpaperBinding;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;

import listener.WallpaperActionCallback;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class WallpaperAdapter2 extends RecyclerView.Adapter {
   /**
    * Optional: each listener checks it for null and skips the callback when it is missing.
    */
   public WallpaperActionCallback listener;
   /**
    * Both listeners read this list through the holder's position, so it must still hold the shown
    * item when a tap arrives.
    */
   public List<Wallpaper> wallpapers = new ArrayList();

   public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
      public final ItemWallpaperBinding binding;

      /**
       * Listeners are attached once here and are not replaced in onBindViewHolder, which is why
       * they look up the position at click time instead of capturing it.
       */
      public WallpaperViewHolder(Context context, ItemWallpaperBinding binding) {
         super((ConstraintLayout) binding.a);
         this.binding = binding;
         ((ConstraintLayout) binding.a).setOnClickListener(new WallpaperClickListener(WallpaperAdapter2.this, this));
         ((ImageView) binding.b).setOnClickListener(new FavoriteClickListener(WallpaperAdapter2.this, this));
      }
   }

   @Override
   public final int getItemCount() {
      return this.wallpapers.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(wallpaperViewHolder, "holder");
      Wallpaper wallpaper = this.wallpapers.get(position);
      // Only the thumbnail and icon change per bind. The favorite icon shows on for a flag of 1
      // and off for any other value.
      ItemWallpaperBinding binding = wallpaperViewHolder.binding;
      ((RequestBuilder) ((RequestBuilder) Glide.with((ImageView) binding.c).load(wallpaper.getImg_thumb()).placeholder(R.drawable.img_load_wallpaper)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).centerCrop()).into((ImageView) binding.c);
      ((ImageView) binding.b).setImageResource(wallpaper.getFavorite() == 1 ? R.drawable.ic_favorite_item_on : R.drawable.ic_favorite_item_off);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_wallpaper, viewGroup, false);
      // id follows the view being checked, so the exception names the first one missing from
      // item_new_wallpaper.
      int id = R.id.img_favorite;
      ImageView imageView = ViewFinder.findChildViewById(R.id.img_favorite, inflate);
      if (imageView != null) {
         id = R.id.img_wallpaper;
         ImageView imageView2 = ViewFinder.findChildViewById(R.id.img_wallpaper, inflate);
         if (imageView2 != null) {
            id = R.id.ll_cv;
            CardView cardView = ViewFinder.findChildViewById(R.id.ll_cv, inflate);
            if (cardView != null) {
               ItemWallpaperBinding binding = new ItemWallpaperBinding((ConstraintLayout) inflate, imageView, imageView2, cardView);
               Context context = viewGroup.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "parent.context");
               return new WallpaperViewHolder(context, binding);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
   }
}
