/*
 * Forwards a confirmed text and paint from the text dialog to one bubble, which copies the paint
 * and redraws.
 */
package app.actions;

import android.text.TextPaint;

import app.bubble.EditModeHelper;
import app.dialog2.FontColorDialog;

/** The text dialog's confirm when a bubble is edited: the bubble takes the new text and paint. */
public final class BubbleTextUpdater implements FontColorDialog.FontChangeListener {
    /**
     * The one bubble this listener edits; each bubble being edited needs its own instance.
     */
    public final EditModeHelper bubble;

    public BubbleTextUpdater(EditModeHelper bubble) {
        this.bubble = bubble;
    }

    @Override
    public void onTextConfirmed(TextPaint paint, String text) {
        bubble.setText(text, paint);
    }
}
