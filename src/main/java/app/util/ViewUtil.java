/*
 * Divides the given size by 100 and applies it in raw pixels. Example: on a 1080-pixel-wide
 * screen, 4 × 1080 = 4320 gives text 43.2 pixels tall.
 */
package app.util;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text sizes given as a multiple of the screen width: a size of 4 × width gives text 4% as tall as the
 * screen is wide.
 */
public final class ViewUtil {
    public static void setTextSize(TextView textView, float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 100f);
    }
}
