package app.click;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

import app.adapter.PlaylistAdapter2;
import app.wallpaper.fragments.SelectableListFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Each action uses a different target type: 0 PreviewActivity, 1 SelectableListFragment, 2 me.c_2,
 * any other StartLikeProActivity. A target of another type throws ClassCastException.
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
            case 0: {
                PreviewActivity activity = (PreviewActivity) this.target;
                int i = PreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Tab 1 here; SelectionClickListener selects tab 2.
                activity.selectTab(1);
                break;
            }
            case 1: {
                SelectableListFragment fragment = (SelectableListFragment) this.target;
                int i = SelectableListFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PlaylistAdapter2 playlistAdapter = fragment.playlistAdapter;
                // With no adapter the toggle is skipped, but updateButtons still runs.
                if (playlistAdapter != null) {
                    // Toggle between selecting every playlist and clearing the selection.
                    boolean selected = true;
                    boolean allSelected = playlistAdapter.allSelected;
                    ArrayList selectedPlaylists = playlistAdapter.selectedPlaylists;
                    ArrayList<Integer> selectedPositions = playlistAdapter.selectedPositions;
                    // Indices and playlists already present are skipped, so none are duplicated.
                    // Playlists are compared with contains, which uses equals. With 2 playlists
                    // and none selected, positions become [0, 1].
                    if (!allSelected) {
                        int size = playlistAdapter.playlists.size();
                        for (int index = 0; index < size; index++) {
                            if (!selectedPositions.contains(index)) {
                                selectedPositions.add(Integer.valueOf(index));
                            }
                            if (!selectedPlaylists.contains(playlistAdapter.playlists.get(index))) {
                                selectedPlaylists.add(playlistAdapter.playlists.get(index));
                            }
                        }
                        // hasSelection and allSelected always end with the same value.
                        playlistAdapter.hasSelection = true;
                    } else {
                        selectedPositions.clear();
                        selectedPlaylists.clear();
                        playlistAdapter.hasSelection = false;
                        selected = false;
                    }
                    playlistAdapter.allSelected = selected;
                    playlistAdapter.notifyDataSetChanged();
                }
                fragment.updateButtons();
                break;
            }
            case 2: {
                androidx.fragment.app.m_2 dialogFragment = (me.c_2) this.target;
                int i = me.c_2.D0;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.X();
                break;
            }
            default: {
                StartLikeProActivity activity = (StartLikeProActivity) this.target;
                int i = StartLikeProActivity.d;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.h();
                break;
            }
        }
    }
}
