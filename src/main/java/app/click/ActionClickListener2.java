/*
 * Runs one of five actions on a click, picked by the kind given at construction; each action casts
 * the stored target to the type it needs. Kind 0 shows a save-progress dialog and schedules the
 * save; kinds 1 and 2 hide or show a set-as panel; kind 3 opens the configured terms link; kind 4
 * runs a holder's callback. A kind outside 0 to 4 does nothing, and a target of the wrong type
 * throws ClassCastException when the click arrives.
 */
package app.click;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.action.ActionHolder;
import config.ConfigKeys;
import app.databinding.CheckPhoneBinding;
import binding.SetToShowBinding;
import databinding.PreviewBinding;
import binding.ShowPlaylistBinding;
import app.dialog.SaveProgressDialog;
import app.wallpaper.fragments.MeFragment;
import com.welnotix.wallpaper.forandroid.activity.EditActivity;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;
import premium.PremiumManager;
import app.ui.actions.EditSaveAction;

public final class ActionClickListener2 implements View.OnClickListener {
  // Selects which action onClick performs on the target.
  public final int kind;

  /**
   * The object the action works on. Its runtime type must match the kind, because onClick casts it
   * without checking.
   */
  public final Object target;

  public ActionClickListener2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        EditActivity activity = (EditActivity) this.target;
        int noValue = EditActivity.NO_VALUE;
        new SaveProgressDialog(activity).show();
        // The 500 ms delay lets the progress dialog appear before EditSaveAction runs on the main
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(new EditSaveAction(activity), 500L);
        return;
      }
      case 1: {
        PreviewActivity activity = (PreviewActivity) this.target;
        int noValue = PreviewActivity.NO_VALUE;
        PreviewBinding previewBinding = activity.binding;
        binding.SetToShowBinding bottomPanel = previewBinding.llSetAs;
        // 8 is View.GONE, so the set-as panel is hidden and also gives up its layout space.
        bottomPanel.root.setVisibility(8);
        return;
      }
      case 2: {
        ShowPlaylistActivity activity = (ShowPlaylistActivity) this.target;
        int noValue = ShowPlaylistActivity.NO_VALUE;
        activity.prepareOptions();
        ShowPlaylistBinding showPlaylistBinding = activity.binding;
        SetToShowBinding optionPanel = showPlaylistBinding.optionPanel;
        // 0 is View.VISIBLE. prepareOptions has already run, so the panel appears with whatever it
        // set up.
        optionPanel.root.setVisibility(0);
        return;
      }
      case 3: {
        Fragment fragment = (MeFragment) this.target;
        int initialValue = MeFragment.INITIAL_VALUE;
        FragmentActivity host = fragment.requireActivity();
        // requireActivity throws IllegalStateException if the fragment is detached. The link is
        // read from the premium manager's config under TERMS_URL.
        PremiumManager.openLink(host, PremiumManager.Companion.getInstance().config.getValue(ConfigKeys.TERMS_URL));
        return;
      }
      case 4: {
        ActionHolder holder = (ActionHolder) this.target;
        int noValue = ActionHolder.NO_VALUE;
        holder.onAction.invoke();
        return;
      }
    }
  }
}
