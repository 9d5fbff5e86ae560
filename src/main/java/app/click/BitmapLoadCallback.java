/*
 * Receives a bitmap that Glide loaded for the edit screen. It stores the bitmap on the activity,
 * shows it in the preview and starts building filter previews from it on a new thread.
 */
package app.click;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.editor.tasks.FilterTask;
import app.databinding.EditActivityBinding;
import app.editor.controls.FilterAdapterHolder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnotix.wallpaper.forandroid.activity.EditActivity;

public final class BitmapLoadCallback extends CustomTarget<Bitmap> {
  public final EditActivity activity;

  public BitmapLoadCallback(EditActivity editActivity) {
    super();
    this.activity = editActivity;
  }

  @Override
  public final void onLoadCleared(Drawable drawable) {}

  @Override
  public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
    Bitmap bitmap = (Bitmap) obj;
    EditActivity activity = this.activity;
    activity.originalBitmap = bitmap;
    EditActivityBinding editActivityBinding = activity.binding;
    editActivityBinding.imagePreview.setImageBitmap(activity.originalBitmap);
    // sourceBitmap is set only on the first load. A later load replaces originalBitmap but keeps
    // the existing source.
    if (activity.sourceBitmap == null) {
      activity.sourceBitmap = activity.originalBitmap;
    }
    FilterAdapterHolder filterControls = activity.vFilter;
    Bitmap bitmap2 = activity.originalBitmap;
    // Builds the filter previews off the main thread.
    new Thread(new FilterTask(filterControls, 1, bitmap2)).start();
  }
}
