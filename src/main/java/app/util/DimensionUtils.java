/*
 * Converts dp to pixels using the system display density, read once at class load; for example, 16
 * dp at density 2.75 gives 44 px.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.math.MathKt;

public final class DimensionUtils {
    public static final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    public static final int dpToPx(int value) {
        return MathKt.roundToInt(value * displayMetrics.density);
    }
}
