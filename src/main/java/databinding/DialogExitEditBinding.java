/*
 * Holds the exit-edit dialog's views, stored once in final fields; the three same-typed TextView
 * parameters can be swapped without a compile error.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of dialog_exit_edit. */
public final class DialogExitEditBinding {
    public final ConstraintLayout root;
    public final TextView btnCancel, btnDelete, tvDeleteWallpaper;

    public DialogExitEditBinding(ConstraintLayout root, TextView btnCancel, TextView btnDelete, TextView tvDeleteWallpaper) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.tvDeleteWallpaper = tvDeleteWallpaper;
    }
}
