/*
 * Handles the second slider: each progress change goes to the holder's onSecondChange callback,
 * when one is set, and is then written as text into tvSecondValue.
 */
package app.editor.controls;

import android.widget.SeekBar;

import app.listener.ControlListener;

public final class ToolSliderListener implements SeekBar.OnSeekBarChangeListener {
    public final AdjustPanelHolder holder;

    public ToolSliderListener(AdjustPanelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ControlListener listener = holder.onSecondChange;
        if (listener != null) {
            listener.onControlChanged(progress);
        }
        holder.binding.layoutSlider.tvSecondValue.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
