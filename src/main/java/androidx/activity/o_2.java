package androidx.activity;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;

/**
 * The app's merged (target, kind) runnables under this name. Kind 2: the editor's sticker panel
 * (pages, line, tabs) is hidden after it slid down.
 */
public final class o_2 implements Runnable {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The preview's slide toggle (EditPreviewClickListener kind 1): fourthLabel shows as it slides back.
                ((la.PreviewBinding) target).fourthLabel.setVisibility(View.VISIBLE);
                return;
            case 2: {
                EditActivity activity = (EditActivity) target;
                activity.binding.vpSticker.setVisibility(View.INVISIBLE);
                activity.binding.vLine.setVisibility(View.INVISIBLE);
                activity.binding.tabLayoutSticker.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }
}
