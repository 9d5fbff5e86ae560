// Stand-in for PremiumHelper's rate manager (the SDK is not on Maven Central): the rate prompt is a plain
// AlertDialog whose "Rate" button opens the app's store page.
package rate;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.welnotix.wallpaper.forandroid.R;
import com.zipoapps.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

public final class RateManager {
    /** When the rate prompt may show: after a positive rating intent, always, or never. */
    public enum Mode { VALIDATE_INTENT, ALL, NONE }

    public final PremiumHelperConfiguration configuration;
    /** Holds "rate_intent" once the user has answered a rating question. */
    public final SharedPreferences preferences;

    public RateManager(PremiumHelperConfiguration configuration, SharedPreferences preferences) {
        this.configuration = configuration;
        this.preferences = preferences;
    }

    /** The rate prompt shown when the user leaves; onClosed runs once it is closed. */
    public static void showRateOnExit(Activity activity, Runnable onClosed) {
        showRateDialog(activity, onClosed);
    }

    public static void showRateDialog(Activity activity, Runnable onClosed) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.prem_rate_title)
                .setMessage(R.string.prem_rate_message)
                .setPositiveButton(R.string.prem_rate, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(R.string.prem_later, null)
                .setOnDismissListener(dialog -> {
                    if (onClosed != null) {
                        onClosed.run();
                    }
                })
                .show();
    }
}
