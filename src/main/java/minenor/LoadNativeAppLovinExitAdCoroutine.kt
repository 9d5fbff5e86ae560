/*
 * Loads a native AppLovin exit ad and hands the rendered view to a waiting continuation, or null
 * when the load fails. The load runs in the caller's context. Only view construction switches to
 * the main thread, and the ad is rendered into that view before resuming.
 */
package minenor

import android.content.Context
import android.view.View
import androidx.lifecycle.r_2
import com.zipoapps.premiumhelper.util.PHResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nativeads.AppLovinNativeAd

internal suspend fun MineNor.loadNativeAppLovinExitAd(
    cancellableUserChoice: CancellableContinuation<View?>,
    context: Context,
) {
    val wrapper = appLovin.load(true, null)
    if (wrapper !is PHResult.Success) {
        logger.e("AppLovin exit ad failed to load. Error: ${r_2.g(wrapper)}")
        if (cancellableUserChoice.isActive) {
            cancellableUserChoice.resume(null)
        }
        return
    }
    // If the waiting caller was cancelled during the load, no view is built.
    if (!cancellableUserChoice.isActive) {
        return
    }
    // The ad view has to be created on the main thread
    val nativeAdView = withContext(Dispatchers.Main) {
        buildNativeAdView(context)
    }

    val wrapperValue = wrapper.value
    val nativeAd = wrapperValue as AppLovinNativeAd
    nativeAd.loader.render(nativeAdView, nativeAd.ad)

    cancellableUserChoice.resume(nativeAdView)
}
