/*
 * Holds every view of the playlist screen in final fields, filled once by the constructor, plus a
 * second set of fields that alias them. Each alias is set in the same chained assignment as its
 * field, so a change made through either name affects one object. Because all fields are final,
 * this mapping cannot change after construction.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of activity_show_playlist. The Java listeners read the same views under their own names
 * (playButton, playIcon, editButton, ...): those fields hold the same views.
 */
public final class ShowPlaylistBinding {
    public final ConstraintLayout root, btnAction;
    public final ImageView btnBack, btnCancelDelete, btnControl, btnSelectAll, imgAction;
    public final TextView btnDelete, tvAction, tvNameCategory, tvPositionTick;
    public final ControlPlaylistBinding llControlPlaylist;
    public final SetToShowBinding llSetToShow;
    public final RecyclerView rvWallpaper;

    // The names the Java listeners use.
    public final TextView playButton, deleteButton, selectedCountText;
    public final ImageView playIcon, editButton, selectAllButton, cancelButton;
    /**
     * One nested binding under three names: llControlPlaylist, controlPanel and header all refer
     * to the same ControlPlaylistBinding.
     */
    public final ControlPlaylistBinding controlPanel, header;
    public final SetToShowBinding optionPanel;

    public ShowPlaylistBinding(ConstraintLayout root, ConstraintLayout btnAction, ImageView btnBack, ImageView btnCancelDelete,
            ImageView btnControl, TextView btnDelete, ImageView btnSelectAll, ImageView imgAction,
            ControlPlaylistBinding llControlPlaylist, SetToShowBinding llSetToShow, RecyclerView rvWallpaper,
            TextView tvAction, TextView tvNameCategory, TextView tvPositionTick) {
        this.root = root;
        this.btnAction = btnAction;
        this.btnBack = btnBack;
        this.btnCancelDelete = cancelButton = btnCancelDelete;
        this.btnControl = editButton = btnControl;
        this.btnDelete = deleteButton = btnDelete;
        this.btnSelectAll = selectAllButton = btnSelectAll;
        this.imgAction = playIcon = imgAction;
        // The chain assigns right to left, so header, controlPanel and llControlPlaylist all get
        // the passed binding.
        this.llControlPlaylist = controlPanel = header = llControlPlaylist;
        this.llSetToShow = optionPanel = llSetToShow;
        this.rvWallpaper = rvWallpaper;
        // The action label is the view named playButton; its icon, imgAction, is the one named
        // playIcon.
        this.tvAction = playButton = tvAction;
        this.tvNameCategory = tvNameCategory;
        // The selection count label is reachable as tvPositionTick and as selectedCountText.
        this.tvPositionTick = selectedCountText = tvPositionTick;
    }
}
