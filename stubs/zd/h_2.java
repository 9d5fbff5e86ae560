// Stand-in: R8's name of PremiumHelper's share-the-app helper; hands on to premium.PremiumManager.
package zd;

import android.app.Activity;

import premium.PremiumManager;

public final class h_2 {
    public static final class a_2 {
        public static void a(Activity activity) {
            PremiumManager.Companion.getInstance().shareApp(activity);
        }
    }
}
