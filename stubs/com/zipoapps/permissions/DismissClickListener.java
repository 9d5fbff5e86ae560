// Stand-in: PremiumHelper's "later" button of the permission dialog: it only closes the dialog.
package com.zipoapps.permissions;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
