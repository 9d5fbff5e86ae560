/*
 * Lists photos as tiles with a multi-select mode. Selection is kept in two parallel lists, one of
 * positions and one of file paths, and toggleSelection changes both. Each bind derives
 * selectionMode from whether any position is selected. The click listeners read that flag to
 * choose between opening a photo, toggling it, or starting a selection through
 * PhotoActionListener. The adapter never calls toggleSelection itself, so the listener's owner
 * does that in response to the callbacks.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Photo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import databinding.ItemWallpaperOfMeBinding;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

public final class PhotoAdapter extends RecyclerView.Adapter {
   /**
    * Only binding sets this flag, and only to true.
    */
   public boolean allSelected;
   public PhotoActionListener listener;
   /**
    * Recomputed on every bind, so it reflects the selection as of the last bound row. The
    * notifyDataSetChanged in toggleSelection brings the rebinds that update it.
    */
   public boolean selectionMode;
   public List<Photo> photos = new ArrayList();
   /**
    * Raw lists of boxed positions, kept in step with selectedPaths so that each selected row has
    * one entry in each list.
    */
   public final ArrayList selectedPositions = new ArrayList();
   public final ArrayList selectedPaths = new ArrayList();

   public interface PhotoActionListener {
      void onPhotoLongPressed(Photo photo, int position);

      void onPhotoOpened(Photo photo);

      void onPhotoToggled(Photo photo, int position);
   }

   /**
    * Adds the pair if the position is not yet selected, otherwise removes both. For example,
    * toggling position 3 twice leaves both lists as they were. The path is removed by equality,
    * taking its first match.
    */
   public final void toggleSelection(int position, String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      ArrayList positions = this.selectedPositions;
      boolean contains = positions.contains(Integer.valueOf(position));
      ArrayList paths = this.selectedPaths;
      if (contains) {
        // Boxing to Integer makes remove drop the element equal to position, instead of the
        // element at index position.
        positions.remove(Integer.valueOf(position));
        paths.remove(path);
      } else {
         positions.add(Integer.valueOf(position));
         paths.add(path);
      }
      notifyDataSetChanged();
   }

   @Override
   public final int getItemCount() {
      return this.photos.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(photoViewHolder, "holder");
      Photo photo = this.photos.get(position);
      ItemWallpaperOfMeBinding binding = photoViewHolder.binding;
      ((RequestBuilder) ((RequestBuilder) Glide.with(binding.imgWallpaper).load(photo.getPath()).placeholder(R.drawable.img_load_wallpaper)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).centerCrop()).into(binding.imgWallpaper);
      // 4 is View.INVISIBLE: favorite icons are hidden in this list but keep their space.
      binding.imgFavorite.setVisibility(4);
      ArrayList positions = this.selectedPositions;
      boolean selecting = true;
      // Any selected position puts every row into selection mode and shows its tick. An empty
      // selection hides all ticks.
      if (positions.size() == 0) {
         selecting = false;
      }
      this.selectionMode = selecting;
      ImageView imageView = binding.imgTick;
      if (selecting) {
         imageView.setVisibility(0);
      } else {
         imageView.setVisibility(4);
      }
      // Selected rows get the on tick and the others the off tick, even while the tick is hidden.
      if (positions.contains(Integer.valueOf(position))) {
         Glide.with(imageView).load(R.drawable.ic_tick_on).into(imageView);
      } else {
         Glide.with(imageView).load(R.drawable.ic_tick_off_2).into(imageView);
      }
      // Listeners are rebuilt on each bind, so they carry the photo and position of the latest
      // bind.
      PhotoClickListener photoClickListener = new PhotoClickListener(this, photo, position);
      View view = binding.root;
      view.setOnClickListener(photoClickListener);
      view.setOnLongClickListener(new PhotoLongClickListener(this, photo, position));
      // getIndices gives 0 up to size minus 1, so the two ranges match when both lists have equal
      // length. For example, 5 selected of 5 photos gives 0..4 for both.
      if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.getIndices(positions), kotlin.collections.CollectionsKt.getIndices(this.photos))) {
         this.allSelected = true;
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "parent");
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallpaper_of_me, viewGroup, false);
      // id tracks the view being checked, so the exception names the first one missing. ll_cv is
      // only checked for presence and is not kept.
      int id = R.id.img_favorite;
      ImageView imageView = ViewFinder.findChildViewById(R.id.img_favorite, inflate);
      if (imageView != null) {
         id = R.id.img_tick;
         ImageView imageView2 = ViewFinder.findChildViewById(R.id.img_tick, inflate);
         if (imageView2 != null) {
            id = R.id.img_wallpaper;
            ImageView imageView3 = ViewFinder.findChildViewById(R.id.img_wallpaper, inflate);
            if (imageView3 != null) {
               id = R.id.ll_cv;
               if (ViewFinder.findChildViewById(R.id.ll_cv, inflate) != null) {
                  ItemWallpaperOfMeBinding binding = new ItemWallpaperOfMeBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3);
                  PhotoViewHolder photoViewHolder = new PhotoViewHolder((ConstraintLayout) binding.root);
                  photoViewHolder.binding = binding;
                  return photoViewHolder;
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
   }

   public final class PhotoViewHolder extends RecyclerView.ViewHolder {
      public ItemWallpaperOfMeBinding binding;

      public PhotoViewHolder() {
         // Not meant to be used: always fails with a NullPointerException.
         super(Objects.requireNonNull((View) null));
      }

      public PhotoViewHolder(View view) {
         super(view);
      }
   }
}
