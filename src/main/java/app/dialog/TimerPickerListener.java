package app.dialog;

import com.shawnlin.numberpicker.NumberPicker;

import app.runtime.KotlinIntrinsics;

/** Stores the value picked on the timer picker in the dialog. */
public final class TimerPickerListener implements NumberPicker.d_2 {

    public final TimerDialog dialog;

    public TimerPickerListener(TimerDialog timerDialog) {
        this.dialog = timerDialog;
    }

    /**
     * Runs on each change of the timer picker and copies the new value into the dialog's timer
     * field.
     */
    @Override // com.shawnlin.numberpicker.NumberPicker.d_2
    public final void a(int i) {
        TimerDialog timerDialog = this.dialog;
        KotlinIntrinsics.checkParameterIsNotNull(timerDialog, "this$0");
        timerDialog.timer = i;
    }
}
