/*
 * Holds the create-playlist dialog's views: the name field, a text beside it, and the Cancel and
 * Save buttons.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of dialog_create_playlist. */
public final class CreatePlaylistBinding {
    public final ConstraintLayout root;
    public final TextView btnCancel, btnSave, tvEnterPlaylistName, tvLength;
    public final EditText editTextName;

    /**
     * editTextName comes fourth, between the buttons and the texts, so arguments must follow this
     * order.
     */
    public CreatePlaylistBinding(ConstraintLayout root, TextView btnCancel, TextView btnSave, EditText editTextName,
            TextView tvEnterPlaylistName, TextView tvLength) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.editTextName = editTextName;
        this.tvEnterPlaylistName = tvEnterPlaylistName;
        this.tvLength = tvLength;
    }
}
