/*
 * Handles the result of CreatePlaylistDialog on behalf of an AddToPlaylistDialog. Cancelling
 * simply reopens the add dialog. Saving creates the playlist's folder, puts the new playlist at
 * the front of the shared list, persists it and shifts the stored selection and playing indexes
 * that pointed into the old order. The add dialog is shown again at the end so a playlist can be
 * picked.
 */
package app.dialog;

import android.content.Context;
import android.widget.EditText;

import app.adapter.PlaylistAdapter;

import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Playlist;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import databinding.DialogAddWallpaperInPlaylistBinding;

import app.wallpaper.ImageShareUtil;
import app.wallpaper.PlaylistPrefs;

public final class CreatePlaylistListener implements CreatePlaylistDialog.PlaylistDialogListener {

    public final CreatePlaylistDialog dialog;
    public final AddToPlaylistDialog playlistDialog;

    public CreatePlaylistListener(CreatePlaylistDialog dialog, AddToPlaylistDialog addToPlaylistDialog) {
        this.dialog = dialog;
        this.playlistDialog = addToPlaylistDialog;
    }

    @Override
    public final void onCancel() {
        playlistDialog.show();
    }

    @Override
    public final void onSave(EditText editText) {
        String str;
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "editText.text");
        // An empty field falls back to the hint text as the playlist name.
        if (text.length() > 0) {
            str = editText.getText().toString();
        } else {
            str = editText.getHint().toString();
        }
        CreatePlaylistDialog playlistDialog = this.dialog;
        Context context = playlistDialog.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The folder is <root>/<app name>/<name>/ with a trailing slash, which lets
        // AddWallpaperTarget append a file name directly; a repeated name reuses the existing
        // folder.
        String str2 = ImageShareUtil.getRootPath(context) + "/" + playlistDialog.getContext().getString(R.string.app_name) + "/" + str + "/";
        File file = new File(str2);
        if (!file.exists()) {
            file.mkdirs();
        }
        AddToPlaylistDialog addToPlaylistDialog = this.playlistDialog;
        // Inserting at index 0 shifts every existing playlist down by one position, the picked one
        // too.
        addToPlaylistDialog.playlists.add(0, new Playlist(str, str2));
        PlaylistPrefs.savePlaylists(playlistDialog.getContext(), addToPlaylistDialog.playlists);
        PlaylistAdapter playlistAdapter = addToPlaylistDialog.playlistAdapter;
        if (playlistAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aPlaylist");
            throw null;
        }
        // Only a real pick is shifted; a pick at index 2, for example, moves to 3 in both the
        // dialog and the adapter highlight.
        if (addToPlaylistDialog.selectedPlaylist != null) {
            playlistAdapter.selectedPosition = ++addToPlaylistDialog.selectedIndex;
        }
        List<Playlist> list = addToPlaylistDialog.playlists;
        Intrinsics.checkNotNullParameter(list, "arr");
        playlistAdapter.playlists = list;
        playlistAdapter.notifyDataSetChanged();
        Context context2 = playlistDialog.getContext();
        Intrinsics.checkNotNull(context2);
        // While a playlist is playing, its stored index is bumped too, so index 1 becomes 2 and
        // still names the same playlist.
        if (PlaylistPrefs.getPreferences(context2).getBoolean("key_is_playing", false)) {
            PlaylistPrefs.savePlaylistPlayingIndex(playlistDialog.getContext(), PlaylistPrefs.getPlaylistPlayingIndex(playlistDialog.getContext()) + 1);
        }
        if (addToPlaylistDialog.playlists.size() > 0) {
            DialogAddWallpaperInPlaylistBinding dialogAddWallpaperInPlaylistBinding = addToPlaylistDialog.binding;
            if (dialogAddWallpaperInPlaylistBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Visibility 4 is View.INVISIBLE, which hides the empty-list label but keeps its space
            // in the layout.
            dialogAddWallpaperInPlaylistBinding.tvNoPlaylist.setVisibility(4);
        }
        addToPlaylistDialog.show();
    }
}
