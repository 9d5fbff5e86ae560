/*
 * Handles a plain tap on a photo tile. In selection mode it asks the listener to toggle the photo
 * at its bound position; otherwise it asks the listener to open the photo.
 */
package app.adapter;

import android.view.View;

import com.welnotix.wallpaper.forandroid.model.Photo;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoClickListener implements View.OnClickListener {
   public final PhotoAdapter adapter;
   public final Photo photo;
   public final int position;

   public PhotoClickListener(PhotoAdapter photoAdapter, Photo photo, int position) {
      this.adapter = photoAdapter;
      this.photo = photo;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      PhotoAdapter photoAdapter = this.adapter;
      Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
      Photo photo = this.photo;
      Intrinsics.checkNotNullParameter(photo, "$this_with");
      // selectionMode is the value left by the most recent bind, so it follows the selection as
      // the list was last drawn.
      boolean selectionMode = photoAdapter.selectionMode;
      PhotoAdapter.PhotoActionListener photoActionListener = photoAdapter.listener;
      if (selectionMode) {
         if (photoActionListener != null) {
            photoActionListener.onPhotoToggled(photo, this.position);
         }
      } else if (photoActionListener != null) {
         photoActionListener.onPhotoOpened(photo);
      }
   }
}
