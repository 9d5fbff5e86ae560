// Stand-in: R8's name of PremiumHelper's rationale dialog button: it asks the system for the permissions.
package yd;

import android.content.DialogInterface;

import com.zipoapps.permissions.BasePermissionRequester;

public final class c_2 implements DialogInterface.OnClickListener {
    private final BasePermissionRequester requester;

    public c_2(BasePermissionRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        requester.requestFromSystem();
    }
}
