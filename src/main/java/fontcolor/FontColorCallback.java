/*
 * Creates a new text bubble when the text dialog is confirmed. The bubble gets the text and paint,
 * and a BubbleActionListener is wired to it. It is added to the sticker container and to
 * activity.views. The previous selections then leave edit mode and the new bubble becomes
 * selectedBubble.
 */
package fontcolor;

import android.text.TextPaint;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;

import app.bubble.EditModeHelper;
import app.click.BubbleActionListener;
import app.dialog2.FontColorDialog;

/**
 * The text dialog's confirm from the Text tool: a new text bubble on the canvas, the only item in
 * edit mode.
 */
public final class FontColorCallback implements FontColorDialog.FontChangeListener {
    public final EditActivity activity;

    public FontColorCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextConfirmed(TextPaint paint, String text) {
        EditModeHelper bubble = new EditModeHelper(activity);
        bubble.setText(text, paint);
        bubble.setOperationListener(new BubbleActionListener(activity, bubble));
        // -1, -1 are MATCH_PARENT for width and height, so the bubble covers the whole container.
        activity.binding.stickerContainer.addView(bubble, -1, -1);
        activity.views.add(bubble);
        // Both earlier selections leave edit mode, but selectedSticker keeps its reference; only
        // selectedBubble is replaced.
        if (activity.selectedSticker != null) activity.selectedSticker.setInEdit(false);
        if (activity.selectedBubble != null) activity.selectedBubble.setInEdit(false);
        activity.selectedBubble = bubble;
        bubble.setInEdit(true);
    }
}
