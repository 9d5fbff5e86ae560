/*
 * Writes every new value of the unit picker straight into the dialog's typeTimer field and ignores
 * the old value, so the field always holds the latest pick.
 */
package app.util;

import com.shawnlin.numberpicker.NumberPicker;

import app.dialog.TimerDialog;

/** Stores the unit picked on the timer dialog's unit picker (0 minutes, 1 hours, 2 days); partner of TimerPickerListener. */
public final class KeyboardUtil implements NumberPicker.OnValueChangeListener {
    public final TimerDialog dialog;

    public KeyboardUtil(TimerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        dialog.typeTimer = newVal;
    }
}
