/*
 * Renders one preview thumbnail per colour rule on a worker thread, then hands the list back to
 * the screen that asked. run() uses kind to pick the target's type and its source bitmap.
 * thumbnails() shrinks that source to at most 150 pixels wide and runs each RULES entry through
 * the native filter library. The list field is set before the target's handler gets empty message
 * 1, so the handler always finds it filled.
 */
package app.editor.tasks;

import android.graphics.Bitmap;

import com.welnotix.wallpaper.forandroid.activity.EditPreviewActivity;
import com.welnotix.wallpaper.forandroid.model.Filter;

import org.wysaid.nativePort.CGENativeLibrary;

import java.util.ArrayList;

import app.editor.controls.FilterAdapterHolder;

/**
 * Builds the filter thumbnails off the main thread: one Filter(rule, thumbnail) per rule, the first
 * ("") being "Normal"; then message 1 hands the list to the adapter. Kind 1: the editor's filter
 * panel (from the given bitmap); kind 2: EditPreviewActivity (from its original bitmap).
 */
public final class FilterTask implements Runnable {
    /**
     * The thumbnail list follows this array index for index, so list position i shows RULES[i].
     * The first, empty rule leaves the image as it is.
     */
    public static final String[] RULES = {"", "@adjust brightness 0.25", "@adjust brightness -0.25",
            "@adjust contrast 1.5", "@adjust contrast 0.6", "@adjust saturation 0", "@adjust saturation 1.8",
            "@adjust exposure 0.6", "@adjust exposure -0.6"};
    public final Object target;
    public final int kind;
    public final Bitmap bitmap;

    public FilterTask(Object target, int kind, Bitmap bitmap) {
        this.target = target;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    public FilterTask(Object target, int kind) {
        this(target, kind, null);
    }

    /**
     * Example: a 1080×1920 source gives width 150 and height 1920*150/1080 = 266 by integer
     * division, while a 100-pixel-wide source keeps width 100. The max(1, ...) keeps a very wide,
     * short source from giving height 0, which createScaledBitmap rejects.
     */
    static ArrayList<Filter> thumbnails(Bitmap source) {
        int width = Math.min(150, source.getWidth());
        int height = Math.max(1, source.getHeight() * width / source.getWidth());
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        ArrayList<Filter> filters = new ArrayList<>();
        for (String rule : RULES) {
            // Every rule is applied at intensity 1 to the same small bitmap, so each thumbnail
            // shows one effect alone.
            filters.add(new Filter(rule, CGENativeLibrary.filterImage_MultipleEffects(small, rule, 1f)));
        }
        return filters;
    }

    @Override
    public void run() {
        // A kind other than 1 or 2 does nothing and sends no message.
        switch (kind) {
            case 1: {
                FilterAdapterHolder holder = (FilterAdapterHolder) target;
                holder.items = thumbnails(bitmap);
                holder.handler.sendEmptyMessage(1);
                return;
            }
            case 2: {
                EditPreviewActivity activity = (EditPreviewActivity) target;
                activity.filters = thumbnails(activity.originalBitmap);
                activity.handler.sendEmptyMessage(1);
                return;
            }
        }
    }
}
