// Stand-in: another name of the PremiumHelper singleton (AnalyticsEvents.getInstance()); hands on to
// premium.PremiumManager.
package app.helper;

import premium.PremiumManager;

public final class AnalyticsFacade {
    public static final class AnalyticsEvents {
        public static PremiumManager getInstance() {
            return PremiumManager.Companion.getInstance();
        }
    }
}
