/*
 * Opens one tool panel on the edit screen. It makes the panel visible, slides it to translationY 0
 * over 500 ms and sets the screen title to the tool's name. The step chosen at construction picks
 * the panel; step 4 and any unlisted value do nothing. The sticker tool works differently: its
 * visibility change is posted to the main looper instead of applied directly, while its three
 * views start sliding in the same call.
 */
package app.click;

import android.os.Handler;
import android.os.Looper;
import android.view.View;


import app.databinding.EditActivityBinding;
import app.editor.controls.AdjustPanelHolder;
import app.editor.controls.FilterAdapterHolder;
import app.editor.controls.AdjustLabelBinder;
import app.editor.controls.TabSelectionPainter;
import com.welnotix.wallpaper.forandroid.activity.EditActivity;
import app.ui.actions.StickerPanelVisibilityAction;

public final class EditToolRunnable implements Runnable {
  public final EditActivity activity;

  // Tool to show: 0 crop, 1 filter, 2 sticker, 3 multi, 5 border.
  public final int step;

  public EditToolRunnable(int step, EditActivity editActivity) {
    this.step = step;
    this.activity = editActivity;
  }

  @Override
  public final void run() {
    int noValue = EditActivity.NO_VALUE;
    EditActivity activity = this.activity;
    int step = this.step;
    // These nested inequality checks act as a switch on step. Each branch returns after its panel,
    // so the crop code at the end runs only when step is 0.
    if (step != 0) {
      if (step != 1) {
        if (step != 2) {
          if (step != 3) {
            if (step == 5) {
              AdjustPanelHolder borderControls = activity.vBorder;
              // 0 is View.VISIBLE. The panel is shown through the controls' own binding but
              // animated through the activity binding.
              borderControls.binding.borderPanel.root.setVisibility(0);
              EditActivityBinding editActivityBinding = activity.binding;
              editActivityBinding.borderPanel.root.animate().translationY(0.0f).setDuration(500L).start();
              EditActivityBinding editActivityBinding2 = activity.binding;
              editActivityBinding2.tvTitle.setText("Border");
              return;
            }
            return;
          }
          AdjustLabelBinder multiControls = activity.vMulti;
          multiControls.binding.multiPanel.root.setVisibility(0);
          EditActivityBinding editActivityBinding3 = activity.binding;
          editActivityBinding3.multiPanel.root.animate().translationY(0.0f).setDuration(500L).start();
          EditActivityBinding editActivityBinding4 = activity.binding;
          editActivityBinding4.tvTitle.setText("Multi");
          return;
        }
        // The sticker panel's visibility is set by a posted StickerPanelVisibilityAction, so it
        // takes effect on a later pass of the main looper.
        new Handler(Looper.getMainLooper()).post(new StickerPanelVisibilityAction(activity, View.VISIBLE));
        EditActivityBinding editActivityBinding5 = activity.binding;
        editActivityBinding5.stickerPanel.animate().translationY(0.0f).setDuration(500L).start();
        EditActivityBinding editActivityBinding6 = activity.binding;
        editActivityBinding6.stickerOptions.animate().translationY(0.0f).setDuration(500L).start();
        EditActivityBinding editActivityBinding7 = activity.binding;
        editActivityBinding7.stickerTabs.animate().translationY(0.0f).setDuration(500L).start();
        EditActivityBinding editActivityBinding8 = activity.binding;
        editActivityBinding8.tvTitle.setText("Sticker");
        return;
      }
      FilterAdapterHolder filterControls = activity.vFilter;
      filterControls.binding.filterPanel.root.setVisibility(0);
      EditActivityBinding editActivityBinding9 = activity.binding;
      editActivityBinding9.filterPanel.root.animate().translationY(0.0f).setDuration(500L).start();
      EditActivityBinding editActivityBinding10 = activity.binding;
      editActivityBinding10.tvTitle.setText("Filter");
      return;
    }
    TabSelectionPainter editControls = activity.vEdit;
    editControls.binding.editPanel.root.setVisibility(0);
    EditActivityBinding editActivityBinding11 = activity.binding;
    editActivityBinding11.editPanel.root.animate().translationY(0.0f).setDuration(500L).start();
    EditActivityBinding editActivityBinding12 = activity.binding;
    editActivityBinding12.tvTitle.setText("Crop");
  }
}
