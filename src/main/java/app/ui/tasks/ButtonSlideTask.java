/*
 * Runs an end-of-animation step chosen by kind; only kind 3 acts, making the preview's
 * fourthButton invisible. Other kinds have no effect.
 */
package app.ui.tasks;

import android.view.View;

import databinding.PreviewBinding;

/** Runnables of the app's screens; kind picks the case. */
public final class ButtonSlideTask implements Runnable {
    public final Object target;
    public final int kind;

    public ButtonSlideTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast happens on each run, so the target given at construction must be the preview
        // binding.
        switch (kind) {
            case 3:
                // The preview's slide toggle (EditPreviewClickListener kind 1): fourthButton is hidden once it slid out.
                ((PreviewBinding) target).fourthButton.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
