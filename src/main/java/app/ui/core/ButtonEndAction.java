/*
 * Runs an end-of-animation step chosen by kind; only kind 1 acts, making the preview's fifthButton
 * invisible. Other kinds leave everything as it is.
 */
package app.ui.core;

import android.view.View;

import databinding.PreviewBinding;

/** Runnables of the app's screens; kind picks the case. */
public final class ButtonEndAction implements Runnable {
    public final Object target;
    public final int kind;

    public ButtonEndAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast is deferred to run time, so a wrong target type shows up only when the
        // animation ends.
        switch (kind) {
            case 1:
                // The preview's slide toggle (EditPreviewClickListener kind 1): fifthButton is hidden once it slid out.
                ((PreviewBinding) target).fifthButton.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
