/*
 * Accepts a permission requester and a map, null-checks both and returns Unit without doing
 * anything else. PermissionHelper assigns its shared INSTANCE to the requester's field g.
 */
package app.wallpaper;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreResultAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final IgnoreResultAction INSTANCE = new IgnoreResultAction(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MultiplePermissionsRequester requester = (MultiplePermissionsRequester) obj;
        Map map = (Map) obj2;
        Intrinsics.checkNotNullParameter(requester, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(map, "<anonymous parameter 1>");
        return kotlin.Unit.INSTANCE;
    }

    public IgnoreResultAction(int arity) {
        super(arity);
    }
}
