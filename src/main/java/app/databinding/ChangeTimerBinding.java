/*
 * Holds the change-timer dialog's views: the root, the Cancel and Set texts, and two number
 * pickers, npTimer for the amount and npTypeTimer for the kind of interval.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;

/** View binding of dialog_change_timer. */
public final class ChangeTimerBinding {
    public final ConstraintLayout root;
    public final TextView btnCancel, btnSet;
    public final NumberPicker npTimer, npTypeTimer;

    /**
     * Stores the views as given; each is expected to come from the same inflated layout.
     */
    public ChangeTimerBinding(ConstraintLayout root, TextView btnCancel, TextView btnSet, NumberPicker npTimer, NumberPicker npTypeTimer) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSet = btnSet;
        this.npTimer = npTimer;
        this.npTypeTimer = npTypeTimer;
    }
}
