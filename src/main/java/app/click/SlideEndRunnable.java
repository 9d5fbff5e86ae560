/*
 * Runs one deferred step chosen by kind on an untyped target cast per case; kind 0 hides a
 * preview's firstButton, and other kinds do nothing.
 */
package app.click;

import android.view.View;

import databinding.PreviewBinding;

/** Runnables of the app's screens; kind picks the case. */
public final class SlideEndRunnable implements Runnable {
    /**
     * Must be a PreviewBinding for kind 0.
     */
    public final Object target;
    public final int kind;

    public SlideEndRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The preview's slide toggle (EditPreviewClickListener kind 1): firstButton is hidden once it slid out.
                ((PreviewBinding) target).firstButton.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
