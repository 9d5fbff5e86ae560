/*
 * Holds the border panel's views: a colour bar, size and radius sliders, their labels and their
 * value texts. Two value texts also carry the generic names that other panels use.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnotix.wallpaper.forandroid.custom.seekbarcustom.ProgressHorizontal;
import com.welnotix.wallpaper.forandroid.utils.ColorSeekBar;

/** Binding of the border panel (ll_control_border); tvFirstValue/tvSecondValue are the size and radius values. */
public final class ControlBorderBinding {
    public final ConstraintLayout root;
    public final ColorSeekBar skColor;
    public final ProgressHorizontal skRadius, skSize;
    public final TextView tvColor, tvPosRadius, tvPosSize, tvRadius, tvSize, tvFirstValue, tvSecondValue;

    /**
     * The slider parameters take radius before size, so arguments must follow this order.
     */
    public ControlBorderBinding(ConstraintLayout root, ColorSeekBar skColor, ProgressHorizontal skRadius,
            ProgressHorizontal skSize, TextView tvColor, TextView tvPosRadius, TextView tvPosSize, TextView tvRadius,
            TextView tvSize) {
        this.root = root;
        this.skColor = skColor;
        this.skRadius = skRadius;
        this.skSize = skSize;
        this.tvColor = tvColor;
        // tvSecondValue is the radius value and tvFirstValue the size value, so the generic names
        // run size first while the constructor runs radius first.
        this.tvPosRadius = tvSecondValue = tvPosRadius;
        this.tvPosSize = tvFirstValue = tvPosSize;
        this.tvRadius = tvRadius;
        this.tvSize = tvSize;
    }
}
