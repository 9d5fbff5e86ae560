/*
 * Opens the secret settings screen only when SecretSettingsGate grants access for this activity;
 * otherwise it does nothing.
 */
package settings

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.zipoapps.premiumhelper.ui.settings.secret.PhSecretSettingsActivity
import secret.SecretSettingsGate

suspend fun openSecretSettings(context: AppCompatActivity) {
    if (SecretSettingsGate.isAccessGranted(context)) {
        context.startActivity(Intent(context, PhSecretSettingsActivity::class.java))
    }
}
