/*
 * Applies one visibility value to the sticker pager, the divider line and the sticker tabs
 * together, so the three always match. The value is the View visibility constant given at
 * construction.
 */
package app.ui.actions;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;

/** Shows or hides the editor's sticker panel (pages, line, tabs) when its slide starts or ends. */
public final class StickerPanelVisibilityAction implements Runnable {
    private final EditActivity activity;
    private final int visibility;

    public StickerPanelVisibilityAction(EditActivity activity, int visibility) {
        this.activity = activity;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        activity.binding.vpSticker.setVisibility(visibility);
        activity.binding.vLine.setVisibility(visibility);
        activity.binding.tabLayoutSticker.setVisibility(visibility);
    }
}
