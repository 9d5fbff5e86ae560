/*
 * Holds the disconnect dialog's root, title and two buttons.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of dialog_disconnect that DisconnectDialog binds (built in DisconnectDialog.createLayout). */
public final class DisconnectBinding {
    public final ConstraintLayout root;
    public final TextView btnCancel;
    public final TextView btnSetting;
    public final TextView tvTitle;

    /**
     * Stores the views as given; every field is final.
     */
    public DisconnectBinding(ConstraintLayout root, TextView btnCancel, TextView btnSetting, TextView tvTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSetting = btnSetting;
        this.tvTitle = tvTitle;
    }
}
