// Stand-in for the PremiumHelper SDK's singleton (ads, billing, rating, premium offer), which is not on Maven
// Central. Billing answers unpaid, ads show nothing, the offer and the rate prompt (rate.RateManager) are plain
// dialogs, exit is allowed, and share-app, contact-support and open-link fire the ordinary Android intents.
// premium.PremiumStatus hands on to this class.
package premium;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.welnotix.wallpaper.forandroid.R;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

import config.ConfigKeys;
import rate.RateManager;

public final class PremiumManager {
    /** Kotlin's companion: getInstance(); the app's setup also locks on it. */
    public static final Companion Companion = new Companion();
    public static volatile PremiumManager instance;

    public final PremiumHelperConfiguration config;
    public final RateManager rateManager;
    public final ExitHandler exitHandler = new ExitHandler();
    public final OfferState offerState = new OfferState();
    private boolean premium;

    public PremiumManager(Application application, PremiumHelperConfiguration configuration) {
        this.config = configuration;
        this.rateManager = new RateManager(configuration,
                application.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE));
    }

    /** The real SDK starts billing, ads and analytics here; the stand-in has nothing to start. */
    public static void initialize(PremiumManager manager) {
    }

    public boolean hasActivePurchase() {
        return premium;
    }

    /** For a test's own call only: billing answers unpaid otherwise. */
    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    /** Called before the app opens another app; the real SDK then shows no ad on return, and here there are none. */
    public void ignoreNextAppStart() {
    }

    public void prepareExternalLaunch() {
        ignoreNextAppStart();
    }

    /** The premium offer: a plain dialog, as no purchase can be made here. */
    public void showPremiumOffering(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.prem_offer_title)
                .setMessage(R.string.prem_offer_message)
                .setPositiveButton(R.string.prem_close, null)
                .show();
    }

    /** Mails support, at the VIP address for premium users. */
    public void contactSupport(Activity activity) {
        String email = config.getValue(premium ? ConfigKeys.SUPPORT_EMAIL_VIP : ConfigKeys.SUPPORT_EMAIL);
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public static void openLink(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(intent);
    }

    public static final class Companion {
        public PremiumManager getInstance() {
            return instance;
        }
    }

    /** requested: the app asked for the offer, which DelayedShowTask then shows. */
    public static final class OfferState {
        public boolean requested;
    }

    /** The real SDK may hold the user with an exit ad; here leaving is always allowed. */
    public static final class ExitHandler {
        public boolean canExit(Activity activity) {
            return true;
        }
    }
}
