/*
 * Builds a MultiplePermissionsRequester for an activity and a set of permission names, then fills
 * four of its fields with actions. One runs the onGranted hook, one is the no-op
 * IgnoreResultAction, one is RationaleDialogAction and one is SettingsDialogAction. The hook is
 * read when the action runs, so the caller can set onGranted after construction, and nothing runs
 * while it is null.
 */
package app.wallpaper;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.permissions.MultiplePermissionsRequester;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionHelper {

    public final MultiplePermissionsRequester requester;

    /**
     * Read each time the first action runs, not at construction; it may stay null.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onGranted;

    public PermissionHelper(AppCompatActivity appCompatActivity, String[] strArr) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        MultiplePermissionsRequester multiplePermissionsRequester = new MultiplePermissionsRequester(appCompatActivity, strArr);
        // Declared inside the constructor so it can read this instance's onGranted field when
        // invoked.
        final class GrantedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public GrantedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((MultiplePermissionsRequester) obj, "it");
                kotlin.jvm.functions.Function0<kotlin.Unit> callback = onGranted;
                if (callback != null) {
                    callback.invoke();
                }
                // Returns Unit whether or not a hook was set.
                return kotlin.Unit.INSTANCE;
            }
        }
        // All four actions are placed on the requester before it is stored in the final field.
        multiplePermissionsRequester.f = new GrantedCallback();
        IgnoreResultAction callback = IgnoreResultAction.INSTANCE;
        Intrinsics.checkNotNullParameter(callback, "action");
        multiplePermissionsRequester.g = callback;
        RationaleDialogAction callback2 = RationaleDialogAction.INSTANCE;
        Intrinsics.checkNotNullParameter(callback2, "action");
        multiplePermissionsRequester.h = callback2;
        SettingsDialogAction callback3 = SettingsDialogAction.INSTANCE;
        Intrinsics.checkNotNullParameter(callback3, "action");
        multiplePermissionsRequester.i = callback3;
        this.requester = multiplePermissionsRequester;
    }
}
