// Stand-in for PremiumHelper's ad-unit configuration (the SDK is not on Maven Central): it only carries the ids.
package com.zipoapps.ads.config;

import java.util.List;

public final class AdManagerConfiguration {
    private final Builder ids;

    private AdManagerConfiguration(Builder ids) {
        this.ids = ids;
    }

    public String getBanner() { return ids.banner; }
    public String getInterstitial() { return ids.interstitial; }
    public String getRewarded() { return ids.rewarded; }
    public String getNative() { return ids.nativeAd; }
    public String getExit_banner() { return ids.exitBanner; }
    public String getExit_native() { return ids.exitNative; }

    /** No test devices are configured. */
    public List<String> getTestAdvertisingIds() {
        return null;
    }

    public static final class Builder {
        private String banner;
        private String interstitial;
        private String rewarded;
        private String nativeAd;
        private String exitBanner;
        private String exitNative;

        /** Kotlin's default-arguments constructor as the app calls it (all nulls and a mask): every id comes from the setters. */
        public Builder(Object... defaults) {
        }

        public Builder bannerAd(String id) { banner = id; return this; }
        public Builder interstitialAd(String id) { interstitial = id; return this; }
        public Builder rewardedAd(String id) { rewarded = id; return this; }
        public Builder nativeAd(String id) { nativeAd = id; return this; }
        public Builder exitBannerAd(String id) { exitBanner = id; return this; }
        public Builder exitNativeAd(String id) { exitNative = id; return this; }

        public AdManagerConfiguration build() {
            return new AdManagerConfiguration(this);
        }
    }
}
