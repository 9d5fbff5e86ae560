package app.click;

import android.content.Context;
import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;

import app.adapter.PlaylistAdapter2;
import app.dialog.DeleteWallpaperDialog;
import app.uistate.StateStore;
import app.uistate.StateView;
import app.uistate.ViewState;
import app.wallpaper.fragments.DeletePlaylistsCallback;
import app.wallpaper.fragments.SelectableListFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Each action uses a different target type: 0 PreviewActivity, 1 SelectableListFragment, any other
 * StateView. A target of another type throws ClassCastException.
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
            case 0:
                {
                    PreviewActivity activity = (PreviewActivity) this.target;
                    int i = PreviewActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Tab 2 here; MultiActionClickListener selects tab 1.
                    activity.selectTab(2);
                    break;
                }
            case 1:
                {
                    SelectableListFragment fragment = (SelectableListFragment) this.target;
                    int i = SelectableListFragment.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    PlaylistAdapter2 playlistAdapter = fragment.playlistAdapter;
                    // A null adapter yields null, and checkNotNull turns that into a
                    // NullPointerException. The adapter must exist before this button is clicked.
                    ArrayList<Integer> selectedPositions = playlistAdapter != null ? playlistAdapter.selectedPositions : null;
                    Intrinsics.checkNotNull(selectedPositions);
                    int size = selectedPositions.size();
                    Context context = fragment.Q();
                    DeleteWallpaperDialog dialog = new DeleteWallpaperDialog(context);
                    dialog.count = size;
                    // Type 1 and the number of selected positions go to the dialog. With nothing
                    // selected, the dialog still opens with count 0.
                    dialog.type = 1;
                    dialog.helper = new DeletePlaylistsCallback(fragment);
                    dialog.show();
                    break;
                }
            default:
                {
                    StateView stateView = (StateView) this.target;
                    Intrinsics.checkNotNullParameter(stateView, "this$0");
                    StateStore store = stateView.store;
                    // Publish a copy of the current state with its first flag set.
                    store.update(ViewState.copyWith(store.state, true, 0, 0, null, null, 30));
                    break;
                }
        }
    }
}
