// Stand-in for PremiumHelper's configuration keys (the SDK is not on Maven Central). Each Param names one
// value of the configuration map and its default.
package config;

import rate.RateManager;

public final class ConfigKeys {
    public static final class Param<T> {
        public final String key;
        public final T defaultValue;

        public Param(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }
    }

    public enum RateType { STARS, THUMBSUP }

    public enum IntervalType { SESSION }

    public static final Param<String> MAIN_SKU = new Param<>("main_sku", "");
    public static final Param<String> RATE_TYPE = new Param<>("rate_type", RateType.STARS.name());
    public static final Param<RateManager.Mode> RATE_DIALOG_MODE = new Param<>("rate_dialog_mode", RateManager.Mode.VALIDATE_INTENT);
    public static final Param<String> SUPPORT_EMAIL = new Param<>("support_email", "");
    public static final Param<String> SUPPORT_EMAIL_VIP = new Param<>("support_email_vip", "");
    public static final Param<Long> RATE_SESSION_COUNT = new Param<>("rate_session_count", 3L);
    public static final Param<String> BANNER_AD_ID = new Param<>("banner_ad_id", "");
    public static final Param<String> INTERSTITIAL_AD_ID = new Param<>("interstitial_ad_id", "");
    public static final Param<String> NATIVE_AD_ID = new Param<>("native_ad_id", "");
    public static final Param<String> REWARDED_AD_ID = new Param<>("rewarded_ad_id", "");
    public static final Param<String> EXIT_BANNER_AD_ID = new Param<>("exit_banner_ad_id", "");
    public static final Param<String> EXIT_NATIVE_AD_ID = new Param<>("exit_native_ad_id", "");
    public static final Param<Boolean> ENABLED_FLAG = new Param<>("enabled_flag", true);
    public static final Param<Boolean> DISABLED_FLAG = new Param<>("disabled_flag", false);
    public static final Param<Long> SHORT_INTERVAL = new Param<>("short_interval", 30L);
    public static final Param<IntervalType> SHORT_INTERVAL_TYPE = new Param<>("short_interval_type", IntervalType.SESSION);
    public static final Param<Long> LONG_INTERVAL = new Param<>("long_interval", 120L);
    public static final Param<IntervalType> LONG_INTERVAL_TYPE = new Param<>("long_interval_type", IntervalType.SESSION);
    public static final Param<String> TERMS_URL = new Param<>("terms_url", "");
    public static final Param<String> PRIVACY_URL = new Param<>("privacy_url", "");
    public static final Param<String> ONE_TIME_SKU = new Param<>("one_time_sku", "");
    public static final Param<String> ONE_TIME_STRIKETHROUGH_SKU = new Param<>("one_time_strikethrough_sku", "");
    public static final Param<String> AD_PROVIDER = new Param<>("ad_provider", "");
    public static final Param<String> APPLOVIN_MREC_ID = new Param<>("applovin_mrec_id", "");
    /** Whether the rate prompt may show when the user leaves the app. */
    public static final Param<Boolean> RATE_ON_EXIT = new Param<>("rate_on_exit", true);
}
