/*
 * Three click actions keyed by a number: leaving multi-select on the playlist screen, cancelling
 * the disconnect dialog, and opening the favorites screen from the profile fragment. onClick casts
 * the shared target to the type that the action number expects.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import app.adapter.WallpaperPlaylistAdapter;
import app.callback.DismissCallback;
import app.dialog.DisconnectDialog;
import app.wallpaper.fragments.MeFragment;
import com.welnotix.wallpaper.forandroid.activity.FavoriteActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistActionClickListener implements View.OnClickListener {

    /**
     * 0 is the playlist screen, 1 the disconnect dialog, and any other value the fragment.
     */
    public final int actionId;

    public final View.OnCreateContextMenuListener target;

    public PlaylistActionClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int actionId) {
        this.actionId = actionId;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (id) {
            case 0:
                // Undoes select mode. The selection flags and both selection lists are cleared
                // before notifyDataSetChanged, so every rebound row shows as unselected; then the
                // selection controls are hidden.
                ShowPlaylistActivity showPlaylistActivity = (ShowPlaylistActivity) onCreateContextMenuListener;
                int defaultIndex = ShowPlaylistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(showPlaylistActivity, "this$0");
                WallpaperPlaylistAdapter wallpaperPlaylistAdapter = showPlaylistActivity.aWallpaper;
                if (wallpaperPlaylistAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aWallpaper");
                    throw null;
                }
                wallpaperPlaylistAdapter.selectable = false;
                wallpaperPlaylistAdapter.isAllSelected = false;
                wallpaperPlaylistAdapter.selectedPositions.clear();
                wallpaperPlaylistAdapter.selectedItems.clear();
                wallpaperPlaylistAdapter.notifyDataSetChanged();
                showPlaylistActivity.hideSelectionControls();
                return;
            case 1:
                DisconnectDialog disconnectDialog = (DisconnectDialog) onCreateContextMenuListener;
                int dialogValue = DisconnectDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(disconnectDialog, "this$0");
                // The dialog is dismissed before helper.onCancel runs. With no helper set, the
                // dialog only closes.
                disconnectDialog.dismiss();
                DismissCallback callback = disconnectDialog.helper;
                if (callback != null) {
                    callback.onCancel();
                }
                return;
            default:
                MeFragment meFragment = (MeFragment) onCreateContextMenuListener;
                int fragmentValue = MeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // requireContext throws if the fragment is detached. FavoriteActivity is started
                // with an explicit intent and no extras.
                meFragment.startActivity(new Intent(meFragment.requireContext(), FavoriteActivity.class));
                return;
        }
    }
}
