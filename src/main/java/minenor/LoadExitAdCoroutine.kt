/*
 * Adds an exit-ad overlay to the activity's content view and fills its container with a loaded ad.
 * The background and close views are inflated and added only when the close view is absent. A
 * later call reuses them, but returns early when the container already holds a child. The loaded
 * ad is stored on the receiver and centered. Its height then becomes the container's minimum
 * height.
 */
package minenor

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.applovin.exoplayer2.a.o0_2
import com.welnotix.wallpaper.forandroid.R

internal suspend fun MineNor.loadExitAdCoroutine(activity: Activity, forceLoad: Boolean) {
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    if (content.findViewById<View?>(R.id.ph_ad_close_view) == null) {
        val exitAdView = LayoutInflater.from(activity).inflate(
            R.layout.ph_ad_close_view, content, false
        )
        val backgroundView = LayoutInflater.from(activity).inflate(
            R.layout.ph_ad_close_background, content, false
        )
        // The background is added first so the close view draws above it.
        content.addView(backgroundView)
        content.addView(exitAdView)

        ViewCompat.setOnApplyWindowInsetsListener(exitAdView, o0_2(exitAdView));
    } else if (content.findViewById<ViewGroup>(R.id.ph_ad_close_container).childCount != 0) {
        // An exit ad is already shown
        return
    }

    val adLayout = activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)

    // A result without a view counts as no ad, so the stored value is null.
    val loadedAd = loadAd(activity, adLayout, forceLoad)?.takeIf { it.view != null }
    this.loadedAd = loadedAd
    val adLayout2 = activity.findViewById<ViewGroup?>(R.id.ph_ad_close_container)
    (loadedAd?.view?.layoutParams as FrameLayout.LayoutParams?)?.let { layoutParams ->
        layoutParams.gravity = Gravity.CENTER
    }
    // Keep the container at least as tall as the ad view, waiting for its layout if needed
    val adView = loadedAd?.view
    if (adView == null || !ViewCompat.isLaidOut(adView) || adView.isLayoutRequested) {
        adView?.addOnLayoutChangeListener(MinHeightLayoutListener(adLayout2))
    } else {
        adLayout2?.minimumHeight = adView.height
    }
}
