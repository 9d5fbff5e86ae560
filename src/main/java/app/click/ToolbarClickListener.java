/*
 * Four click actions keyed by a number: toggling select-all on the playlist screen, cancelling the
 * delete-wallpaper dialog, showing the premium offering, and opening a popup menu anchored to the
 * clicked view. onClick casts the shared target to the type that the action number expects.
 */
package app.click;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.adapter.WallpaperPlaylistAdapter;
import app.callback.DismissCallback;
import app.dialog.DeleteWallpaperDialog2;
import app.menu.PopupMenuHolder;
import app.wallpaper.fragments.MeFragment;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import premium.PremiumManager;

public final class ToolbarClickListener implements View.OnClickListener {

    /**
     * 0 is the playlist screen, 1 the delete dialog, 2 the profile fragment, and any other value a
     * popup holder.
     */
    public final int actionId;

    public final Object target;

    public ToolbarClickListener(Object obj, int actionId) {
        this.actionId = actionId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        boolean allSelected;
        int id = this.actionId;
        Object obj = this.target;
        switch (id) {
            case 0:
                ShowPlaylistActivity showPlaylistActivity = (ShowPlaylistActivity) obj;
                int defaultIndex = ShowPlaylistActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(showPlaylistActivity, "this$0");
                WallpaperPlaylistAdapter wallpaperPlaylistAdapter = showPlaylistActivity.aWallpaper;
                if (wallpaperPlaylistAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aWallpaper");
                    throw null;
                }
                // The toggle follows the adapter's isAllSelected flag, not a count, so a partial
                // selection always goes to all-selected first.
                boolean wasAllSelected = wallpaperPlaylistAdapter.isAllSelected;
                ArrayList<Integer> selectedPositions = wallpaperPlaylistAdapter.selectedPositions;
                ArrayList selectedItems = wallpaperPlaylistAdapter.selectedItems;
                if (!wasAllSelected) {
                    int size = wallpaperPlaylistAdapter.wallpaperPlaylists.size();
                    // position 0 is never selected
                    for (int i = 0; i < size; i++) {
                        if (i != 0) {
                            if (!selectedPositions.contains(Integer.valueOf(i))) {
                                selectedPositions.add(Integer.valueOf(i));
                            }
                            if (!selectedItems.contains(wallpaperPlaylistAdapter.wallpaperPlaylists.get(i))) {
                                selectedItems.add(wallpaperPlaylistAdapter.wallpaperPlaylists.get(i));
                            }
                        }
                    }
                    allSelected = true;
                } else {
                    // Clearing drops every selection, including any made by hand before
                    // select-all.
                    selectedPositions.clear();
                    selectedItems.clear();
                    allSelected = false;
                }
                wallpaperPlaylistAdapter.isAllSelected = allSelected;
                // Rows are rebound and the count is updated after the flag is written, so both
                // read the new state.
                wallpaperPlaylistAdapter.notifyDataSetChanged();
                showPlaylistActivity.updateSelectionCount();
                return;
            case 1:
                DeleteWallpaperDialog2 deleteWallpaperDialog2 = (DeleteWallpaperDialog2) obj;
                int dialogValue = DeleteWallpaperDialog2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(deleteWallpaperDialog2, "this$0");
                DismissCallback callback = deleteWallpaperDialog2.callback;
                if (callback != null) {
                    // onCancel runs before dismiss. With no callback set, the dialog only closes.
                    callback.onCancel();
                }
                deleteWallpaperDialog2.dismiss();
                return;
            case 2:
                MeFragment meFragment = (MeFragment) obj;
                int fragmentValue = MeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(meFragment, "this$0");
                // requireActivity throws if the fragment is detached. The offering is shown
                // through the PremiumManager singleton.
                androidx.fragment.app.FragmentActivity fragmentActivity = meFragment.requireActivity();
                PremiumManager.Companion.getInstance().showPremiumOffering(fragmentActivity);
                return;
            default:
                PopupMenuHolder popupMenuHolder = (PopupMenuHolder) obj;
                // getClass() throws NullPointerException if the target is null, before any menu is
                // built.
                popupMenuHolder.getClass();
                // The menu is anchored to the clicked view with 83 as its gravity. The listener
                // fills it through onPrepareMenu before show(), and with no listener an empty menu
                // is shown.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view, 83);
                PopupMenuHolder.PopupMenuListener popupMenuListener = popupMenuHolder.listener;
                if (popupMenuListener != null) {
                    popupMenuListener.onPrepareMenu(popupMenu);
                }
                popupMenu.show();
                // The listener is read again after show(), and onMenuShown runs only if one is
                // set.
                PopupMenuHolder.PopupMenuListener shownListener = popupMenuHolder.listener;
                if (shownListener != null) {
                    shownListener.onMenuShown();
                }
                return;
        }
    }
}
