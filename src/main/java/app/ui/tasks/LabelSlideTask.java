/*
 * Runs an end-of-animation step chosen by kind; only kind 3 acts, making the preview's fourthLabel
 * invisible. Any other kind does nothing.
 */
package app.ui.tasks;

import android.view.View;

import databinding.PreviewBinding;

/** Runnables of the app's screens; kind picks the case. */
public final class LabelSlideTask implements Runnable {
    public final Object target;
    public final int kind;

    public LabelSlideTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast is done at run time, so the target must be that preview binding by then.
        switch (kind) {
            case 3:
                // The preview's slide toggle (EditPreviewClickListener kind 1): fourthLabel is hidden once it slid out.
                ((PreviewBinding) target).fourthLabel.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
