/*
 * Runs an end-of-animation step chosen by kind; only kind 2 acts, making the preview's secondLabel
 * invisible. Other kinds do nothing.
 */
package app.ui.widget;

import android.view.View;

import databinding.PreviewBinding;

/** Runnables of the app's screens; kind picks the case. */
public final class LabelSlideAction implements Runnable {
    public final Object target;
    public final int kind;

    public LabelSlideAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast is deferred until run, so the target must be the preview binding when the
        // animation ends.
        switch (kind) {
            case 2:
                // The preview's slide toggle (EditPreviewClickListener kind 1): secondLabel is hidden once it slid out.
                ((PreviewBinding) target).secondLabel.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
