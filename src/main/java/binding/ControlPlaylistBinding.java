/*
 * Holds the control panel's views in final fields set once by the constructor. Three of them are
 * also reachable by a second name. Each alias is assigned in the same chained statement as its
 * field, so both names always refer to one view.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the playlist screen's control panel (layout_control_playlist): rename, set to, timer, delete.
 * The Java listeners call the delete row `container`, the set-to label `typeText` and the cancel button `typeButton`.
 */
public final class ControlPlaylistBinding {
    public final ConstraintLayout root, llDelete, llEditText, llSetTo, llTimer, container;
    public final TextView btnCancel, tvEditTextPreview, tvSetToPreview, tvTimerPreview, typeText, typeButton;
    public final View viewLine;

    public ControlPlaylistBinding(ConstraintLayout root, TextView btnCancel, ConstraintLayout llDelete, ConstraintLayout llEditText,
            ConstraintLayout llSetTo, ConstraintLayout llTimer, TextView tvEditTextPreview, TextView tvSetToPreview,
            TextView tvTimerPreview, View viewLine) {
        this.root = root;
        // Chained assignment: btnCancel and typeButton get the same reference, so a listener set
        // through either name acts on one button.
        this.btnCancel = typeButton = btnCancel;
        this.llDelete = container = llDelete;
        this.llEditText = llEditText;
        this.llSetTo = llSetTo;
        this.llTimer = llTimer;
        this.tvEditTextPreview = tvEditTextPreview;
        // tvSetToPreview and typeText are one label; text set through either shows in the same
        // place.
        this.tvSetToPreview = typeText = tvSetToPreview;
        this.tvTimerPreview = tvTimerPreview;
        this.viewLine = viewLine;
    }
}
