/*
 * Draws a single line of text with its own copied paint inside the movable frame provided by
 * EditableView. Size is taken from the measured text, and drawing puts the text's top at y = 0.
 * Touches report a select on the first tap while the bubble is not in edit, or an edit on a second
 * tap within 300 ms while it is. Deletion and release are passed straight on to one listener.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.MotionEvent;

import app.sticker.EditableView;

/**
 * The text bubble: one line of text in a paint (colour, typeface) that can be selected, moved,
 * resized, rotated and deleted; a double tap asks to edit it.
 */
public class EditModeHelper extends EditableView {
    /**
     * Receives the bubble's delete, release, edit and select events; only one listener is held at
     * a time.
     */
    public interface ActionListener {
        void onDelete();

        void onRelease(EditModeHelper helper);

        void onEdit(EditModeHelper helper);

        void onSelect(EditModeHelper helper);
    }

    private String str = "";
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private ActionListener listener;
    /**
     * Event time of the previous content tap, used to detect a double tap.
     */
    private long lastTap;

    public EditModeHelper(Context context) {
        super(context);
        // White border, 2 px wide.
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStrokeWidth(2f);
    }

    /** The text drawn at 7% of the screen width, as typed in the text dialog. */
    public void setText(String text, TextPaint paint) {
        str = text;
        // The copy means later changes to the caller's paint do not affect this bubble.
        textPaint = new TextPaint(paint);
        textPaint.setAntiAlias(true);
        // Text size follows the screen rather than the source paint, e.g. a screenWidth of 1080
        // gives 75.6 px.
        textPaint.setTextSize(screenWidth * 7.0f / 100);
        invalidate();
    }

    public String getStr() {
        return str;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setOperationListener(ActionListener l) {
        listener = l;
    }

    @Override
    protected float contentWidth() {
        // At least 1 px wide, so an empty string still has a non-zero width.
        return Math.max(1f, textPaint.measureText(str));
    }

    @Override
    protected float contentHeight() {
        return textPaint.getFontSpacing();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Baseline at -ascent puts the top of the glyphs at y = 0 of the content box.
        canvas.drawText(str, 0, -textPaint.ascent(), textPaint);
    }

    @Override
    protected void onDeleteHandle() {
        if (listener != null) listener.onDelete();
    }

    @Override
    protected void onTouchContent(MotionEvent event) {
        // With no listener the tap is not recorded either, so lastTap stays unchanged.
        if (listener == null) return;
        long now = event.getEventTime();
        // E.g. taps at 1000 and 1250 ms while in edit: 250 < 300, so onEdit fires. A slower tap in
        // edit fires nothing but still updates lastTap.
        if (inEdit && now - lastTap < 300) {
            listener.onEdit(this);
        } else if (!inEdit) {
            listener.onSelect(this);
        }
        lastTap = now;
    }

    @Override
    protected void onReleased() {
        if (listener != null) listener.onRelease(this);
    }
}
