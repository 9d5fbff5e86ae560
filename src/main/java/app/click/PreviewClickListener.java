/*
 * Runs a click action on a preview or playlist screen or dialog, picked by kind. Kind 0 switches
 * the edit preview to the crop tab. Kind 1 forwards the click to the set-as button, and kind 2
 * goes back from the playlist screen. Kind 3 confirms a timer dialog, and kind 4 passes the click
 * to TextEditorView. Any other kind does nothing.
 */
package app.click;

import android.graphics.Bitmap;
import android.view.View;

import app.databinding.EditPreviewBinding;
import databinding.PreviewBinding;
import app.dialog.TimerDialog;
import app.dialog2.TextEditorView;
import com.welnotix.wallpaper.forandroid.activity.EditPreviewActivity;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

public final class PreviewClickListener implements View.OnClickListener {
  // Selects which action onClick performs on the target.
  public final int kind;

  public final Object target;

  public PreviewClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        EditPreviewActivity activity = (EditPreviewActivity) this.target;
        int defaultType = EditPreviewActivity.DEFAULT_TYPE;
        activity.selectTab(0);
        EditPreviewBinding editPreviewBinding = activity.binding;
        // 4 is View.INVISIBLE, so the filter panel is hidden but keeps its layout space.
        editPreviewBinding.filterPanel.setVisibility(4);
        EditPreviewBinding editPreviewBinding2 = activity.binding;
        editPreviewBinding2.cropImageView.setCropEnabled(true);
        EditPreviewBinding editPreviewBinding3 = activity.binding;
        Bitmap bitmap = activity.filteredBitmap;
        // Cropping starts from the filtered image if there is one and from the original otherwise,
        // so filters already applied carry into the crop.
        if (bitmap == null) {
          bitmap = activity.originalBitmap;
        }
        editPreviewBinding3.cropImageView.setImageBitmap(bitmap);
        return;
      }
      case 1: {
        PreviewBinding previewBinding = (PreviewBinding) this.target;
        int noValue = PreviewActivity.NO_VALUE;
        previewBinding.btnSetAs.callOnClick();
        return;
      }
      case 2: {
        ShowPlaylistActivity activity = (ShowPlaylistActivity) this.target;
        int noValue = ShowPlaylistActivity.NO_VALUE;
        activity.onBackPressed();
        return;
      }
      case 3: {
        TimerDialog dialog = (TimerDialog) this.target;
        int initialValue = TimerDialog.INITIAL_VALUE;
        int typeTimer = dialog.typeTimer;
        TimerDialog.TimerSetListener timerSetListener = dialog.timerListener;
        // If a listener is set, it receives the timer value and the timer type, whatever that type
        // is. The dialog is dismissed in every case.
        if (typeTimer == 0 ? timerSetListener != null : timerSetListener != null) {
          timerSetListener.onConfirm(dialog.timer, typeTimer);
        }
        dialog.dismiss();
        return;
      }
      case 4:
        TextEditorView.handleClick((TextEditorView) this.target, view);
        return;
    }
  }
}
