/*
 * Routes clicks from several screens through one listener type. Each instance pairs an action
 * number with a target object, and onClick casts the target to the type that number expects and
 * then runs that screen's step. The steps are: leaving edit mode or closing the control panel in
 * the editor, starting a bitmap load in the preview, opening a rename dialog filled with the
 * playlist name, adding a wallpaper to a chosen playlist, opening the privacy link, and invoking a
 * held callback. If a number is paired with the wrong target type, the click fails with
 * ClassCastException.
 */
package app.click;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.action.ActionHolder;
import app.databinding.CreatePlaylistBinding;
import app.databinding.LoadingBinding;
import databinding.PreviewBinding;
import app.dialog.AddToPlaylistDialog;
import app.dialog.AddWallpaperTarget;
import app.dialog.CreatePlaylistDialog;
import app.editor.controls.SliderBinderHolder;
import app.bubble.EditModeHelper;
import app.sticker.EditModeView;
import app.wallpaper.fragments.MeFragment;
import com.welnotix.wallpaper.forandroid.activity.BitmapHolderTarget;
import com.welnotix.wallpaper.forandroid.activity.EditActivity;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity.RenameListener;
import com.welnotix.wallpaper.forandroid.model.Playlist;
import config.ConfigKeys;
import premium.PremiumManager;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 4 each have their own case, and every other value
     * falls to the ActionHolder branch.
     */
    public final int actionId;

    /**
     * Receiver of the action. Its runtime type must match the type that the branch for actionId
     * casts it to.
     */
    public final Object target;

    public ActionClickListener(Object obj, int actionId) {
        this.actionId = actionId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        Object obj = this.target;
        switch (id) {
            // Editor: when the tool container is visible (0 is View.VISIBLE), the selected sticker
            // and bubble leave edit mode; otherwise the control panel is hidden. vControl must
            // already be set, or this throws.
            case 0:
                EditActivity editActivity = (EditActivity) obj;
                int noValue = EditActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(editActivity, "this$0");
                SliderBinderHolder sliderBinderHolder = editActivity.vControl;
                if (sliderBinderHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vControl");
                    throw null;
                }
                if (((ConstraintLayout) sliderBinderHolder.binding.toolBinding.container).getVisibility() == 0) {
                    EditModeView editModeView = editActivity.selectedSticker;
                    if (editModeView != null) {
                        editModeView.setInEdit(false);
                    }
                    EditModeHelper editModeHelper = editActivity.selectedBubble;
                    if (editModeHelper != null) {
                        editModeHelper.setInEdit(false);
                    }
                } else {
                    editActivity.hideControlPanel();
                }
                return;
            case 1:
                PreviewActivity previewActivity = (PreviewActivity) obj;
                int previewId = PreviewActivity.ID;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                int sourceType = previewActivity.type;
                // Only source types 0 and 1 fetch imageUrl through Glide. BitmapHolderTarget
                // receives the decoded bitmap asynchronously, after this method has returned.
                if (sourceType == 0 || sourceType == 1) {
                    com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(previewActivity).asBitmap().load(previewActivity.imageUrl);
                    requestBuilder.into(new BitmapHolderTarget(previewActivity));
                }
                // The loading view is shown for every type, even when no load was started. A
                // missing binding throws after the Glide request has already been queued.
                PreviewBinding previewBinding = previewActivity.binding;
                if (previewBinding != null) {
                    LoadingBinding loadingBinding = previewBinding.loading;
                    int type = loadingBinding.type;
                    loadingBinding.loadingView.setVisibility(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                ShowPlaylistActivity showPlaylistActivity = (ShowPlaylistActivity) obj;
                int defaultIndex = ShowPlaylistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(showPlaylistActivity, "this$0");
                showPlaylistActivity.hideControlPanel();
                // The dialog is shown before its name field is filled, so its binding must exist
                // once show() returns. isNameEdited is set before show.
                CreatePlaylistDialog createPlaylistDialog = new CreatePlaylistDialog(showPlaylistActivity);
                createPlaylistDialog.isNameEdited = true;
                createPlaylistDialog.show();
                Playlist playlist = showPlaylistActivity.playlist;
                String name = playlist != null ? playlist.getName() : null;
                // Throws if the activity has no playlist or its name is null, and by then the
                // dialog is already on screen.
                Intrinsics.checkNotNull(name);
                CreatePlaylistBinding createPlaylistBinding = createPlaylistDialog.binding;
                if (createPlaylistBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) createPlaylistBinding.editTextName).setText(name);
                // RenameListener is attached last, after the dialog is shown and its field filled,
                // and it is given this activity.
                createPlaylistDialog.listener = new RenameListener(showPlaylistActivity);
                return;
            case 3:
                AddToPlaylistDialog addToPlaylistDialog = (AddToPlaylistDialog) obj;
                int dialogValue = AddToPlaylistDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(addToPlaylistDialog, "this$0");
                // A selectedIndex above -1 means a playlist is chosen. The wallpaper's large image
                // is then loaded and AddWallpaperTarget receives the bitmap; otherwise a short
                // toast (0 is Toast.LENGTH_SHORT) asks for a selection.
                if (addToPlaylistDialog.selectedIndex > -1) {
                    com.bumptech.glide.RequestBuilder<Bitmap> wallpaperRequest = com.bumptech.glide.Glide.with(addToPlaylistDialog.getContext()).asBitmap().load(addToPlaylistDialog.wallpaper.getImg_large());
                    wallpaperRequest.into(new AddWallpaperTarget(addToPlaylistDialog));
                    return;
                }
                Toast.makeText(addToPlaylistDialog.getContext(), "Please select playlist to add wallpaper", 0).show();
                return;
            case 4:
                MeFragment meFragment = (MeFragment) obj;
                int fragmentValue = MeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached.
                // The URL is read from the shared PremiumManager config under PRIVACY_URL.
                androidx.fragment.app.FragmentActivity fragmentActivity = meFragment.requireActivity();
                PremiumManager.openLink(fragmentActivity, PremiumManager.Companion.getInstance().config.getValue(ConfigKeys.PRIVACY_URL));
                return;
            default:
                // Any actionId other than 0 to 4 lands here and only runs the holder's onAction
                // callback.
                ActionHolder actionHolder = (ActionHolder) obj;
                int holderValue = ActionHolder.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(actionHolder, "this$0");
                actionHolder.onAction.invoke();
                return;
        }
    }
}
