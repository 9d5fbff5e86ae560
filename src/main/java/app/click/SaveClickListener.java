/*
 * Runs a saving or confirming action on a click, picked by kind. Kind 0 passes the edit preview's
 * result back through the application object and finishes the screen with RESULT_OK. Kind 1 resets
 * the playlist's set type to Home, saves the playlist, hides the option panel and sets the
 * wallpaper. Kind 2 closes the check-phone dialog and stores a preference flag if its box is
 * checked. Any other kind selects item 1 of a settings panel.
 */
package app.click;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import app.databinding.EditPreviewBinding;
import binding.SetToShowBinding;
import binding.ShowPlaylistBinding;
import app.dialog.CheckPhoneDialog;
import app.callback.DismissCallback;
import nav.SettingsPanel;
import com.welnotix.wallpaper.forandroid.MyApplication;
import com.welnotix.wallpaper.forandroid.activity.EditPreviewActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;
import com.welnotix.wallpaper.forandroid.model.Playlist;

public final class SaveClickListener implements View.OnClickListener {
  // Selects which action onClick performs on the target.
  public final int kind;

  public final Object target;

  public SaveClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Bitmap bitmap;
    switch (this.kind) {
      case 0: {
        EditPreviewActivity activity = (EditPreviewActivity) this.target;
        int defaultType = EditPreviewActivity.DEFAULT_TYPE;
        // On the crop tab (0), the result is the cropped bitmap. On any other tab, it is the
        // filtered bitmap, or the original if there is no filtered one.
        if (activity.selectedTab != 0) {
          bitmap = activity.filteredBitmap;
          if (bitmap == null) {
            bitmap = activity.originalBitmap;
          }
        } else {
          EditPreviewBinding editPreviewBinding = activity.binding;
          bitmap = editPreviewBinding.cropImageView.getCroppedBitmap();
        }
        // If no bitmap is available, no result is set and the screen stays open.
        if (bitmap != null) {
          MyApplication myApplication = activity.myApp;
          // The bitmap is passed back through MyApplication rather than the result Intent. -1 is
          // RESULT_OK.
          myApplication.cachedBitmap = bitmap;
          activity.setResult(-1);
          activity.finish();
        }
        return;
      }
      case 1: {
        ShowPlaylistActivity activity = (ShowPlaylistActivity) this.target;
        int noValue = ShowPlaylistActivity.NO_VALUE;
        // Selection 0 matches the "Home" label set next. It is written to the playlist before
        // updatePlaylist and setWallpaper run, so both use the reset type.
        activity.selectionCount = 0;
        ShowPlaylistBinding showPlaylistBinding = activity.binding;
        showPlaylistBinding.header.typeText.setText("Home");
        Playlist playlist = activity.playlist;
        if (playlist != null) {
          playlist.setTypeSet(activity.selectionCount);
        }
        activity.updatePlaylist();
        ShowPlaylistBinding showPlaylistBinding2 = activity.binding;
        SetToShowBinding optionPanel = showPlaylistBinding2.optionPanel;
        optionPanel.root.setVisibility(4);
        activity.setWallpaper();
        Toast.makeText(activity, "Set Wallpaper Successfully", 0).show();
        return;
      }
      case 2: {
        CheckPhoneDialog dialog = (CheckPhoneDialog) this.target;
        int initialValue = CheckPhoneDialog.INITIAL_VALUE;
        dialog.dismiss();
        DismissCallback dismissCallback = dialog.helper;
        if (dismissCallback != null) {
          dismissCallback.onCancel();
        }
        if (dialog.checked) {
          Context context = dialog.getContext();
          SharedPreferences sharedPreferences =
              context.getSharedPreferences("SharedPreferences", 0);
          // The cancel callback has already run at this point. The flag is written with apply(),
          // which saves it asynchronously, and only when the dialog's box was checked.
          sharedPreferences.edit().putBoolean("show_check_phone", true).apply();
        }
        return;
      }
      default: {
        SettingsPanel panel = (SettingsPanel) this.target;
        panel.select(1);
        return;
      }
    }
  }
}
