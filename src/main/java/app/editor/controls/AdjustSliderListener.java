/*
 * Handles the first slider: each progress change goes to the holder's onFirstChange callback, when
 * one is set, and is then shown as text in tvFirstValue.
 */
package app.editor.controls;

import android.widget.SeekBar;

import app.listener.ControlListener;

public final class AdjustSliderListener implements SeekBar.OnSeekBarChangeListener {
    public final AdjustPanelHolder holder;

    public AdjustSliderListener(AdjustPanelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ControlListener listener = holder.onFirstChange;
        if (listener != null) {
            listener.onControlChanged(progress);
        }
        holder.binding.layoutSlider.tvFirstValue.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
