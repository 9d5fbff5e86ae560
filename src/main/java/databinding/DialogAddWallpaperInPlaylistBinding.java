/*
 * Holds the add-to-playlist dialog's views, passed in ready-made and stored once in final fields.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of dialog_add_wallpaper_in_playlist. */
public final class DialogAddWallpaperInPlaylistBinding {
    public final ConstraintLayout root;
    public final TextView btnAdd, btnCancel, tvNoPlaylist, tvSelectPlaylist;
    public final ImageView btnAddAdd;
    public final RecyclerView rvPlaylist;

    /**
     * btnAdd is a TextView and btnAddAdd an ImageView; the four TextViews are spread through the
     * parameters, so a swap among them still compiles.
     */
    public DialogAddWallpaperInPlaylistBinding(ConstraintLayout root, TextView btnAdd, ImageView btnAddAdd, TextView btnCancel,
            RecyclerView rvPlaylist, TextView tvNoPlaylist, TextView tvSelectPlaylist) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.btnAddAdd = btnAddAdd;
        this.btnCancel = btnCancel;
        this.rvPlaylist = rvPlaylist;
        this.tvNoPlaylist = tvNoPlaylist;
        this.tvSelectPlaylist = tvSelectPlaylist;
    }
}
