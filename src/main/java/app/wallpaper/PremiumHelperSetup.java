/*
 * Builds the premium-helper library's configuration from string resources and fixed values, checks
 * it, and creates the shared PremiumManager once. initPremiumHelper fills a builder step by step,
 * mostly as string entries in its map b keyed by ConfigKeys, then validates that map and the
 * layout arrays before constructing the configuration and the manager. showPremiumOffer reads the
 * shared manager, marks an offer as requested and starts a coroutine task bound to the calling
 * activity.
 */
package app.wallpaper;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.welnotix.wallpaper.forandroid.MainActivity;
import com.welnotix.wallpaper.forandroid.R;
import com.zipoapps.ads.config.AdManagerConfiguration;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;
import com.zipoapps.premiumhelper.performance.StartupPerformanceTracker;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import config.ConfigKeys;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import premium.DelayedShowTask;
import premium.PremiumManager;
import rate.RateDialogColors;
import rate.RateManager;
import rate.SupportEmails;

public final class PremiumHelperSetup {
    /**
     * Throws IllegalStateException when a support email is blank and IllegalArgumentException when
     * a later check fails; on success it creates and initializes a PremiumManager only if none
     * exists yet.
     */
    public static final void initPremiumHelper(Application application) {
        PremiumManager.Companion companion = PremiumManager.Companion;
        // The builder starts from the argument 0 and is filled field by field; its field c is read
        // back unchanged for the final constructor.
        PremiumHelperConfiguration.a_2 configBuilder = new PremiumHelperConfiguration.a_2(0);
        configBuilder.i = MainActivity.class;
        String mainSku = application.getString(R.string.ph_main_sku);
        String mainSkuKey = ConfigKeys.MAIN_SKU.key;
        // skuValues, rateValues and configValues below all refer to the same map b, so every put
        // lands in the one map that is validated and then handed to the configuration.
        HashMap<String, String> skuValues = configBuilder.b;
        skuValues.put(mainSkuKey, mainSku);
        // Each of the three layout arrays holds one layout; the later checks on d, g and h require
        // at least one entry whenever l is false.
        configBuilder.d = new int[]{R.layout.activity_start_like_pro_x_to_close};
        configBuilder.g = new int[]{R.layout.activity_relaunch_premium};
        configBuilder.h = new int[]{R.layout.activity_relaunch_premium_one_time};
        ConfigKeys.RateType rateType = ConfigKeys.RateType.STARS;
        RateManager.Mode dialogMode = RateManager.Mode.VALIDATE_INTENT;
        Integer mainColor = Integer.valueOf(R.color.ph_main_color);
        if (mainColor == null) {
            throw new IllegalStateException("Main button color is mandatory".toString());
        }
        // Only the main button color is given; the other five color arguments are null.
        RateDialogColors dialogColors = new RateDialogColors(mainColor.intValue(), null, null, null, null, null);
        // Written to the map further down as the string "3" under RATE_SESSION_COUNT.
        Number rateSessionCount = Integer.valueOf(3);
        String supportEmail = application.getString(R.string.ph_support_email);
        String supportEmailVip = application.getString(R.string.ph_support_email_vip);
        SupportEmails supportEmails = null;
        // With rateType fixed at STARS this branch runs on every call, so both support-email
        // strings must be non-blank or setup stops with an IllegalStateException.
        if (rateType != ConfigKeys.RateType.THUMBSUP) {
            if (StringsKt.isBlank(supportEmail) || StringsKt.isBlank(supportEmailVip)) {
                throw new IllegalStateException(("Support emails are mandatory when rate type is : " + rateType.name()).toString());
            }
            supportEmails = new SupportEmails(supportEmail, supportEmailVip);
        }
        String rateTypeKey = ConfigKeys.RATE_TYPE.key;
        String rateTypeName = rateType.name();
        HashMap<String, String> rateValues = configBuilder.b;
        rateValues.put(rateTypeKey, rateTypeName);
        configBuilder.m = dialogColors;
        String dialogModeKey = ConfigKeys.RATE_DIALOG_MODE.key;
        String dialogModeName = dialogMode.name();
        HashMap<String, String> configValues = configBuilder.b;
        configValues.put(dialogModeKey, dialogModeName);
        // supportEmails is non-null exactly when the rate-type branch above built it.
        if (supportEmails != null) {
            ConfigKeys.Param supportEmailParam = ConfigKeys.SUPPORT_EMAIL;
            String supportEmailValue = supportEmails.email;
            configBuilder.a(supportEmailParam, supportEmailValue);
            ConfigKeys.Param supportEmailVipParam = ConfigKeys.SUPPORT_EMAIL_VIP;
            String supportEmailVipValue = supportEmails.vipEmail;
            configBuilder.a(supportEmailVipParam, supportEmailVipValue);
        }
        if (rateSessionCount != null) {
            configValues.put(ConfigKeys.RATE_SESSION_COUNT.key, String.valueOf(rateSessionCount.intValue()));
        }
        // The chained calls each return a builder, and build() yields the ad configuration whose
        // getters are read back below.
        AdManagerConfiguration.Builder builder = new AdManagerConfiguration.Builder(null, null, null, null, null, null, null, null, 255, null);
        String bannerAdId = application.getString(R.string.ph_banner_ad_id);
        AdManagerConfiguration.Builder bannerAd = builder.bannerAd(bannerAdId);
        String interstitialAdId = application.getString(R.string.ph_interstitial_ad_id);
        AdManagerConfiguration.Builder interstitialAd = bannerAd.interstitialAd(interstitialAdId);
        String rewardedAdId = application.getString(R.string.ph_rewarded_ad_id);
        AdManagerConfiguration.Builder rewardedAd = interstitialAd.rewardedAd(rewardedAdId);
        String nativeAdId = application.getString(R.string.ph_native_ad_id);
        AdManagerConfiguration.Builder nativeAd = rewardedAd.nativeAd(nativeAdId);
        String exitBannerAdId = application.getString(R.string.ph_exit_banner_ad_id);
        AdManagerConfiguration.Builder exitBannerAd = nativeAd.exitBannerAd(exitBannerAdId);
        String exitNativeAdId = application.getString(R.string.ph_exit_native_ad_id);
        AdManagerConfiguration build = exitBannerAd.exitNativeAd(exitNativeAdId).build();
        String bannerKey = ConfigKeys.BANNER_AD_ID.key;
        String banner = build.getBanner();
        // Null ad ids become empty strings so those map entries are never null; the interstitial
        // id on the next put is stored as returned, and the later ads check treats null and empty
        // alike.
        if (banner == null) {
            banner = "";
        }
        configValues.put(bannerKey, banner);
        configValues.put(ConfigKeys.INTERSTITIAL_AD_ID.key, build.getInterstitial());
        String nativeKey = ConfigKeys.NATIVE_AD_ID.key;
        String nativeAd2 = build.getNative();
        if (nativeAd2 == null) {
            nativeAd2 = "";
        }
        configValues.put(nativeKey, nativeAd2);
        String rewardedKey = ConfigKeys.REWARDED_AD_ID.key;
        String rewarded = build.getRewarded();
        if (rewarded == null) {
            rewarded = "";
        }
        configValues.put(rewardedKey, rewarded);
        String exitBannerKey = ConfigKeys.EXIT_BANNER_AD_ID.key;
        String exit_banner = build.getExit_banner();
        if (exit_banner == null) {
            exit_banner = "";
        }
        configValues.put(exitBannerKey, exit_banner);
        String exitNativeKey = ConfigKeys.EXIT_NATIVE_AD_ID.key;
        String exit_native = build.getExit_native();
        configValues.put(exitNativeKey, exit_native != null ? exit_native : "");
        List<String> testAdvertisingIds = build.getTestAdvertisingIds();
        Bundle bundle = configBuilder.n;
        // Test ids are copied into bundle n as a String array under "test_advertising_ids"; a null
        // list adds nothing.
        if (testAdvertisingIds != null) {
            bundle.putStringArray("test_advertising_ids", (String[]) ((Collection) testAdvertisingIds).toArray(new String[0]));
        }
        configBuilder.a(ConfigKeys.ENABLED_FLAG, Boolean.TRUE);
        // The enabled flag goes through a(...) as a Boolean, while the disabled flag is stored
        // directly as the string "false".
        configValues.put(ConfigKeys.DISABLED_FLAG.key, String.valueOf(false));
        // Both the short interval of 30 and the long interval of 120 share the SESSION interval
        // type.
        ConfigKeys.IntervalType intervalType = ConfigKeys.IntervalType.SESSION;
        configBuilder.a(ConfigKeys.SHORT_INTERVAL, 30L);
        configBuilder.a(ConfigKeys.SHORT_INTERVAL_TYPE, intervalType);
        configBuilder.k = false;
        configBuilder.a(ConfigKeys.LONG_INTERVAL, 120L);
        configBuilder.a(ConfigKeys.LONG_INTERVAL_TYPE, intervalType);
        String termsLink = application.getString(R.string.ph_terms_link);
        String termsKey = ConfigKeys.TERMS_URL.key;
        configValues.put(termsKey, termsLink);
        String privacyLink = application.getString(R.string.ph_privacy_policy_link);
        String privacyKey = ConfigKeys.PRIVACY_URL.key;
        configValues.put(privacyKey, privacyLink);
        // Validation starts here and reads back what was set above, so dropping any earlier
        // assignment or put makes the matching check throw.
        if (configBuilder.i == null) {
            throw new IllegalArgumentException("PremiumHelper: Please configure mainActivityClass.");
        }
        if (!configBuilder.l && configBuilder.d.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for StartLikePro activity.");
        }
        if (!configBuilder.l && configBuilder.g.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchPremium activity.");
        }
        if (!configBuilder.l && configBuilder.h.length == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure layout for RelaunchOneTime activity.");
        }
        String configuredMainSku = configValues.get(ConfigKeys.MAIN_SKU.key);
        if (configuredMainSku == null || configuredMainSku.length() == 0) {
            throw new IllegalArgumentException("PremiumHelper: Please configure default name for main offer SKU.");
        }
        // One-time SKUs may be left out, but must not be set to empty strings
        String oneTimeSku = configValues.get(ConfigKeys.ONE_TIME_SKU.key);
        // Worked cases: an absent ONE_TIME key gives null and passes; a ONE_TIME value of "" skips
        // this block and reaches the throw at the end. The strikethrough key is treated the same
        // way just below.
        if (oneTimeSku == null || oneTimeSku.length() != 0) {
            String strikethroughSku = configValues.get(ConfigKeys.ONE_TIME_STRIKETHROUGH_SKU.key);
            if (strikethroughSku == null || strikethroughSku.length() != 0) {
                String oneTimeSkuAgain = configValues.get(ConfigKeys.ONE_TIME_SKU.key);
                // A non-empty ONE_TIME sku needs a non-empty strikethrough sku as well; for
                // example ONE_TIME set to "x" with no strikethrough entry throws.
                if (oneTimeSkuAgain != null && oneTimeSkuAgain.length() > 0) {
                    String strikethroughSkuAgain = configValues.get(ConfigKeys.ONE_TIME_STRIKETHROUGH_SKU.key);
                    if (strikethroughSkuAgain == null || strikethroughSkuAgain.length() == 0) {
                        throw new IllegalArgumentException("PremiumHelper: You must configure both ONE_TIME and ONETIME_OFFER_STRIKETHROUGH sku to show one-time relaunch view.");
                    }
                }
                // When a ONE_TIME entry exists and l is false, h must hold a layout; the single
                // layout set above satisfies this.
                if (!configBuilder.l && configValues.get(ConfigKeys.ONE_TIME_SKU.key) != null && configBuilder.h.length == 0) {
                    throw new IllegalArgumentException("PremiumHelper: You must configure relaunchOneTimeActivityLayout to show one-time relaunch view.");
                }
                String configuredBanner = configValues.get(ConfigKeys.BANNER_AD_ID.key);
                // Ads pass if either the banner or the interstitial id is non-empty; both empty or
                // null throws.
                if (configuredBanner == null || configuredBanner.length() == 0) {
                    String configuredInterstitial = configValues.get(ConfigKeys.INTERSTITIAL_AD_ID.key);
                    if (configuredInterstitial == null || configuredInterstitial.length() == 0) {
                        throw new IllegalArgumentException("Please provide ads configuration.");
                    }
                }
                String configuredTerms = configValues.get(termsKey);
                if (configuredTerms == null || configuredTerms.length() == 0) {
                    throw new IllegalArgumentException("PremiumHelper: You must configure Terms and Conditions url");
                }
                String configuredPrivacy = configValues.get(privacyKey);
                if (configuredPrivacy == null || configuredPrivacy.length() == 0) {
                    throw new IllegalArgumentException("PremiumHelper: You must configure Privacy url");
                }
                // RATE_TYPE was put as "STARS" above, so this check guards against that put being
                // removed.
                String configuredRateType = configValues.get(ConfigKeys.RATE_TYPE.key);
                if (configuredRateType == null || configuredRateType.length() == 0) {
                    throw new IllegalArgumentException("PremiumHelper: RateDialog is not configured");
                }
                // The MREC id is required only when AD_PROVIDER is exactly "APPLOVIN"; any other
                // or absent provider skips the check.
                if (Intrinsics.areEqual(configValues.get(ConfigKeys.AD_PROVIDER.key), "APPLOVIN")) {
                    String mrecId = configValues.get(ConfigKeys.APPLOVIN_MREC_ID.key);
                    if (mrecId == null || mrecId.length() == 0) {
                        throw new IllegalArgumentException("PremiumHelper: AppLovin MREC unit ID is not defined");
                    }
                }
                // The builder's fields are read out and passed positionally to the configuration
                // constructor, with null and false for the parameters this setup does not fill.
                Class mainActivityClass = configBuilder.i;
                Intrinsics.checkNotNull(mainActivityClass);
                int c = configBuilder.c;
                int[] startLikeProLayouts = configBuilder.d;
                int[] relaunchLayouts = configBuilder.g;
                int[] relaunchOneTimeLayouts = configBuilder.h;
                boolean k = configBuilder.k;
                boolean l = configBuilder.l;
                RateDialogColors rateDialogColors = configBuilder.m;
                Bundle extras = configBuilder.n;
                HashMap<String, String> finalValues = configBuilder.b;
                PremiumHelperConfiguration premiumHelperConfiguration = new PremiumHelperConfiguration(mainActivityClass, null, null, c, startLikeProLayouts, null, null, relaunchLayouts, relaunchOneTimeLayouts, false, k, l, rateDialogColors, extras, finalValues);
                // Double-checked locking on the companion: the unlocked read skips the lock once
                // an instance exists, and the second read under the lock stops two concurrent
                // callers from both creating a manager. If an instance already exists, the
                // configuration built above goes unused.
                if (PremiumManager.instance == null) {
                    synchronized (companion) {
                        if (PremiumManager.instance == null) {
                            // The start timestamp is recorded just before the manager is
                            // constructed, and only when the tracker holds startup data.
                            StartupPerformanceTracker.StartupData startupData = StartupPerformanceTracker.a_2.a().c;
                            if (startupData != null) {
                                startupData.setPhStartTimestamp(System.currentTimeMillis());
                            }
                            PremiumManager premiumManager = new PremiumManager(application, premiumHelperConfiguration);
                            // The instance is stored before initialize runs, so anything reached
                            // from initialize can already read PremiumManager.instance.
                            PremiumManager.instance = premiumManager;
                            PremiumManager.initialize(premiumManager);
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return;
            }
        }
        throw new IllegalArgumentException("PremiumHelper: ONE_TIME and ONETIME_OFFER_STRIKETHROUGH cannot be empty");
    }

    /**
     * Launches the task in the activity's lifecycleScope, so the coroutine is cancelled if the
     * activity is destroyed before it finishes; the task receives 700, the manager and the
     * activity.
     */
    public static final void showPremiumOffer(AppCompatActivity appCompatActivity) {
        PremiumManager premiumManager = PremiumManager.Companion.getInstance();
        // Set before the launch so the flag is already true when the task starts running.
        premiumManager.offerState.requested = true;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(appCompatActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedShowTask(700, premiumManager, appCompatActivity, -1, null, null));
    }
}
