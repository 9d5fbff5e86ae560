/*
 * Draws a dimmed overlay and a frame over a FIT_CENTER image, and lets a drag move that frame. The
 * frame is held as fractions of the bitmap, so one rectangle can be cut from both the shown bitmap
 * and a larger one. The two cuts cover the same area when both bitmaps share an aspect ratio.
 * resetFrame recomputes the frame whenever the bitmap or the ratio changes. onDraw and
 * onTouchEvent convert between those fractions and view pixels through the image matrix.
 */
package com.welnotix.wallpaper.forandroid.custom.simplecropview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The app's crop view: shows a bitmap with a fixed-ratio frame (9:16 by default) that the user drags.
 * getCroppedBitmap crops the shown bitmap; getBitmapCropDefault applies the same frame to the second,
 * full-size bitmap given by setBitmapCrop.
 */
@SuppressLint("AppCompatCustomView")
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private Bitmap bitmapCrop;
    private int ratioX = 9;
    private int ratioY = 16;
    private boolean cropEnabled = true;
    /** The frame as fractions (0..1) of the bitmap's width and height. */
    private final RectF frame = new RectF(0, 0, 1, 1);
    /**
     * The colour carries an alpha below full, so the image stays visible under the dimmed area.
     */
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The last touch point in view pixels; each move event is measured from here.
     */
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(Color.parseColor("#AA000000"));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        // Every new bitmap recentres the frame, so a position the user dragged to is not kept.
        resetFrame();
    }

    public void setBitmapCrop(Bitmap bm) {
        // No reset here: the frame already fixed on the shown bitmap is applied to this one as
        // fractions.
        bitmapCrop = bm;
    }

    public void setCustomRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        resetFrame();
    }

    /** The frame takes the ratio of a view of this size (the screen, for a wallpaper). */
    public void setViewSize(int width, int height) {
        // Example: a 1080x2400 view gives the ratio 1080:2400, so the frame has the screen's
        // shape.
        setCustomRatio(width, height);
    }

    public void setCropEnabled(boolean enabled) {
        cropEnabled = enabled;
        invalidate();
    }

    public Bitmap getCroppedBitmap() {
        return crop(bitmap);
    }

    public Bitmap getBitmapCropDefault() {
        return crop(bitmapCrop);
    }

    private Bitmap crop(Bitmap b) {
        if (b == null) return null;
        // Example: left 0.25 and width 0.5 on a 4000-pixel-wide bitmap give x 1000 and w 2000.
        int x = Math.round(frame.left * b.getWidth());
        int y = Math.round(frame.top * b.getHeight());
        // w is capped to the pixels right of x, so rounding cannot run past the edge. It is at
        // least 1, since createBitmap rejects a zero width; h follows the same rule.
        int w = Math.max(1, Math.min(b.getWidth() - x, Math.round(frame.width() * b.getWidth())));
        int h = Math.max(1, Math.min(b.getHeight() - y, Math.round(frame.height() * b.getHeight())));
        return Bitmap.createBitmap(b, x, y, w, h);
    }

    /** The largest frame of the ratio that fits the bitmap, centred. */
    private void resetFrame() {
        if (bitmap == null) return;
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();
        // The calculation starts at full width. Example: a 1000x1000 bitmap at 9:16 gives h
        // 1777.8, which exceeds 1000, so h becomes 1000 and w 562.5.
        float w = bw, h = bw * ratioY / ratioX;
        if (h > bh) {
            h = bh;
            w = bh * ratioX / ratioY;
        }
        // Continuing the example: fw 0.5625 and fh 1 centre the frame at 0.21875..0.78125 across
        // and 0..1 down.
        float fw = w / bw, fh = h / bh;
        frame.set((1 - fw) / 2, (1 - fh) / 2, (1 + fw) / 2, (1 + fh) / 2);
        invalidate();
    }

    private RectF frameOnView() {
        // Bitmap pixels are mapped to view space by the image matrix. Padding is then added,
        // because that matrix is relative to the content area.
        RectF r = new RectF(frame.left * bitmap.getWidth(), frame.top * bitmap.getHeight(),
                frame.right * bitmap.getWidth(), frame.bottom * bitmap.getHeight());
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cropEnabled || bitmap == null) return;
        RectF r = frameOnView();
        // Four bands dim everything around the frame: above, below, then left and right within the
        // frame's rows, so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), r.top, dimPaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, dimPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, dimPaint);
        canvas.drawRect(r, framePaint);
    }

    /** Dragging moves the frame inside the bitmap. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With cropping off or no bitmap, touches go to ImageView's own handling.
        if (!cropEnabled || bitmap == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            getImageMatrix().mapRect(shown);
            // Pixel movement is divided by the bitmap's shown size to become a fraction. The max
            // with 1 avoids division by zero before layout.
            float dx = (event.getX() - lastX) / Math.max(1f, shown.width());
            float dy = (event.getY() - lastY) / Math.max(1f, shown.height());
            // Clamping keeps the frame inside 0..1. Example: left 0.1 with dx -0.3 becomes dx
            // -0.1, so the frame stops at the edge.
            dx = Math.max(-frame.left, Math.min(1 - frame.right, dx));
            dy = Math.max(-frame.top, Math.min(1 - frame.bottom, dy));
            frame.offset(dx, dy);
            invalidate();
        }
        // The point is updated on every action, ACTION_DOWN included, so the first move is
        // measured from where the finger went down.
        lastX = event.getX();
        lastY = event.getY();
        // Returning true claims the gesture, so the following move events keep arriving.
        return true;
    }
}
