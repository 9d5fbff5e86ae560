/*
 * Builds an AppLovin MAX native ad view from a fixed layout. Each of its seven slots (title, body,
 * advertiser, icon, media, options and call to action) is bound to a view ID in that layout.
 */
package minenor

import android.content.Context
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.welnotix.wallpaper.forandroid.R

internal fun MineNor.buildNativeAdView(context: Context): MaxNativeAdView {
    val nativeAdViewBinder = MaxNativeAdViewBinder.Builder(
        R.layout.max_exit_ad_native_layout
    )
        .setTitleTextViewId(R.id.title_text_view)
        .setBodyTextViewId(R.id.body_text_view)
        .setAdvertiserTextViewId(R.id.advertiser_textView)
        .setIconImageViewId(R.id.icon_image_view)
        .setMediaContentViewGroupId(R.id.media_view_container)
        .setOptionsContentViewGroupId(R.id.ad_options_view)
        .setCallToActionButtonId(R.id.cta_button)
        .build()
    // The returned view stays empty until a loader renders an ad into it.
    return MaxNativeAdView(nativeAdViewBinder, context)
}
