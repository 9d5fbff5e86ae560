/*
 * Holds one view and one visibility constant and applies that constant each time it runs; running
 * it again has the same effect.
 */
package app.ui.actions;

import android.view.View;

/** Sets a view's visibility when an animation starts or ends. */
public final class VisibilityAction implements Runnable {
    private final View view;
    private final int visibility;

    public VisibilityAction(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        view.setVisibility(visibility);
    }
}
