/*
 * Runs a start-of-animation step chosen by kind; only kind 2 acts, making the preview's thirdLabel
 * visible. Other kinds return without effect.
 */
package app.ui.tasks;

import android.view.View;

import databinding.PreviewBinding;

/** Runnables of the app's screens; kind picks the case. */
public final class LabelResetTask implements Runnable {
    public final Object target;
    public final int kind;

    public LabelResetTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target is cast only when this runs, so a wrong type fails then rather than at
        // construction.
        switch (kind) {
            case 2:
                // The preview's slide toggle (EditPreviewClickListener kind 1): thirdLabel shows as it slides back.
                ((PreviewBinding) target).thirdLabel.setVisibility(View.VISIBLE);
                return;
        }
    }
}
