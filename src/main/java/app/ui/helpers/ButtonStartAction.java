/*
 * Runs a start-of-animation step chosen by kind; only kind 2 acts, making the preview's
 * thirdButton visible. Any other kind does nothing.
 */
package app.ui.helpers;

import android.view.View;

import databinding.PreviewBinding;

/** Runnables of the app's screens; kind picks the case. */
public final class ButtonStartAction implements Runnable {
    public final Object target;
    public final int kind;

    public ButtonStartAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target is cast only here, so building this with a non-binding target fails when the step
        // runs.
        switch (kind) {
            case 2:
                // The preview's slide toggle (EditPreviewClickListener kind 1): thirdButton shows as it slides back.
                ((PreviewBinding) target).thirdButton.setVisibility(View.VISIBLE);
                return;
        }
    }
}
