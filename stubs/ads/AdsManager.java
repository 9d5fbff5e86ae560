// Stand-in: PremiumHelper's ads manager, another name of the SDK singleton; hands on to premium.PremiumManager.
package ads;

import premium.PremiumManager;

public final class AdsManager {
    public static PremiumManager getInstance() {
        return PremiumManager.Companion.getInstance();
    }
}
