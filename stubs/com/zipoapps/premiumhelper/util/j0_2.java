// Stand-in: R8's name of PremiumHelper's utilities; n(activity, url) opens a link with an ordinary ACTION_VIEW.
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class j0_2 {
    public static void n(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
