/*
 * Opens a delete-confirm dialog for the playlist screen's currently chosen wallpapers and hands
 * confirmation to DeleteConfirmListener.
 */
package app.click;

import android.view.View;

import app.dialog.DeleteWallpaperDialog;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

/** Playlist screen, delete mode, Delete: confirm, then DeleteConfirmListener deletes the chosen wallpapers. */
public final class DeleteSelectedClickListener implements View.OnClickListener {
    private final ShowPlaylistActivity activity;

    public DeleteSelectedClickListener(ShowPlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DeleteWallpaperDialog dialog = new DeleteWallpaperDialog(activity);
        // Count of chosen wallpapers at click time; it may be zero, and the dialog still opens.
        dialog.count = activity.aWallpaper.selectedWallpapers.size();
        // type 2 selects which variant of the delete dialog is shown.
        dialog.type = 2;
        dialog.helper = new ShowPlaylistActivity.DeleteConfirmListener(activity);
        dialog.show();
    }
}
