package app.ui.actions;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;

/** The editor's sticker panel (pages, line, tabs) is hidden after it slid down. */
public final class StickerPanelHideAction implements Runnable {
    private final EditActivity activity;

    public StickerPanelHideAction(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.vpSticker.setVisibility(View.INVISIBLE);
        activity.binding.vLine.setVisibility(View.INVISIBLE);
        activity.binding.tabLayoutSticker.setVisibility(View.INVISIBLE);
    }
}
