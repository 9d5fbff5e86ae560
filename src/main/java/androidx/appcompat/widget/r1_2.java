package androidx.appcompat.widget;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;

/**
 * The app's merged (target, kind) runnables under this name. Kind 3: the editor's sticker panel
 * (pages, line, tabs) is shown.
 */
public final class r1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public r1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // The preview's slide toggle (EditPreviewClickListener kind 1): firstLabel shows as it slides back.
                ((la.PreviewBinding) target).firstLabel.setVisibility(View.VISIBLE);
                return;
            case 3: {
                EditActivity activity = (EditActivity) target;
                activity.binding.vpSticker.setVisibility(View.VISIBLE);
                activity.binding.vLine.setVisibility(View.VISIBLE);
                activity.binding.tabLayoutSticker.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
