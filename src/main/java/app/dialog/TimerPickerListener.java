/*
 * Keeps a TimerDialog's timer field equal to the amount the user picks.
 */
package app.dialog;

import com.shawnlin.numberpicker.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

/** Stores the value picked on the timer picker in the dialog. */
public final class TimerPickerListener implements NumberPicker.OnValueChangeListener {

    public final TimerDialog dialog;

    public TimerPickerListener(TimerDialog timerDialog) {
        this.dialog = timerDialog;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int i) {
        TimerDialog timerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(timerDialog, "this$0");
        timerDialog.timer = i;
    }
}
