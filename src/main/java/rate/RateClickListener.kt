/*
 * Handles a click inside the rate dialog. The positive case only calls X, while the negative case,
 * when m() yields an activity, clicks the dialog's negative button, calls u_2.e, reads a rating
 * from the reactions adapter, reports it through c0 with "rate" and records analytics before
 * calling X. Without an activity, only the negative button is clicked.
 */
package rate

import analytics.AnalyticsEvents
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.wallpaper.forandroid.R
import com.zipoapps.premiumhelper.util.u_2

class RateClickListener(
    private val positive: Boolean,
    private val rateDialog: RateBarDialog,
    private val dialogView: View,
    private val recyclerView: RecyclerView
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (positive) {
            rateDialog.X()
        } else {
            // A null result from m() sends control to the else branch, which only clicks the
            // negative button.
            val activity = rateDialog.m() as AppCompatActivity?
            if (activity != null) {
                dialogView.findViewById<View>(R.id.rate_dialog_negative_button).performClick()
                u_2.e(
                    activity, rateDialog.p0!!,
                    rateDialog.q0!!
                )
                // Adds one to the adapter's k; for example, k 4 gives 5 and k 3 gives 4.
                val currentRate: Int =
                    (recyclerView.getAdapter() as RateBarDialog.ReactionsAdapter).k + 1
                rateDialog.c0(currentRate, "rate")
                // Only ratings of 5 or more count as positive, and only that case also sends the
                // Rate_us_positive event.
                if (currentRate > 4) {
                    AnalyticsEvents.getInstance().ratingState.update("positive")
                    AnalyticsEvents.getInstance().analytics.sendEvent("Rate_us_positive")
                } else {
                    AnalyticsEvents.getInstance().ratingState.update("negative")
                }
                rateDialog.X()
            } else {
                dialogView.findViewById<View>(R.id.rate_dialog_negative_button).performClick()
            }
        }
    }
}
