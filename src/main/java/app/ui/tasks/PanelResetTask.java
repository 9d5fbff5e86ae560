/*
 * Runs a start-of-animation step chosen by kind; only kind 1 acts, making the preview's
 * bottomPanel visible. Other kinds leave the panel unchanged.
 */
package app.ui.tasks;

import android.view.View;

import databinding.PreviewBinding;

/** Runnables of the app's screens; kind picks the case. */
public final class PanelResetTask implements Runnable {
    public final Object target;
    public final int kind;

    public PanelResetTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target is cast here on each run, so a target of another type fails only when the step
        // runs.
        switch (kind) {
            case 1:
                // The preview's slide toggle (EditPreviewClickListener kind 1): bottomPanel shows as it slides back.
                ((PreviewBinding) target).bottomPanel.setVisibility(View.VISIBLE);
                return;
        }
    }
}
