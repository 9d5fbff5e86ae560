/*
 * Action 0 opens the add-to-playlist dialog for the wallpaper shown in a PreviewActivity. Any
 * other action forwards the click to TextEditorView.handleClick.
 */
package app.click;

import android.view.KeyEvent;
import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import app.dialog.AddToPlaylistDialog;
import app.dialog2.TextEditorView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WallpaperInfoClickListener implements View.OnClickListener {

    public final int action;

    public final KeyEvent.Callback target;

    public WallpaperInfoClickListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0: {
                PreviewActivity activity = (PreviewActivity) this.target;
                int i = PreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Wallpaper wallpaper = activity.wallpaper;
                // Throws if the activity has no wallpaper, before any dialog is built.
                Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
                AddToPlaylistDialog addToPlaylistDialog = new AddToPlaylistDialog(activity);
                addToPlaylistDialog.wallpaper = wallpaper;
                // The dialog starts with an empty playlist list and a selectedIndex of -1, below
                // any valid index, so nothing starts out selected.
                addToPlaylistDialog.playlists = new ArrayList<>();
                addToPlaylistDialog.selectedIndex = -1;
                addToPlaylistDialog.show();
                break;
            }
            default:
                // A target of another type throws ClassCastException at this cast.
                TextEditorView.handleClick((TextEditorView) this.target, v);
                break;
        }
    }
}
