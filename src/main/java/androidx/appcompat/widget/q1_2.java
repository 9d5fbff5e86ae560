package androidx.appcompat.widget;

import android.view.View;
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
 * The app's merged (target, kind) runnables under this name. Kind 3: the editor's save. The edited
 * picture (image, then border, stickers and text drawn over it) is written as a PNG to the path from
 * ImageExportPaths and scanned, then shown in PreviewActivity type 2 through
 * MyApplication.cachedPreview.
 */
public final class q1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public q1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // The preview's slide toggle (EditPreviewClickListener kind 1): firstButton shows as it slides back.
                ((la.PreviewBinding) target).firstButton.setVisibility(View.VISIBLE);
                return;
            case 3: {
                EditActivity activity = (EditActivity) target;
                EditActivityBinding binding = activity.binding;
                // A sticker or text still in edit mode would be captured with its frame and handles.
                if (activity.selectedSticker != null) {
                    activity.selectedSticker.setInEdit(false);
                }
                if (activity.selectedBubble != null) {
                    activity.selectedBubble.setInEdit(false);
                }
                Bitmap picture = EditActivity.Companion.captureView(binding.imgFull);
                new Canvas(picture).drawBitmap(EditActivity.Companion.captureView(binding.viewBorder),
                        binding.viewBorder.getLeft() - binding.imgFull.getLeft(),
                        binding.viewBorder.getTop() - binding.imgFull.getTop(), null);
                String path = ImageExportPaths.createImageFilePath(activity, "/" + System.currentTimeMillis());
                try (FileOutputStream out = new FileOutputStream(path)) {
                    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener());
                activity.app.cachedPreview = picture;
                activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("type", 2));
                activity.finish();
                return;
            }
        }
    }
}
