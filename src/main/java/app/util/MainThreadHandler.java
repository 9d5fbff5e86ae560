/*
 * One shared Handler on the main looper; work posted to it runs on the UI thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
