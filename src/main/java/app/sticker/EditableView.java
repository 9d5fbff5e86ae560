/*
 * Keeps the content's placement in one Matrix and derives everything else from it. corners() maps
 * the content's corners and centre into view coordinates. onDraw draws the content and, in edit
 * mode, the frame and three round handles, storing each handle's hit box. onTouchEvent tests those
 * stored boxes, so a handle can be hit only after it was drawn with inEdit set. Subclasses supply
 * the content size, the drawing, and the delete, touch and release hooks.
 */
package app.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * What the sticker view (EditModeView) and the text bubble (EditModeHelper) share: content drawn
 * through matrix, dragged with one finger; while inEdit a border with a delete handle (top left), a
 * flip handle (bottom left) and a resize/rotate handle (bottom right). A touch outside the content
 * is not taken, so it reaches the view below.
 */
public abstract class EditableView extends View {
    /**
     * Last finger position of a drag; each move translates by the difference, then stores the new
     * point.
     */
    public PointF lastPoint = new PointF();
    public boolean pointerDown;
    /**
     * Set when a touch starts on the resize handle; while it is set, moves scale and rotate
     * instead of dragging.
     */
    public boolean inResize;
    public boolean inEdit;
    public Matrix matrix = new Matrix();
    /**
     * These bound the on-screen width of the top edge as a fraction of the screen width. With a
     * 1080-pixel screen, the width stays between 540 and 1296 pixels.
     */
    public float minScale = 0.5f;
    public float maxScale = 1.2f;
    /**
     * Angle in degrees of the finger around the content centre at the previous event; each move
     * rotates by the change.
     */
    public float lastRotation;
    public Rect deleteRect = new Rect();
    public Rect resizeRect = new Rect();
    public Rect flipRect = new Rect();
    public Rect topRect = new Rect();
    public Paint borderPaint = new Paint();
    public int screenWidth;
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Makes place() set the first scale and position only once, so later redraws keep the user's
     * moves.
     */
    private boolean placed;
    /**
     * Finger distance from the centre at the previous resize event; the scale step is new distance
     * over this.
     */
    private float lastDistance;

    protected EditableView(Context context) {
        super(context);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    protected abstract float contentWidth();

    protected abstract float contentHeight();

    protected abstract void drawContent(Canvas canvas);

    protected abstract void onDeleteHandle();

    protected abstract void onTouchContent(MotionEvent event);

    protected abstract void onReleased();

    public void setInEdit(boolean edit) {
        inEdit = edit;
        invalidate();
    }

    /** The first time the content is placed: half the screen width wide, centred. */
    protected void place() {
        // Waits until the view is laid out and the content has a size. Before that, onDraw simply
        // uses the current matrix.
        if (placed || getWidth() == 0 || contentWidth() <= 0) return;
        placed = true;
        // Example: a 1080-pixel screen and a 400-pixel bitmap give s = 540/400 = 1.35, making the
        // content 540 pixels wide. It is then shifted so its centre sits on the view's centre.
        float s = screenWidth * 0.5f / contentWidth();
        matrix.setScale(s, s);
        matrix.postTranslate((getWidth() - contentWidth() * s) / 2, (getHeight() - contentHeight() * s) / 2);
    }

    private float[] corners() {
        float w = contentWidth(), h = contentHeight();
        // Order is top-left, top-right, bottom-right, bottom-left, then the centre, read as x,y
        // pairs; p[8] and p[9] are the centre.
        float[] p = {0, 0, w, 0, w, h, 0, h, w / 2, h / 2};
        matrix.mapPoints(p);
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // place() runs here because the view's size is only known after layout.
        place();
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
        if (!inEdit) return;
        float[] p = corners();
        // Joins corner i to corner i+1, and the last corner back to the first, so the frame
        // follows rotation and flips.
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(p[2 * i], p[2 * i + 1], p[2 * j], p[2 * j + 1], borderPaint);
        }
        // Handle radius is a thirtieth of the screen width, at least 12 pixels; for example, 1080
        // gives 36.
        int r = Math.max(12, screenWidth / 30);
        // Handles sit on the mapped corners: delete at content top-left, flip at bottom-left,
        // resize at bottom-right. After a flip those mapped corners swap sides, and the handles
        // move with them.
        setHandle(canvas, deleteRect, p[0], p[1], r, Color.RED);
        setHandle(canvas, flipRect, p[6], p[7], r, Color.BLUE);
        setHandle(canvas, resizeRect, p[4], p[5], r, Color.GREEN);
    }

    private void setHandle(Canvas canvas, Rect rect, float x, float y, int r, int color) {
        // The hit box is the circle's bounding square, refreshed on every draw.
        rect.set((int) x - r, (int) y - r, (int) x + r, (int) y + r);
        handlePaint.setColor(color);
        canvas.drawCircle(x, y, r, handlePaint);
    }

    private boolean onContent(float x, float y) {
        // Maps the touch back through the inverse matrix, so rotated or flipped content is tested
        // against its own plain rectangle.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= contentWidth() && p[1] <= contentHeight();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX(), y = (int) event.getY();
        // Corners are read before this event changes the matrix, so a move scales and rotates
        // about the centre as it was before the event.
        float[] c = corners();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles are tested before the content in the order delete, flip, resize, so
                // where boxes overlap the first one wins. No handle is tested outside edit mode.
                if (inEdit && deleteRect.contains(x, y)) {
                    onDeleteHandle();
                    return true;
                }
                if (inEdit && flipRect.contains(x, y)) {
                    // Mirrors about the vertical line through the centre on the press itself; the
                    // rest of that gesture does nothing.
                    matrix.postScale(-1, 1, c[8], c[9]);
                    invalidate();
                    return true;
                }
                if (inEdit && resizeRect.contains(x, y)) {
                    inResize = true;
                    // Stores the finger's starting distance and angle from the centre, which the
                    // first move compares against.
                    lastDistance = (float) Math.hypot(x - c[8], y - c[9]);
                    lastRotation = (float) Math.toDegrees(Math.atan2(y - c[9], x - c[8]));
                    return true;
                }
                // Returning false declines the whole gesture, so the touch goes to the view below.
                if (!onContent(x, y)) return false;
                pointerDown = true;
                lastPoint.set(x, y);
                onTouchContent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (inResize) {
                    float distance = (float) Math.hypot(x - c[8], y - c[9]);
                    float rotation = (float) Math.toDegrees(Math.atan2(y - c[9], x - c[8]));
                    float width = (float) Math.hypot(c[2] - c[0], c[3] - c[1]);
                    // Example: the finger moves from 100 to 120 pixels from the centre, giving
                    // scale 1.2. A 600-pixel frame would become 720, which is allowed on a 1080
                    // screen. A step past 1296 or below 540 skips scaling but still rotates.
                    float scale = lastDistance > 0 ? distance / lastDistance : 1f;
                    float newWidth = width * scale;
                    if (newWidth >= screenWidth * minScale && newWidth <= screenWidth * maxScale) {
                        matrix.postScale(scale, scale, c[8], c[9]);
                    }
                    // Rotation applies even when the scale step was refused. Both stored values
                    // update either way, so the next step starts from the current finger.
                    matrix.postRotate(rotation - lastRotation, c[8], c[9]);
                    lastDistance = distance;
                    lastRotation = rotation;
                    invalidate();
                } else if (pointerDown) {
                    matrix.postTranslate(x - lastPoint.x, y - lastPoint.y);
                    lastPoint.set(x, y);
                    invalidate();
                }
                return true;
            // Every other action, including up, cancel and a second finger going down or up, ends
            // both modes and calls onReleased.
            default:
                inResize = false;
                pointerDown = false;
                onReleased();
                return true;
        }
    }
}
