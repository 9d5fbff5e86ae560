// Stand-in: R8's name of PremiumHelper's "later" button of the permission dialog: it only closes the dialog.
package yd;

import android.content.DialogInterface;

public final class b_2 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
