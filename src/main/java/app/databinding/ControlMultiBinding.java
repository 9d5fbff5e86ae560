/*
 * Holds the Multi panel's views: a list of adjustments, six sliders, and the name and value texts
 * of the current adjustment.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.wallpaper.forandroid.custom.seekbarcustom.ProgressHorizontal;

/** Binding of the Multi panel (ll_control_multi); tvAdjustName/tvAdjustValue are tv_name/tv_progress. */
public final class ControlMultiBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvMulti;
    /**
     * All six sliders are held at once.
     */
    public final ProgressHorizontal skBrightness, skContrast, skExposure, skSaturation, skSharpen, skVignette;
    public final TextView tvName, tvProgress, tvAdjustName, tvAdjustValue;

    /**
     * Sliders are taken in alphabetical order, so arguments must follow it.
     */
    public ControlMultiBinding(ConstraintLayout root, RecyclerView rvMulti, ProgressHorizontal skBrightness,
            ProgressHorizontal skContrast, ProgressHorizontal skExposure, ProgressHorizontal skSaturation,
            ProgressHorizontal skSharpen, ProgressHorizontal skVignette, TextView tvName, TextView tvProgress) {
        this.root = root;
        this.rvMulti = rvMulti;
        this.skBrightness = skBrightness;
        this.skContrast = skContrast;
        this.skExposure = skExposure;
        this.skSaturation = skSaturation;
        this.skSharpen = skSharpen;
        this.skVignette = skVignette;
        // tvAdjustName is tvName and tvAdjustValue is tvProgress; changing text through either
        // name changes the same view.
        this.tvName = tvAdjustName = tvName;
        this.tvProgress = tvAdjustValue = tvProgress;
    }
}
