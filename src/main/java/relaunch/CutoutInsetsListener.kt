/*
 * Moves the relaunch screen's close button when a display cutout overlaps it, by flipping which
 * side of the parent the button is constrained to. The insets are returned unchanged.
 */
package relaunch

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity

class CutoutInsetsListener(val activity: RelaunchPremiumActivity) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val buttonClose = activity.buttonClose
        // Clears the button's own insets listener, so if this listener was set on the button it
        // runs only once.
        buttonClose.setOnApplyWindowInsetsListener(null)

        val displayCutout = insets.displayCutout
        // Only the first cutout rectangle is tested, against the button's current bounds.
        if (displayCutout != null && displayCutout.boundingRects.isNotEmpty() && displayCutout.boundingRects[0].intersects(
                buttonClose.left,
                buttonClose.top,
                buttonClose.right,
                buttonClose.bottom
            )
        ) {
            val layoutParams =
                (buttonClose.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)

            // Move the close button to the side of the parent away from the cutout
            if (displayCutout.boundingRects[0].left == 0) {
                // A first rect starting at x 0 pins h to the parent and clears e; any other left
                // edge does the reverse.
                layoutParams.h = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.e = ConstraintLayout.LayoutParams.UNSET
            } else {
                layoutParams.e = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.h = ConstraintLayout.LayoutParams.UNSET
            }

            buttonClose.layoutParams = layoutParams
        }

        return insets
    }
}
