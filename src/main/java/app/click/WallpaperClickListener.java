/*
 * Runs a click action, picked by kind. Kind 0 goes back from the wallpaper list screen, and kind 1
 * cancels the playlist's set-to panel. Kind 2 forwards the click to a playlist item's layout, and
 * kind 3 cancels the delete-wallpaper dialog. Any other kind switches an editor panel to tab 2 and
 * flips its flip button. Each kind casts the target to the type it needs.
 */
package app.click;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.WallpaperPlaylistAdapter;
import binding.ShowPlaylistBinding;
import app.dialog.DeleteWallpaperDialog;
import app.editor.controls.TabSelectionPainter;
import app.callback.DismissCallback;
import app.ui.tasks.FlipEndAction;
import com.welnotix.wallpaper.forandroid.activity.MyWallpaperActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

public final class WallpaperClickListener implements View.OnClickListener {
  // Selects which action onClick performs on the target.
  public final int kind;

  public final Object target;

  public WallpaperClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        ComponentActivity activity = (MyWallpaperActivity) this.target;
        int requestCode = MyWallpaperActivity.REQUEST_CODE;
        activity.onBackPressed();
        return;
      }
      case 1: {
        ShowPlaylistActivity activity = (ShowPlaylistActivity) this.target;
        int noValue = ShowPlaylistActivity.NO_VALUE;
        ShowPlaylistBinding showPlaylistBinding = activity.binding;
        // Kind 1 forwards a tap on the set-to panel's background to its cancel button.
        showPlaylistBinding.optionPanel.btnCancel.callOnClick();
        return;
      }
      case 2: {
        WallpaperPlaylistAdapter.WallpaperPlaylistViewHolder holder =
            (WallpaperPlaylistAdapter.WallpaperPlaylistViewHolder) this.target;
        ((ConstraintLayout) holder.binding.itemLayout).callOnClick();
        return;
      }
      case 3: {
        DeleteWallpaperDialog dialog = (DeleteWallpaperDialog) this.target;
        int initialValue = DeleteWallpaperDialog.INITIAL_VALUE;
        DismissCallback dismissCallback = dialog.helper;
        // The cancel callback runs before dismiss, and only if one is set.
        if (dismissCallback != null) {
          dismissCallback.onCancel();
        }
        dialog.dismiss();
        return;
      }
      default: {
        TabSelectionPainter painter = (TabSelectionPainter) this.target;
        // updateTabs runs before selectedTab is set to 2. The button then turns 180 degrees around
        // its Y axis over 500 ms, and FlipEndAction with 4 runs when the animation ends.
        painter.updateTabs(2);
        painter.selectedTab = 2;
        painter.binding.editPanel.flipButton.animate()
            .rotationY(180.0f)
            .setDuration(500L)
            .withEndAction(new FlipEndAction(painter, 4))
            .start();
        return;
      }
    }
  }
}
