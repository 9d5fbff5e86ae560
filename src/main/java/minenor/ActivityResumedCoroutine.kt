/*
 * Runs on each resumed activity and decides when to attach the exit ad. Once the configured main
 * activity resumes while showing is allowed, the lifecycle callback is detached and the exit ad
 * load is scheduled. If showing is not allowed, it detaches at once.
 */
package minenor

import android.app.Activity
import androidx.lifecycle.t_2
import com.google.gson.internal.d_2
import premiumhelper.PremiumHelper

internal suspend fun MineNor.activityResumedCoroutine(activity: Activity) {
    appLovin.initialize()
    if (MineNor.shouldShow()) {
        val mainActivityClass = PremiumHelper.getInstance().configuration.appConfig.mainActivityClass
        if (activity.javaClass == mainActivityClass) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
            lifecycleCallback = null
            // The callback is already unregistered here, so an activity of another owner type
            // still stops further calls.
            val owner = (activity as? t_2) ?: return
            d_2.f(owner).g {
                loadExitAdCoroutine(activity, false)
            }
        } else {
            return
        }
    } else {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallback)
    }
}
