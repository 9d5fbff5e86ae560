/*
 * Runs an end-of-animation step chosen by kind; only kind 1 acts, making the preview's fifthLabel
 * invisible. Other kinds do nothing.
 */
package app.ui.anim;

import android.view.View;

import databinding.PreviewBinding;

/** Runnables of the app's screens; kind picks the case. */
public final class SlideEndAction implements Runnable {
    public final Object target;
    public final int kind;

    public SlideEndAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target is cast when this runs, so it must be the preview binding or a ClassCastException
        // follows.
        switch (kind) {
            case 1:
                // The preview's slide toggle (EditPreviewClickListener kind 1): fifthLabel is hidden once it slid out.
                ((PreviewBinding) target).fifthLabel.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
