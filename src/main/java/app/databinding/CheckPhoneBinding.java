/*
 * Holds the check-phone dialog's views. The tick image is held under two names for the same view.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of dialog_check_phone. NavClickListener calls the check image `checkImage`. */
public final class CheckPhoneBinding {
    public final ConstraintLayout root;
    public final TextView btnCancel, btnOk, tvCheckBox, tvCheckPhone;
    public final ImageView btnCheck, checkImage;

    /**
     * Takes btnCheck before btnOk, so arguments must follow this order.
     */
    public CheckPhoneBinding(ConstraintLayout root, TextView btnCancel, ImageView btnCheck, TextView btnOk, TextView tvCheckBox,
            TextView tvCheckPhone) {
        this.root = root;
        this.btnCancel = btnCancel;
        // DontShowAgainClickListener swaps this image on each toggle; reading checkImage gives the
        // same view.
        this.btnCheck = checkImage = btnCheck;
        this.btnOk = btnOk;
        this.tvCheckBox = tvCheckBox;
        this.tvCheckPhone = tvCheckPhone;
    }
}
