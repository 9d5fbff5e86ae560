/*
 * Takes a permission requester, a map and a boolean. When the boolean is true it shows a dialog
 * saying the permissions are required, with a button that opens the app's settings and a "later"
 * button that dismisses it. When the boolean is false it returns Unit and shows nothing.
 * PermissionHelper assigns the shared INSTANCE to each requester it builds.
 */
package app.wallpaper;

import androidx.appcompat.app.AppCompatActivity;

import com.welnotix.wallpaper.forandroid.R;
import com.zipoapps.permissions.BasePermissionRequester;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import com.zipoapps.permissions.OpenAppSettingsClickListener;
import com.zipoapps.permissions.DismissClickListener;

public final class SettingsDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Arity 3 matches the requester, the map and the flag.
     */
    public static final SettingsDialogAction INSTANCE = new SettingsDialogAction(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BasePermissionRequester requester = (MultiplePermissionsRequester) obj;
        Map map = (Map) obj2;
        // Unboxing here throws NullPointerException on a null third argument, before the other
        // checks run.
        boolean showSettingsDialog = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(requester, "requester");
        Intrinsics.checkNotNullParameter(map, "<anonymous parameter 1>");
        if (showSettingsDialog) {
            // The requester holds an AppCompatActivity, which serves both as the dialog context
            // and as the target for OpenAppSettingsClickListener.
            AppCompatActivity context = requester.c;
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getString(R.string.permissions_required);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(titleResId)");
            String string2 = context.getString(R.string.permission_settings_message);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(messageResId)");
            String string3 = context.getString(R.string.go_to_settings);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(positiveTextResId)");
            String string4 = context.getString(R.string.later);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(negativeTextResId)");
            // Unlike the rationale dialog, this one adds a negative button, so the user can
            // decline without leaving the app.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setTitle(string);
            builder.setMessage(string2);
            OpenAppSettingsClickListener positiveListener = new OpenAppSettingsClickListener(context);
            builder.setPositiveButton(string3, positiveListener);
            DismissClickListener negativeListener = new DismissClickListener();
            builder.setNegativeButton(string4, negativeListener);
            // Shows the dialog at once and returns without waiting for a choice.
            builder.create().show();
        }
        return kotlin.Unit.INSTANCE;
    }

    public SettingsDialogAction(int arity) {
        super(arity);
    }
}
