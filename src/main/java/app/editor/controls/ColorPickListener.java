/*
 * Forwards each picked color from the color seek bar to the holder's onColorChange callback as a
 * plain int; with no callback set, the color is dropped and nothing else changes.
 */
package app.editor.controls;

import com.welnotix.wallpaper.forandroid.utils.ColorSeekBar;

import app.listener.ControlListener;

public final class ColorPickListener implements ColorSeekBar.OnColorChangeListener {
    public final AdjustPanelHolder holder;

    public ColorPickListener(AdjustPanelHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onColorChanged(int color) {
        ControlListener listener = holder.onColorChange;
        if (listener != null) {
            listener.onControlChanged(color);
        }
    }
}
