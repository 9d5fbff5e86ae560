// Stand-in: PremiumHelper's "has the user paid" check; hands on to premium.PremiumManager (unpaid unless a
// test sets it).
package premium;

public final class PremiumStatus {
    public static boolean isPremium() {
        return PremiumManager.Companion.getInstance().hasActivePurchase();
    }
}
