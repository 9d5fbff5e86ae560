/*
 * A Runnable that switches on kind; only kind 1 is handled, and any other kind makes run a no-op.
 * For kind 1, target must be a MainActivity, or the cast throws.
 */
package tasks;

import android.view.View;

import com.welnotix.wallpaper.forandroid.MainActivity;

/** Runnables of the app's screens; kind picks the case. */
public final class TaskStartAction implements Runnable {
    public final Object target;
    public final int kind;

    public TaskStartAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Start of MainActivity.setNavVisible(false): the edit button comes back.
                ((MainActivity) target).binding.btnEdit.setVisibility(View.VISIBLE);
                return;
        }
    }
}
