package app.ui.actions;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;

/** The editor's sticker panel (pages, line, tabs) is shown. */
public final class StickerPanelShowAction implements Runnable {
    private final EditActivity activity;

    public StickerPanelShowAction(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.vpSticker.setVisibility(View.VISIBLE);
        activity.binding.vLine.setVisibility(View.VISIBLE);
        activity.binding.tabLayoutSticker.setVisibility(View.VISIBLE);
    }
}
