/*
 * Handles delete, remove and select events for one sticker on the edit screen, keeping the
 * activity's view list, sticker container and selection fields in step. onDelete and onRemove both
 * take the bound sticker out of the list and the container. onSelect takes edit mode away from any
 * selected bubble and sticker, then marks the new sticker as selected.
 */
package app.click;

import android.view.View;

import app.bubble.EditModeHelper;
import app.databinding.EditActivityBinding;
import app.sticker.EditModeView;
import com.welnotix.wallpaper.forandroid.activity.EditActivity;

import java.util.ArrayList;

public final class StickerActionListener implements EditModeView.ActionListener {
  public final EditActivity activity;

  public final EditModeView sticker;

  public StickerActionListener(EditActivity editActivity, EditModeView editModeView) {
    this.activity = editActivity;
    this.sticker = editModeView;
  }

  @Override
  public final void onDelete() {
    EditActivity editActivity = this.activity;
    ArrayList<View> arrayList = editActivity.views;
    EditModeView editModeView = this.sticker;
    // The sticker is removed from both the views list and the container so the two stay
    // consistent. ArrayList.remove does nothing if the sticker is not in the list.
    arrayList.remove(editModeView);
    EditActivityBinding editActivityBinding = editActivity.binding;
    editActivityBinding.stickerContainer.removeView(editModeView);
  }

  @Override
  public final void onRemove(EditModeView editModeView) {
    EditActivity editActivity = this.activity;
    ArrayList<View> arrayList = editActivity.views;
    EditModeView editModeView2 = this.sticker;
    // The argument is ignored and the bound sticker is removed instead, from stickerContainer as in
    // onDelete.
    arrayList.remove(editModeView2);
    EditActivityBinding editActivityBinding = editActivity.binding;
    editActivityBinding.stickerContainer.removeView(editModeView2);
  }

  @Override
  public final void onSelect(EditModeView editModeView) {
    EditActivity editActivity = this.activity;
    // Both previous selections are cleared, each after a null check, so the new sticker is the
    // only one of these selections left in edit mode.
    EditModeHelper editModeHelper = editActivity.selectedBubble;
    if (editModeHelper != null) {
      editModeHelper.setInEdit(false);
    }
    EditModeView editModeView2 = editActivity.selectedSticker;
    if (editModeView2 != null) {
      editModeView2.setInEdit(false);
    }
    editActivity.selectedSticker = editModeView;
    editModeView.setInEdit(true);
  }

  @Override
  public final void onRelease(EditModeView editModeView) {}
}
