/*
 * Holds one row of the add-to-playlist list: its image, its name in a TextLinear, and the set-to
 * text.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.wallpaper.forandroid.custom.TextLinear;

/** View binding of item_playlist_add (a row of the add-to-playlist dialog). */
public final class PlaylistItemBinding {
    public final ConstraintLayout root;
    public final RoundedImageView imgPlaylist;
    public final TextLinear tvNamePlaylist;
    public final TextView tvSetToAs;

    /**
     * Stores the four views as given; each row needs its own instance.
     */
    public PlaylistItemBinding(ConstraintLayout root, RoundedImageView imgPlaylist, TextLinear tvNamePlaylist, TextView tvSetToAs) {
        this.root = root;
        this.imgPlaylist = imgPlaylist;
        this.tvNamePlaylist = tvNamePlaylist;
        this.tvSetToAs = tvSetToAs;
    }
}
