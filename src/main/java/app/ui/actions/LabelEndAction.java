/*
 * Runs an end-of-animation step chosen by kind; only kind 3 acts, making the preview's thirdLabel
 * invisible. Every other kind does nothing.
 */
package app.ui.actions;

import android.view.View;

import databinding.PreviewBinding;

/** Runnables of the app's screens; kind picks the case. */
public final class LabelEndAction implements Runnable {
    public final Object target;
    public final int kind;

    public LabelEndAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target is cast only here, so a binding of another type fails when the step runs, not
        // when it is built.
        switch (kind) {
            case 3:
                // The preview's slide toggle (EditPreviewClickListener kind 1): thirdLabel is hidden once it slid out.
                ((PreviewBinding) target).thirdLabel.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
