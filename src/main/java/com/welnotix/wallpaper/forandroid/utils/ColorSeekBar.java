/*
 * Draws a horizontal gradient through the eight COLORS and a ring thumb at position, and turns
 * touches into a picked colour. onTouchEvent stores the finger's x as a fraction 0..1 of the
 * width, asks for a redraw and reports colorAt of that fraction. colorAt blends the two
 * neighbouring COLORS entries with the same even spacing the LinearGradient uses, so the reported
 * colour matches the bar under the thumb.
 */
package com.welnotix.wallpaper.forandroid.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A horizontal colour bar: touching or dragging along it picks the colour under the finger. */
public class ColorSeekBar extends View {
    public interface OnColorChangeListener {
        void onColorChanged(int color);
    }

    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN,
            Color.CYAN, Color.BLUE, Color.MAGENTA};
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener listener;
    /**
     * Thumb position as a fraction 0..1 of the width; it starts at 0, the left end, until the
     * first touch.
     */
    private float position;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(4f);
    }

    public void setOnColorChangeListener(OnColorChangeListener l) {
        listener = l;
    }

    /** The colour at a fraction 0..1 of the bar. */
    private static int colorAt(float fraction) {
        // Clamps to 0..1, then scales across the seven segments between the eight colours;
        // fraction 0.5 gives f = 3.5.
        float f = Math.max(0f, Math.min(1f, fraction)) * (COLORS.length - 1);
        // Capping at 6 keeps i + 1 inside the array when f is exactly 7 (fraction 1); then t = 1
        // and the result is MAGENTA.
        int i = Math.min(COLORS.length - 2, (int) f);
        // For f = 3.5: i = 3 (YELLOW), t = 0.5, so red goes halfway from 255 to 0 and truncates to
        // 127, giving rgb(127, 255, 0).
        float t = f - i;
        int a = COLORS[i], b = COLORS[i + 1];
        return Color.rgb((int) (Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // The shader is rebuilt on every draw so the gradient always spans the current width.
        barPaint.setShader(new LinearGradient(0, 0, getWidth(), 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, h / 4, getWidth(), h * 3 / 4, barPaint);
        canvas.drawCircle(position * getWidth(), h / 2, h / 3, thumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Math.max(1, ...) avoids dividing by zero before layout, and x outside the view clamps to
        // either end.
        position = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        invalidate();
        if (listener != null) listener.onColorChanged(colorAt(position));
        // Returning true for every event, including the first DOWN, keeps MOVE events coming, so
        // dragging updates the colour continuously.
        return true;
    }
}
