/*
 * Routes a click in one of two ways. Kind 0 sends it to the edit screen's back handling. Any other
 * kind opens a create-playlist dialog that reports to a selectable-list fragment. The target must
 * be an EditActivity for kind 0 and a SelectableListFragment otherwise, since each branch casts
 * it.
 */
package app.click;

import android.view.View;

import app.dialog.CreatePlaylistDialog;
import app.wallpaper.fragments.CreatePlaylistListener;
import app.wallpaper.fragments.SelectableListFragment;
import com.welnotix.wallpaper.forandroid.activity.EditActivity;

public final class BackClickListener implements View.OnClickListener {
  // Selects which action onClick performs on the target.
  public final int kind;

  public final Object target;

  public BackClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        EditActivity activity = (EditActivity) this.target;
        int noValue = EditActivity.NO_VALUE;
        activity.onBackPressed();
        return;
      }
      // Every kind other than 0 lands here and opens a create-playlist dialog.
      default: {
        SelectableListFragment fragment = (SelectableListFragment) this.target;
        int noValue = SelectableListFragment.NO_VALUE;
        CreatePlaylistDialog createPlaylistDialog = new CreatePlaylistDialog(fragment.requireContext());
        // The flag is cleared and the listener attached before show(), so the dialog opens
        // unedited and can already report its result to the fragment.
        createPlaylistDialog.isNameEdited = false;
        CreatePlaylistListener listener = new CreatePlaylistListener(fragment);
        createPlaylistDialog.listener = listener;
        createPlaylistDialog.show();
        return;
      }
    }
  }
}
