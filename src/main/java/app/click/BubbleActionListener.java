/*
 * Handles delete, edit and select events for one text bubble on the edit screen, keeping the
 * activity's view list, sticker container and selection fields in step. Each instance is bound to
 * a single bubble, and that is the bubble onDelete removes. onEdit opens a font and color dialog
 * seeded from the edited bubble's text and paint, and sends updates to the bound bubble. onSelect
 * moves edit mode to the newly selected bubble.
 */
package app.click;

import android.text.TextPaint;
import android.view.View;
import android.widget.Toast;

import app.actions.BubbleTextUpdater;
import app.bubble.EditModeHelper;
import app.databinding.EditActivityBinding;
import app.dialog2.FontColorDialog;
import app.sticker.EditModeView;
import com.welnotix.wallpaper.forandroid.activity.EditActivity;

import java.util.ArrayList;

public final class BubbleActionListener implements EditModeHelper.ActionListener {
  public final EditActivity activity;

  public final EditModeHelper bubble;

  public BubbleActionListener(EditActivity editActivity, EditModeHelper editModeHelper) {
    this.activity = editActivity;
    this.bubble = editModeHelper;
  }

  @Override
  public final void onDelete() {
    EditActivity editActivity = this.activity;
    ArrayList<View> arrayList = editActivity.views;
    EditModeHelper editModeHelper = this.bubble;
    // The bubble is removed from both the views list and the container so the two stay consistent.
    arrayList.remove(editModeHelper);
    EditActivityBinding editActivityBinding = editActivity.binding;
    editActivityBinding.stickerContainer.removeView(editModeHelper);
  }

  @Override
  public final void onRelease(EditModeHelper editModeHelper) {}

  @Override
  public final void onEdit(EditModeHelper editModeHelper) {
    String str = editModeHelper.getStr();
    TextPaint textPaint = editModeHelper.getTextPaint();
    EditModeHelper editModeHelper2 = this.bubble;
    BubbleTextUpdater listener = new BubbleTextUpdater(editModeHelper2);
    EditActivity editActivity = this.activity;
    FontColorDialog fontColorDialog =
        new FontColorDialog(editActivity, str, textPaint, listener);
    // The dialog is stored on the activity as its current dialog before it is shown.
    editActivity.dialog = fontColorDialog;
    fontColorDialog.show();
    Toast.makeText(editActivity, "Click double to edit", 0).show();
  }

  @Override
  public final void onSelect(EditModeHelper editModeHelper) {
    EditActivity editActivity = this.activity;
    EditModeView editModeView = editActivity.selectedSticker;
    if (editModeView != null) {
      editModeView.setInEdit(false);
    }
    EditModeHelper editModeHelper2 = editActivity.selectedBubble;
    // A bubble must already be selected here, because selectedBubble is used without a null check.
    // The selected sticker, by contrast, is cleared only if one exists.
    editModeHelper2.setInEdit(false);
    editActivity.selectedBubble = editModeHelper;
    editModeHelper.setInEdit(true);
  }
}
