/*
 * A select-all toggle for a playlist list. When the adapter isn't marked all-selected, it adds
 * every playlist position and object to the adapter's selection lists; otherwise it empties both.
 * It then redraws the list and lets the fragment refresh. Actions other than 1 do nothing.
 */
package app.click;

import android.view.View;

import app.adapter.PlaylistAdapter2;
import app.wallpaper.fragments.SelectableListFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Action 1: the Playlists page's select-all (target SelectableListFragment).
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public MultiActionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 1: {
                SelectableListFragment fragment = (SelectableListFragment) this.target;
                int i = SelectableListFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PlaylistAdapter2 playlistAdapter = fragment.playlistAdapter;
                // With no adapter the toggle is skipped, but refreshSelection still runs.
                if (playlistAdapter != null) {
                    // Toggle between selecting every playlist and clearing the selection.
                    boolean selected = true;
                    // The stored flag, not the list sizes, decides the direction, so the flag has
                    // to match the lists for the toggle to behave.
                    boolean allSelected = playlistAdapter.allSelected;
                    ArrayList selectedPlaylists = playlistAdapter.selectedPlaylists;
                    ArrayList<Integer> selectedPositions = playlistAdapter.selectedPositions;
                    if (!allSelected) {
                        int size = playlistAdapter.playlists.size();
                        // Existing entries are kept and only missing ones are added. With 3
                        // playlists and position 1 already chosen, the positions become [1, 0, 2].
                        for (int index = 0; index < size; index++) {
                            if (!selectedPositions.contains(index)) {
                                selectedPositions.add(Integer.valueOf(index));
                            }
                            // contains uses the playlist's equals, so equal playlists are added
                            // only once.
                            if (!selectedPlaylists.contains(playlistAdapter.playlists.get(index))) {
                                selectedPlaylists.add(playlistAdapter.playlists.get(index));
                            }
                        }
                        playlistAdapter.hasSelection = true;
                    } else {
                        selectedPositions.clear();
                        selectedPlaylists.clear();
                        playlistAdapter.hasSelection = false;
                        selected = false;
                    }
                    playlistAdapter.allSelected = selected;
                    // Redraws every row after both lists have changed.
                    playlistAdapter.notifyDataSetChanged();
                }
                fragment.refreshSelection();
                break;
            }
        }
    }
}
