/*
 * Stateless static helpers for screen size, the status bar and the soft keyboard. Each reads the
 * passed Context or Activity on every call, so callers may use them in any order.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Screen sizes, the status bar and the keyboard, as the screens and dialogs use them.
 */
public final class LayoutDimens {
    /** Read by some screens and adapters; the values are not used. */
    public static final int[] VALUES = new int[0];

    /** The text colours that the text editor offers. */
    public static final int[] colorPresets = {
            0xFFFFFFFF, 0xFF000000, 0xFFFB5959, 0xFFF89185, 0xFFFFC107, 0xFF4CAF50,
            0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0, 0xFF795548, 0xFF9E9E9E, 0xFF00BCD4
    };

    /** The screen's width in pixels; text sizes are a share of it. */
    public static int getScreenWidth(Context context) {
        // The value comes from the context's current resources, so it follows that context's
        // configuration, rotation included.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen's height in pixels. */
    public static int screenSize(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static int getStatusBarHeight(Activity activity) {
        // getIdentifier returns 0 when the platform has no dimension of that name, so such a
        // device gets a height of 0 instead of an exception.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideKeyboard(EditText editText, Context context) {
        // Flag 0 hides the keyboard whether it was shown explicitly or implicitly. The token is
        // that of the window holding the EditText.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
