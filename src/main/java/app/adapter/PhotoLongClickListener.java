/*
 * Starts a selection on long press: outside selection mode it reports the photo and its bound
 * position to the adapter's listener. During selection mode it does nothing.
 */
package app.adapter;

import android.view.View;

import com.welnotix.wallpaper.forandroid.model.Photo;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoLongClickListener implements View.OnLongClickListener {
   public final PhotoAdapter adapter;
   public final Photo photo;
   public final int position;

   public PhotoLongClickListener(PhotoAdapter photoAdapter, Photo photo, int position) {
      this.adapter = photoAdapter;
      this.photo = photo;
      this.position = position;
   }

   @Override
   public final boolean onLongClick(View view) {
      PhotoAdapter photoAdapter = this.adapter;
      Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
      Photo photo = this.photo;
      Intrinsics.checkNotNullParameter(photo, "$this_with");
      if (!photoAdapter.selectionMode) {
         PhotoAdapter.PhotoActionListener photoActionListener = photoAdapter.listener;
         if (photoActionListener != null) {
            photoActionListener.onPhotoLongPressed(photo, this.position);
         }
      }
      // Returning true consumes the long press even when nothing was reported, so no plain click
      // follows it.
      return true;
   }
}
