// Stand-in: another name of the PremiumHelper singleton; hands on to premium.PremiumManager.
package premium;

public final class AnalyticsFacade {
    public static PremiumManager instance() {
        return PremiumManager.Companion.getInstance();
    }
}
