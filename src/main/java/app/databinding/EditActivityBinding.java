/*
 * Holds every view of the editor screen, many under several names at once. Each group of names for
 * a view or panel is assigned in one chained statement, so all names in a group are the same
 * object and a change through one shows through all. Panel fields hold the nested bindings for the
 * tool bar, border, crop, filter and Multi panels. The sticker tabs, sticker pager and the border
 * view that hosts stickers and text bubbles complete the set, and getRoot gives the view to pass
 * to setContentView.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.wallpaper.forandroid.custom.simplecropview.CropImageView;

/**
 * Binding of activity_edit (EditActivity builds it in createContentView). The editor's other files
 * read the same views under other names; each second name is the same view.
 */
public final class EditActivityBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    /**
     * cropLayout is btnCrop, a TextView.
     */
    public final TextView btnCrop, cropLayout;
    /**
     * filterLayout is the Save button, not a filter view.
     */
    public final TextView btnSave, filterLayout;
    public final CropImageView cropImage, cropImageView;
    /**
     * imgFull, imagePreview and filterImageView are one image.
     */
    public final RoundedImageView imgFull, imagePreview, filterImageView;
    public final ControlBinding llControl, toolBinding, layoutControl;
    /**
     * All four names refer to the one border panel binding.
     */
    public final ControlBorderBinding llControlBorder, borderPanel, layoutBorder, layoutSlider;
    /**
     * The crop panel binding under four names.
     */
    public final AdjustPanelBinding llControlCrop, editPanel, layoutEdit, layoutAdjustTabs;
    public final ControlFilterBinding llControlFilter, filterPanel, layoutFilter;
    /**
     * The Multi panel binding under four names.
     */
    public final ControlMultiBinding llControlMulti, multiPanel, layoutMulti, layoutAdjust;
    public final TabLayout tabLayoutSticker, stickerTabs, layoutStickerBar;
    public final TextView tvEdit, tvTitle;
    /**
     * All four are vLine; hiding one name hides the others.
     */
    public final View vLine, stickerOptions, layoutStickerOptions, stickerList;
    public final RelativeLayout viewBorder;
    /** Stickers and text bubbles are drawn on the border view, over the image. */
    public final ViewGroup stickerContainer;
    public final ViewPager2 vpSticker, stickerPanel;

    /**
     * Arguments follow this order, with nested bindings passed already built.
     */
    public EditActivityBinding(ConstraintLayout root, ImageView btnBack, TextView btnCrop, TextView btnSave,
            CropImageView cropImage, RoundedImageView imgFull, ControlBinding llControl,
            ControlBorderBinding llControlBorder, AdjustPanelBinding llControlCrop, ControlFilterBinding llControlFilter,
            ControlMultiBinding llControlMulti, TabLayout tabLayoutSticker, TextView tvEdit, View vLine,
            RelativeLayout viewBorder, ViewPager2 vpSticker) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnCrop = cropLayout = btnCrop;
        this.btnSave = filterLayout = btnSave;
        this.cropImage = cropImageView = cropImage;
        // The preview image used for filters is the same full image shown on screen.
        this.imgFull = imagePreview = filterImageView = imgFull;
        this.llControl = toolBinding = layoutControl = llControl;
        this.llControlBorder = borderPanel = layoutBorder = layoutSlider = llControlBorder;
        this.llControlCrop = editPanel = layoutEdit = layoutAdjustTabs = llControlCrop;
        this.llControlFilter = filterPanel = layoutFilter = llControlFilter;
        this.llControlMulti = multiPanel = layoutMulti = layoutAdjust = llControlMulti;
        this.tabLayoutSticker = stickerTabs = layoutStickerBar = tabLayoutSticker;
        this.tvEdit = tvTitle = tvEdit;
        this.vLine = stickerOptions = layoutStickerOptions = stickerList = vLine;
        this.viewBorder = viewBorder;
        // Same object as viewBorder, typed as ViewGroup so views can be added to it.
        this.stickerContainer = viewBorder;
        this.vpSticker = stickerPanel = vpSticker;
    }

    /**
     * The view to hand to setContentView.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
