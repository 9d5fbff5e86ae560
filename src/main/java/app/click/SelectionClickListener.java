/*
 * Opens the delete confirmation for selected playlists. It counts the adapter's selected
 * positions, builds a DeleteWallpaperDialog in playlist mode, and gives it a callback bound to the
 * fragment. Actions other than 1 do nothing.
 */
package app.click;

import android.content.Context;
import android.view.View;

import app.adapter.PlaylistAdapter2;
import app.dialog.DeleteWallpaperDialog;
import app.wallpaper.fragments.DeletePlaylistsCallback;
import app.wallpaper.fragments.SelectableListFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Action 1: the Playlists page's delete button (target SelectableListFragment).
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public SelectionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 1:
                {
                    SelectableListFragment fragment = (SelectableListFragment) this.target;
                    int i = SelectableListFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PlaylistAdapter2 playlistAdapter = fragment.playlistAdapter;
                    // With no adapter this yields null, checkNotNull throws, and the dialog never
                    // opens.
                    ArrayList<Integer> selectedPositions = playlistAdapter != null ? playlistAdapter.selectedPositions : null;
                    Intrinsics.checkNotNull(selectedPositions);
                    int size = selectedPositions.size();
                    Context context = fragment.requireContext();
                    DeleteWallpaperDialog dialog = new DeleteWallpaperDialog(context);
                    // The count is the number of selected positions, for example 3 when three rows
                    // are ticked. Type 1 marks playlists, where the wallpaper screen uses 0.
                    dialog.count = size;
                    dialog.type = 1;
                    // On confirm, this helper is what PlaylistActionListener's action 2 calls
                    // through onConfirm.
                    dialog.helper = new DeletePlaylistsCallback(fragment);
                    dialog.show();
                    break;
                }
        }
    }
}
