/*
 * Takes a permission requester and a list and shows an alert dialog with the permissions-required
 * title, the rationale message and a single positive button. The list is only null-checked.
 * Pressing the button reaches a RequestPermissionsClickListener built on the same requester.
 * PermissionHelper assigns the shared INSTANCE to each requester it builds.
 */
package app.wallpaper;

import android.content.Context;


import com.welnotix.wallpaper.forandroid.R;
import com.zipoapps.permissions.BasePermissionRequester;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.zipoapps.permissions.RequestPermissionsClickListener;

public final class RationaleDialogAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared stateless instance; arity 2 matches the requester and the list.
     */
    public static final RationaleDialogAction INSTANCE = new RationaleDialogAction(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BasePermissionRequester basePermissionRequester = (MultiplePermissionsRequester) obj;
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(basePermissionRequester, "requester");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        // The dialog and its strings use the Context held by the requester.
        Context context = basePermissionRequester.c;
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.permissions_required);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(titleResId)");
        String string2 = context.getString(R.string.rationale_permission);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(messageResId)");
        String string3 = context.getString(R.string.permissions_ok);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(positiveTextResId)");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(string);
        builder.setMessage(string2);
        // There is no negative button, so by AlertDialog's defaults the only other ways out are
        // back or a touch outside.
        RequestPermissionsClickListener positiveListener = new RequestPermissionsClickListener(basePermissionRequester);
        builder.setPositiveButton(string3, positiveListener);
        // Shows the dialog at once and returns Unit without waiting for the user's choice.
        builder.create().show();
        return kotlin.Unit.INSTANCE;
    }

    public RationaleDialogAction(int arity) {
        super(arity);
    }
}
