/*
 * Forwards a click to one of four targets, picked by kind. Kind 0 goes back from the edit preview
 * screen. Kind 1 clicks the playlist header's type button, and kind 2 clicks the check-phone
 * dialog's check image. Any other kind selects item 0 of a settings panel. Kinds 1 and 2 use
 * callOnClick, which reuses the listener those views already have instead of repeating their
 * logic.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import app.databinding.CheckPhoneBinding;
import binding.ShowPlaylistBinding;
import app.dialog.CheckPhoneDialog;
import nav.SettingsPanel;
import com.welnotix.wallpaper.forandroid.activity.EditPreviewActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

public final class NavClickListener implements View.OnClickListener {
  // Selects which action onClick performs on the target.
  public final int kind;

  public final Object target;

  public NavClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        ComponentActivity activity = (EditPreviewActivity) this.target;
        int defaultType = EditPreviewActivity.DEFAULT_TYPE;
        activity.onBackPressed();
        return;
      }
      case 1: {
        ShowPlaylistActivity activity = (ShowPlaylistActivity) this.target;
        int noValue = ShowPlaylistActivity.NO_VALUE;
        ShowPlaylistBinding showPlaylistBinding = activity.binding;
        // callOnClick runs the button's attached listener directly, without sound or pressed
        // state, and does nothing if no listener is set.
        showPlaylistBinding.header.typeButton.callOnClick();
        return;
      }
      case 2: {
        CheckPhoneDialog dialog = (CheckPhoneDialog) this.target;
        int initialValue = CheckPhoneDialog.INITIAL_VALUE;
        CheckPhoneBinding checkPhoneBinding = dialog.binding;
        ((ImageView) checkPhoneBinding.checkImage).callOnClick();
        return;
      }
      default: {
        SettingsPanel panel = (SettingsPanel) this.target;
        panel.select(0);
        return;
      }
    }
  }
}
