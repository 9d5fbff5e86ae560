// Stand-in: R8's name of PremiumHelper's premium-offer screen (h = companion, a_2.a(activity, source, theme)
// opens it); hands on to premium.PremiumManager's plain offer dialog.
package ne;

import android.app.Activity;

import premium.PremiumManager;

public final class c_2 {
    public static final a_2 h = new a_2();

    public static final class a_2 {
        public static void a(Activity activity, String source, int theme) {
            PremiumManager.Companion.getInstance().showPremiumOffering(activity);
        }
    }
}
