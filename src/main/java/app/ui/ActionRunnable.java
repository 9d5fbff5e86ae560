/*
 * Runs a screen step chosen by kind; kind 0 makes the main activity's navigation bar invisible,
 * and any other kind does nothing.
 */
package app.ui;

import android.view.View;

import com.welnotix.wallpaper.forandroid.MainActivity;

/** Runnables of the app's screens; kind picks the case. */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the screen does not
        // reflow.
        switch (kind) {
            case 0:
                // End of MainActivity.setNavVisible(true): the bar has slid away (the back handler reads INVISIBLE as selection mode).
                ((MainActivity) target).binding.llNav.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
