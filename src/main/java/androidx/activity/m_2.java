package androidx.activity;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;

/**
 * The app's merged (target, kind) runnables under this name. Kind 3: the editor's tool bar has slid
 * out of sight for a tool panel and is hidden.
 */
public final class m_2 implements Runnable {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // The preview's slide toggle (EditPreviewClickListener kind 1): fourthButton shows as it slides back.
                ((la.PreviewBinding) target).fourthButton.setVisibility(View.VISIBLE);
                return;
            case 3: {
                EditActivity activity = (EditActivity) target;
                activity.binding.llControl.container.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }
}
