/*
 * Supplies the sticker's bitmap and callbacks to the shared editable-view base, which does the
 * matrix drawing and all touch handling. setBitmapToAssets loads the image, and the size getters
 * report its pixel size. The touch hooks go to the ActionListener set by setOperationListener.
 * Until a bitmap loads, the size is 0, so nothing is drawn or placed.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.welnotix.wallpaper.forandroid.model.Sticker;

import java.io.IOException;
import java.io.InputStream;

/** The sticker view: one image from the assets that can be selected, moved, resized, rotated, flipped and deleted. */
public class EditModeView extends EditableView {
    /**
     * onDelete carries no view, so the listener has to know which sticker is current; onSelect and
     * onRelease pass this view.
     */
    public interface ActionListener {
        void onDelete();

        void onRemove(EditModeView view);

        void onSelect(EditModeView view);

        void onRelease(EditModeView view);
    }

    private Bitmap bitmap;
    private ActionListener listener;

    public EditModeView(Context context) {
        super(context);
    }

    /** The sticker's name is its asset location ("file:///android_asset/..."). */
    public void setBitmapToAssets(Sticker sticker) {
        String path = sticker.getName().replace("file:///android_asset/", "");
        try (InputStream in = getContext().getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The redraw lets place() run once the bitmap has a size.
        invalidate();
    }

    public void setOperationListener(ActionListener l) {
        listener = l;
    }

    @Override
    protected float contentWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    protected float contentHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (bitmap != null) canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    protected void onDeleteHandle() {
        if (listener != null) listener.onDelete();
    }

    @Override
    protected void onTouchContent(MotionEvent event) {
        if (listener != null) listener.onSelect(this);
    }

    @Override
    protected void onReleased() {
        if (listener != null) listener.onRelease(this);
    }
}
