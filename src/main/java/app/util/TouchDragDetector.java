/*
 * Turns a view's raw touch stream into a horizontal nested scroll: a down event records the start
 * point, a move starts the scroll once, and up or cancel ends it.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class TouchDragDetector {
    public final float touchSlop;
    public final View view;
    public boolean isDragging;
    public float downX;
    public float downY;

    public TouchDragDetector(View view, float touchSlop) {
        this.view = view;
        ViewCompat.setNestedScrollingEnabled(view, true);
        this.touchSlop = touchSlop;
    }

    public final void handleTouch(MotionEvent event) {
        int action = event.getAction();
        // Action codes are 0 for down, 1 for up, 2 for move and 3 for cancel.
        if (action != 0) {
            View v = this.view;
            if (action == 1 || action == 3) {
                this.isDragging = false;
                ViewCompat.stopNestedScroll(v);
                return;
            }
            if (action == 2) {
                float dx = Math.abs(event.getX() - this.downX);
                float dy = Math.abs(event.getY() - this.downY);
                // Start a horizontal nested scroll once the move passes the slop and is mostly horizontal.
                boolean shouldIntercept = !this.isDragging && dx >= this.touchSlop && dx > dy;
                // For example, with a slop of 8, a move from (100, 100) to (110, 104) gives dx 10
                // and dy 4, so the horizontal scroll (axis 1) starts, only once per gesture.
                if (shouldIntercept) {
                    this.isDragging = true;
                    ViewCompat.startNestedScroll(v, 1);
                }
            }
        } else {
            this.downX = event.getX();
            this.downY = event.getY();
        }
    }
}
