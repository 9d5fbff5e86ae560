// Stand-in for PremiumHelper's MultiplePermissionsRequester: asks through the activity's result registry
// (ActivityCompat) and calls back f (granted), g (denied), h (rationale to show) or i (permanently denied).
// Build it before the activity is started, as the registry requires.
package com.zipoapps.permissions;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiplePermissionsRequester extends BasePermissionRequester {
    private final String[] permissions;
    private final ActivityResultLauncher<String[]> launcher;
    public Function1<MultiplePermissionsRequester, Unit> f;
    public Function2<MultiplePermissionsRequester, Map<String, Boolean>, Unit> g;
    public Function2<MultiplePermissionsRequester, List<String>, Unit> h;
    /** The Boolean says whether to offer the app settings. */
    public Function3<MultiplePermissionsRequester, Map<String, Boolean>, Boolean, Unit> i;

    public MultiplePermissionsRequester(AppCompatActivity activity, String[] permissions) {
        super(activity);
        this.permissions = permissions;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    public boolean hasPermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(c, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request() {
        if (hasPermissions()) {
            if (f != null) {
                f.invoke(this);
            }
            return;
        }
        List<String> needRationale = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(c, permission)) {
                needRationale.add(permission);
            }
        }
        if (needRationale.isEmpty() || h == null) {
            requestFromSystem();
        } else {
            h.invoke(this, needRationale);
        }
    }

    @Override
    public void requestFromSystem() {
        launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> result) {
        if (hasPermissions()) {
            if (f != null) {
                f.invoke(this);
            }
            return;
        }
        // A denied permission whose rationale the system no longer offers can only be granted in the settings.
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (!entry.getValue() && !ActivityCompat.shouldShowRequestPermissionRationale(c, entry.getKey())) {
                if (i != null) {
                    i.invoke(this, result, true);
                }
                return;
            }
        }
        if (g != null) {
            g.invoke(this, result);
        }
    }
}
