/*
 * Dialog for choosing a playlist's timer as an amount plus a unit. setupViews copies the
 * playlist's timer and type into the timer and typeTimer fields. It sets the amount picker to
 * 1..12 and the unit picker to indexes 0..2, labelled Minutes, Hours and Days, and registers
 * change listeners; TimerPickerListener keeps timer in step with the amount picker. playlist must
 * be assigned before setupViews, and createLayout must run before it too, since setupViews uses
 * both without checks.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.EditClickListener;
import app.click.PreviewClickListener;

import views.ViewFinder;

import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.shawnlin.numberpicker.NumberPicker;

import app.util.KeyboardUtil;

import app.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ChangeTimerBinding;

public final class TimerDialog extends BaseDialog {
    public static final int INITIAL_VALUE = 0;
    public ChangeTimerBinding binding;

    public int timer;
    public int typeTimer;
    public TimerSetListener timerListener;
    public Playlist playlist;

    public interface TimerSetListener {

        void onConfirm(int i, int i2);
    }

    public TimerDialog(Context context) {
        super(context);
    }

    @Override
    public final ConstraintLayout createLayout() {
        final View view = getLayoutInflater().inflate(R.layout.dialog_change_timer, null, false);
        int i = R.id.btn_cancel;
        final TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
        if (textView != null) {
            i = R.id.btn_set;
            final TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
            if (textView2 != null) {
                // ll_dialog and tv_name_dialog must exist, but neither is stored in the binding.
                i = R.id.ll_dialog;
                if (((ConstraintLayout) ViewFinder.findChildViewById(i, view)) != null) {
                    i = R.id.np_timer;
                    final NumberPicker numberPicker = (NumberPicker) ViewFinder.findChildViewById(i, view);
                    if (numberPicker != null) {
                        i = R.id.np_type_timer;
                        final NumberPicker numberPicker2 = (NumberPicker) ViewFinder.findChildViewById(i, view);
                        if (numberPicker2 != null) {
                            i = R.id.tv_name_dialog;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(i, view);
                            if (textView3 != null) {
                                final ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new ChangeTimerBinding(root, textView, textView2, numberPicker, numberPicker2);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        this.timer = this.playlist.getTimer();
        this.typeTimer = this.playlist.getTypeTimer();
        // The index of each label is the typeTimer value: 0 is Minutes, 1 Hours and 2 Days, so a
        // playlist with typeTimer 1 opens on Hours.
        final String[] displayedValues = {"Minutes", "Hours", "Days"};
        this.binding.npTypeTimer.setMinValue(0);
        // The maximum is the label count minus 1, so adding a fourth label would extend the range
        // to match.
        this.binding.npTypeTimer.setMaxValue(displayedValues.length - 1);
        this.binding.npTypeTimer.setDisplayedValues(displayedValues);
        this.binding.npTypeTimer.setValue(this.typeTimer);
        // The amount runs from 1 to 12, so a stored timer of 5 opens showing 5.
        this.binding.npTimer.setMinValue(1);
        this.binding.npTimer.setMaxValue(12);
        this.binding.npTimer.setValue(this.timer);
        // From here on, the timer field follows the amount picker; typeTimer changes only through
        // the listener set on the unit picker.
        this.binding.npTimer.setOnValueChangedListener(new TimerPickerListener(this));
        this.binding.npTypeTimer.setOnValueChangedListener(new KeyboardUtil(this));
        this.binding.btnCancel.setOnClickListener(new EditClickListener(this, 1));
        this.binding.btnSet.setOnClickListener(new PreviewClickListener(this, 3));
    }
}
