/*
 * Holds the preview editor's views: back and save icons, crop and filter tabs, the crop image and
 * the filter list.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.wallpaper.forandroid.custom.simplecropview.CropImageView;

/** View binding of activity_edit_preview (EditPreviewActivity calls it ActivityEditPreviewBinding). */
public final class EditPreviewBinding {
    public final ConstraintLayout root, btnCrop, btnFilter;
    public final ImageView btnBack, btnSave;
    public final CropImageView cropImage;
    public final RecyclerView rvFilter;
    /** The listener kinds' names for cropImage and rvFilter. */
    public final CropImageView cropImageView;
    public final RecyclerView filterPanel;

    /**
     * Save comes after the two tab layouts, so arguments must follow this order.
     */
    public EditPreviewBinding(ConstraintLayout root, ImageView btnBack, ConstraintLayout btnCrop, ConstraintLayout btnFilter,
            ImageView btnSave, CropImageView cropImage, RecyclerView rvFilter) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnCrop = btnCrop;
        this.btnFilter = btnFilter;
        this.btnSave = btnSave;
        // cropImageView is cropImage, so the filter tab's call to setCropEnabled acts on the shown
        // crop image.
        this.cropImage = cropImageView = cropImage;
        // filterPanel is rvFilter; showing either shows the list.
        this.rvFilter = filterPanel = rvFilter;
    }
}
