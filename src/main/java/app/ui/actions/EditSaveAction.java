/*
 * Flattens the editor's layers into one bitmap, saves it, and opens it in the preview screen.
 * First the selected sticker and text leave edit mode. Then the image and border views are
 * captured and combined, the PNG is written and queued for the media scanner, and the bitmap is
 * handed over through the application object before the editor closes. A write failure stops the
 * whole save, and the editor stays open.
 */
package app.ui.actions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import app.databinding.EditActivityBinding;
import app.wallpaper.ImageExportPaths;
import app.wallpaper.MediaScanListener;

/**
 * The editor's save. The edited picture (image, then border, stickers and text drawn over it) is written as a
 * PNG to the path from ImageExportPaths and scanned, then shown in PreviewActivity type 2 through
 * MyApplication.cachedPreview.
 */
public final class EditSaveAction implements Runnable {
    private final EditActivity activity;

    public EditSaveAction(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EditActivityBinding binding = activity.binding;
        // A sticker or text still in edit mode would be captured with its frame and handles.
        if (activity.selectedSticker != null) {
            activity.selectedSticker.setInEdit(false);
        }
        if (activity.selectedBubble != null) {
            activity.selectedBubble.setInEdit(false);
        }
        Bitmap picture = EditActivity.Companion.captureView(binding.imgFull);
        // Both captures start at their own top-left, so the border is drawn at its offset from the
        // image view; a border 20 pixels further right lands 20 pixels in.
        new Canvas(picture).drawBitmap(EditActivity.Companion.captureView(binding.viewBorder),
                binding.viewBorder.getLeft() - binding.imgFull.getLeft(),
                binding.viewBorder.getTop() - binding.imgFull.getTop(), null);
        // The current time in milliseconds forms the file name, so each save writes a new file.
        String path = ImageExportPaths.createImageFilePath(activity, "/" + System.currentTimeMillis());
        try (FileOutputStream out = new FileOutputStream(path)) {
            // The quality value has no effect for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener());
        // The preview reads the bitmap from the application object, so it must be stored before
        // the activity starts.
        activity.app.cachedPreview = picture;
        activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("type", 2));
        activity.finish();
    }
}
