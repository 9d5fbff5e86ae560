/*
 * Turns the create-playlist dialog's save into a new stored playlist. It picks a name, makes a
 * folder for it and inserts the playlist into the fragment's shared list. It then saves the list,
 * shifts the stored playing index and redraws the adapter and the selection bars. It writes
 * straight into the fragment's public fields, so the fragment's view must already be built.
 */
package app.wallpaper.fragments;

import android.content.Context;
import android.widget.EditText;

import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Playlist;

import java.io.File;

import app.dialog.CreatePlaylistDialog;
import app.wallpaper.ImageShareUtil;
import app.wallpaper.PlaylistPrefs;

/** The Playlists page's create-playlist result: the new playlist goes first in the list, with its own folder. */
public final class CreatePlaylistListener implements CreatePlaylistDialog.PlaylistDialogListener {
    public final SelectableListFragment fragment;

    public CreatePlaylistListener(SelectableListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Cancelling leaves the folders, the list and the preferences untouched.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onSave(EditText editText) {
        Context context = fragment.requireContext();
        // An empty field takes the hint as the name.
        String name = editText.getText().length() > 0 ? editText.getText().toString() : editText.getHint().toString();
        // Example: the name Summer gives <root>/<app_name>/Summer/, and the stored path keeps the
        // trailing slash.
        String path = ImageShareUtil.getRootPath(context) + "/" + context.getString(R.string.app_name) + "/" + name + "/";
        File folder = new File(path);
        // mkdirs also creates the app folder if it is missing. A name that already has a folder
        // reuses it, so two playlists of one name point to the same folder.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        fragment.playlists.add(0, new Playlist(name, path));
        PlaylistPrefs.savePlaylists(context, fragment.playlists);
        // The insert moves every playlist down one place, the playing one too.
        if (PlaylistPrefs.getPreferences(context).getBoolean("key_is_playing", false)) {
            // Example: a playing index of 2 becomes 3. It is stored so that MyService and the
            // page's onResume read the shifted index.
            fragment.playingPosition = PlaylistPrefs.getPlaylistPlayingIndex(context) + 1;
            PlaylistPrefs.savePlaylistPlayingIndex(context, fragment.playingPosition);
            fragment.playlistAdapter.playingPosition = fragment.playingPosition;
        }
        // Reassigning the same list keeps the adapter and the fragment sharing one object.
        // refreshSelection then hides the empty label.
        fragment.playlistAdapter.playlists = fragment.playlists;
        fragment.playlistAdapter.notifyDataSetChanged();
        fragment.refreshSelection();
    }
}
