// Stand-in: R8's name of the PremiumHelper singleton (z = companion, a_2.a() = getInstance(), g = the
// configuration); hands on to premium.PremiumManager.
package zd;

import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import premium.PremiumManager;

public final class k_2 {
    public static final a_2 z = new a_2();

    public final PremiumHelperConfiguration g;

    private k_2(PremiumManager manager) {
        this.g = manager.config;
    }

    public static final class a_2 {
        public static k_2 a() {
            return new k_2(PremiumManager.Companion.getInstance());
        }
    }
}
