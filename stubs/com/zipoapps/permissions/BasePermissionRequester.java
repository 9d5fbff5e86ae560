// Stand-in for PremiumHelper's permission requester base (the SDK is not on Maven Central); c is the activity.
package com.zipoapps.permissions;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BasePermissionRequester {
    public final AppCompatActivity c;

    protected BasePermissionRequester(AppCompatActivity activity) {
        this.c = activity;
    }

    /** Asks the system at once, without a rationale first (the rationale dialog's OK button). */
    public abstract void requestFromSystem();
}
