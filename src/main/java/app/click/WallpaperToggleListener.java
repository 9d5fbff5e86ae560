/*
 * Four click actions chosen by the code. Action 0 toggles select-all on the my-wallpapers grid, 1
 * shows a playlist's control panel, 2 closes a disconnect dialog and runs its confirm callback,
 * and any other value opens the my-wallpapers screen from the Me fragment. The select-all branch
 * changes the adapter's position and path lists and its selection-mode and all-selected flags,
 * then redraws the grid and has the activity update its buttons.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welnotix.wallpaper.forandroid.activity.MyWallpaperActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

import app.adapter.PhotoAdapter;
import app.callback.DismissCallback;
import app.dialog.DisconnectDialog;
import app.wallpaper.fragments.MeFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WallpaperToggleListener implements View.OnClickListener {
    public final int action;

    /**
     * Declared as a context-menu listener because that is a type shared by the activities, dialog
     * and fragment it may hold.
     */
    public final View.OnCreateContextMenuListener target;

    public WallpaperToggleListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int action) {
        this.action = action;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                {
                    MyWallpaperActivity activity = (MyWallpaperActivity) this.target;
                    int i = MyWallpaperActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");

                    PhotoAdapter aWallpaperOfMe = activity.wallpaperAdapter;
                    if (aWallpaperOfMe == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("aWallpaperOfMe");
                        throw null;
                    }
                    // Toggle between selecting every wallpaper and clearing the selection.
                    boolean selected;
                    // The flag sets the direction: when not everything is selected, even a partial
                    // selection is filled up to everything.
                    boolean allSelected = aWallpaperOfMe.allSelected;
                    ArrayList selectedPaths = aWallpaperOfMe.selectedPaths;
                    ArrayList selectedPositions = aWallpaperOfMe.selectedPositions;
                    if (!allSelected) {
                        int size = aWallpaperOfMe.photos.size();
                        for (int index = 0; index < size; index++) {
                            if (!selectedPositions.contains(index)) {
                                selectedPositions.add(Integer.valueOf(index));
                            }
                            // Paths are deduplicated separately from positions, so two photos with
                            // the same path give two positions but only one path.
                            if (!selectedPaths.contains(aWallpaperOfMe.photos.get(index).getPath())) {
                                selectedPaths.add(aWallpaperOfMe.photos.get(index).getPath());
                            }
                        }
                        selected = true;
                    } else {
                        selectedPositions.clear();
                        selectedPaths.clear();
                        selected = false;
                    }
                    // Selection mode follows the toggle, so clearing everything also leaves
                    // selection mode.
                    aWallpaperOfMe.selectionMode = selected;
                    aWallpaperOfMe.allSelected = selected;
                    aWallpaperOfMe.notifyDataSetChanged();
                    // This is called after the adapter changes so that the buttons see the new
                    // selection.
                    activity.updateButtons();
                    break;
                }
            case 1:
                {
                    ShowPlaylistActivity activity = (ShowPlaylistActivity) this.target;
                    int i = ShowPlaylistActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.showControlPanel();
                    break;
                }
            case 2:
                {
                    DisconnectDialog dialog = (DisconnectDialog) this.target;
                    int i = DisconnectDialog.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // Here the dialog closes before the callback runs, while the delete dialog in
                    // PlaylistActionListener does the reverse.
                    dialog.dismiss();
                    DismissCallback helper = dialog.helper;
                    if (helper != null) {
                        helper.onConfirm();
                    }
                    break;
                }
            default:
                {
                    Fragment fragment = (MeFragment) this.target;
                    int i = MeFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // requireContext throws if the fragment is not attached.
                    fragment.startActivity(new Intent(fragment.requireContext(), MyWallpaperActivity.class));
                    break;
                }
        }
    }
}
