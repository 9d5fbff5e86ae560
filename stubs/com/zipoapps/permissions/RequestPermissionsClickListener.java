// Stand-in: PremiumHelper's rationale dialog button: it asks the system for the permissions.
package com.zipoapps.permissions;

import android.content.DialogInterface;

public final class RequestPermissionsClickListener implements DialogInterface.OnClickListener {
    private final BasePermissionRequester requester;

    public RequestPermissionsClickListener(BasePermissionRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        requester.requestFromSystem();
    }
}
