package androidx.activity;

import android.view.View;

import la.PreviewBinding;

/** The app's merged (target, kind) runnables under this name (not an AndroidX class); kind picks the case. */
public final class e_2 implements Runnable {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The preview's slide toggle (EditPreviewClickListener kind 1): startPanel shows as it slides back.
                ((PreviewBinding) target).startPanel.setVisibility(View.VISIBLE);
                return;
        }
    }
}
