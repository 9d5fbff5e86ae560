/*
 * Runs one deferred step chosen by kind on an untyped target, which each case casts to the type it
 * expects; kind 1 shows a MainActivity's bottom bar, and any other kind does nothing.
 */
package anim;

import android.view.View;

import com.welnotix.wallpaper.forandroid.MainActivity;

/** Runnables of the app's screens; kind picks the case. */
public final class AnimationEndAction implements Runnable {
    /**
     * Cast in run according to kind, so it must match the case: a MainActivity for kind 1.
     */
    public final Object target;
    public final int kind;

    public AnimationEndAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // Start of MainActivity.setNavVisible(false): the bar comes back.
                ((MainActivity) target).binding.llNav.setVisibility(View.VISIBLE);
                return;
        }
    }
}
