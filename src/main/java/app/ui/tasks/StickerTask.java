/*
 * Builds a fresh sticker view for the editor activity. It resets the view's touch state, stores
 * its scale limits and border paint, loads the sticker image, and attaches the view to the sticker
 * container and to the activity's view list. The new view is then made the selected one, in edit
 * mode. Any kind other than 1 does nothing, and the activity's binding must already be set.
 */
package app.ui.tasks;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.EditActivity;
import com.welnotix.wallpaper.forandroid.model.Sticker;

import app.click.StickerActionListener;
import app.databinding.EditActivityBinding;
import app.bubble.EditModeHelper;
import kotlin.jvm.internal.Intrinsics;
import app.sticker.EditModeView;

/**
 * Runs one action on a target and one argument, chosen by kind. Kind 1 adds a sticker to the editor.
 */
public final class StickerTask implements Runnable {

    // Selects which action run() performs.
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, kind, argument, which differs from the order of the fields.
     */
    public StickerTask(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                    EditActivity activity = (EditActivity) target;
                    Sticker sticker = (Sticker) argument;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(sticker, "$sticker");
                    int i = EditActivity.NO_VALUE;
                    EditModeView stickerView = new EditModeView(activity);
                    // Touch state starts reset: no pointer down, no resize in progress, an
                    // identity matrix and zero rotation, with edit mode already on.
                    stickerView.lastPoint = new PointF();
                    stickerView.pointerDown = false;
                    stickerView.inResize = false;
                    stickerView.matrix = new Matrix();
                    stickerView.inEdit = true;
                    // The scale limits 0.5 and 1.2 are only stored here; this method does no
                    // scaling itself.
                    stickerView.minScale = 0.5f;
                    stickerView.maxScale = 1.2f;
                    stickerView.lastRotation = 0.0f;
                    // Each rect is a separate empty object, so setting one later does not change
                    // the others.
                    stickerView.deleteRect = new Rect();
                    stickerView.resizeRect = new Rect();
                    stickerView.flipRect = new Rect();
                    stickerView.topRect = new Rect();
                    // The border is drawn as a white, anti-aliased, dithered outline 2 pixels
                    // wide; the STROKE style draws only the edge, never a fill.
                    Paint paint = new Paint();
                    stickerView.borderPaint = paint;
                    paint.setColor(stickerView.getResources().getColor(R.color.white));
                    stickerView.borderPaint.setAntiAlias(true);
                    stickerView.borderPaint.setDither(true);
                    stickerView.borderPaint.setStyle(Paint.Style.STROKE);
                    stickerView.borderPaint.setStrokeWidth(2.0f);
                    // Screen width is stored in pixels before the sticker bitmap is set, for
                    // example 1080 on a display 1080 pixels wide.
                    stickerView.screenWidth = stickerView.getResources().getDisplayMetrics().widthPixels;
                    stickerView.setBitmapToAssets(sticker);
                    // The listener gets both the activity and this view, so its callbacks can act
                    // on this particular sticker.
                    stickerView.setOperationListener(new StickerActionListener(activity, stickerView));
                    EditActivityBinding editActivityBinding = activity.binding;
                    // If binding is still null, the run fails through Intrinsics with the property
                    // name, after the view was built but before it is attached anywhere.
                    if (editActivityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A width and height of -1 mean MATCH_PARENT, so the sticker view fills the
                    // container.
                    editActivityBinding.stickerContainer.addView(stickerView, -1, -1);
                    // The view is added to activity.views right after it goes on screen, which
                    // keeps the list matching the container's children.
                    activity.views.add(stickerView);
                    // The selected sticker and text bubble both leave edit mode before the new
                    // view takes the selectedSticker slot, so only the new view stays in edit mode. Either
                    // may be null when nothing was selected yet.
                    EditModeView current = activity.selectedSticker;
                    if (current != null) {
                        current.setInEdit(false);
                    }
                    EditModeHelper editModeHelper = activity.selectedBubble;
                    if (editModeHelper != null) {
                        editModeHelper.setInEdit(false);
                    }
                    activity.selectedSticker = stickerView;
                    stickerView.setInEdit(true);
                    return;
                }

        }
    }
}
