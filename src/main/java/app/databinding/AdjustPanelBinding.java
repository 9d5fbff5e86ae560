/*
 * Holds the crop panel's views, with a second name for several of them; each pair of names refers
 * to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the crop panel (ll_control_crop): the crop, rotate and mirror tabs (tabFirst, tabSecond,
 * tabThird) with the dividers between them; flipButton is the mirror icon.
 */
public final class AdjustPanelBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout btnCrop, btnMirror, btnRotate, tabFirst, tabSecond, tabThird;
    public final ImageView imgCrop, imgMirror, imgRotate, flipButton;
    public final View line1, line2, dividerFirst, dividerSecond;
    public final TextView tvCrop, tvMirror, tvRotate;

    /**
     * Parameter order is crop, mirror, rotate, which differs from the tab order, so arguments must
     * follow this order.
     */
    public AdjustPanelBinding(ConstraintLayout root, ConstraintLayout btnCrop, ConstraintLayout btnMirror,
            ConstraintLayout btnRotate, ImageView imgCrop, ImageView imgMirror, ImageView imgRotate, View line1,
            View line2, TextView tvCrop, TextView tvMirror, TextView tvRotate) {
        this.root = root;
        this.btnCrop = tabFirst = btnCrop;
        // tabSecond is the rotate button, not the mirror one, despite the parameter order.
        this.btnRotate = tabSecond = btnRotate;
        this.btnMirror = tabThird = btnMirror;
        this.imgCrop = imgCrop;
        // flipButton and imgMirror are one view, so a change through either name shows in both.
        this.imgMirror = flipButton = imgMirror;
        this.imgRotate = imgRotate;
        // The dividers keep line1 and line2's order: dividerFirst is line1, dividerSecond is
        // line2.
        this.line1 = dividerFirst = line1;
        this.line2 = dividerSecond = line2;
        this.tvCrop = tvCrop;
        this.tvMirror = tvMirror;
        this.tvRotate = tvRotate;
    }
}
