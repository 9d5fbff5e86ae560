/*
 * Runs the wallpaper image editor. It binds the edit screen, loads a bitmap from the "image_path"
 * intent extra through Glide, and wires a bottom tool strip whose index chooses crop, filter,
 * sticker, adjust, text or border work. Image state is shared through bitmap fields: sourceBitmap
 * is the base that filters and slider adjustments are computed from, currentBitmap is the latest
 * result shown in imgFull, and previewBitmap feeds the crop view. Slider positions live in the
 * progress fields and are copied as scaled floats into imageAdjuster, while a chosen filter sets
 * filterApplied, which later decides which base the adjust panel works on. binding is assigned
 * only in createContentView, and the panel holders only in init, so both must run before
 * setupClickListeners or any listener.
 */
package com.welnotix.wallpaper.forandroid.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import app.ui.actions.ToolBarHideAction
import app.ui.actions.EditSaveAction
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.adapter.ControlAdapter
import app.adapter.FilterAdapter
import app.adapter.MultiAdapter
import app.anim.ViewAnimationRunnable
import base.BaseActivity
import views.ViewFinder as ViewBindings
import app.listener.ControlListener
import app.callback.DismissCallback
import app.listener.FilterListener
import app.listener.IndexCallback
import app.listener.StickerClickCallback
import clicks.EditPanelActionListener
import clicks.EditPanelClickListener
import app.editor.controls.AdjustLabelBinder
import app.editor.controls.AdjustPanelHolder
import app.editor.controls.AdjustSliderListener
import app.editor.controls.ColorPickListener
import app.editor.controls.FilterAdapterHolder
import app.editor.controls.FilterListHandler
import app.editor.controls.FilterSelectForwarder
import app.editor.controls.ForwardingIntListener
import app.editor.controls.IndexChangeListener
import app.editor.controls.SliderBinderHolder
import app.editor.controls.StickerPanelHolder
import app.editor.controls.StickerSelectForwarder
import app.editor.controls.TabPagerSync
import app.editor.controls.TabSelectionPainter
import app.editor.controls.ToolSliderListener
import app.databinding.ControlBorderBinding
import app.databinding.AdjustPanelBinding as ControlCropBinding
import app.databinding.ControlFilterBinding
import app.databinding.ControlMultiBinding
import app.databinding.EditActivityBinding
import app.dialog.DeleteWallpaperDialog2
import app.dialog.SaveProgressDialog
import fontcolor.FontColorCallback
import app.bubble.EditModeHelper
import app.click.ActionClickListener
import app.click.ActionClickListener2
import app.click.BackClickListener
import app.click.BitmapLoadCallback
import app.click.EditToolRunnable
import app.click.EditPreviewClickListener
import app.click.WallpaperClickListener
import pager.StickerPagerAdapter
import tab.TabItemView
import app.ui.tasks.StickerTask
import app.ui.tasks.UiActionTask
import app.dialog2.FontColorDialog
import app.wallpaper.ImageFilterSettings
import app.wallpaper.LayoutDimens
import app.util.ViewUtil
import app.sticker.EditModeView

import com.bumptech.glide.Glide
import app.databinding.ControlBinding
import com.google.android.material.tabs.TabLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.wallpaper.forandroid.MyApplication
import com.welnotix.wallpaper.forandroid.R
import com.welnotix.wallpaper.forandroid.custom.seekbarcustom.ProgressHorizontal
import com.welnotix.wallpaper.forandroid.custom.simplecropview.CropImageView
import com.welnotix.wallpaper.forandroid.model.Multi
import com.welnotix.wallpaper.forandroid.model.Sticker
import com.welnotix.wallpaper.forandroid.utils.ColorSeekBar
import com.zipoapps.ads.PhShimmerBannerAdView

import org.wysaid.nativePort.CGENativeLibrary

/**
 * Activity that owns every piece of editor state. The panel holders, listeners and BaseActivity
 * hooks all read and write the fields below rather than passing bitmaps between calls.
 */
class EditActivity : BaseActivity() {

    lateinit var app: MyApplication
    /**
     * Set only when createContentView finds every required view. Reading it earlier throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    lateinit var binding: EditActivityBinding
    /**
     * Created each time tool 4 is picked. onBackPressed swallows the back key while this dialog is
     * showing.
     */
    @JvmField var dialog: FontColorDialog? = null
    @JvmField var selectedSticker: EditModeView? = null

    /**
     * The six panel holders are built in init, and each gets the same activity binding.
     * setupClickListeners then assigns their listener properties, so calling it before init throws
     * on these lateinit fields.
     */
    lateinit var vControl: SliderBinderHolder
    lateinit var vEdit: TabSelectionPainter
    lateinit var vFilter: FilterAdapterHolder
    lateinit var vSticker: StickerPanelHolder
    lateinit var vMulti: AdjustLabelBinder
    lateinit var vBorder: AdjustPanelHolder
    /**
     * Holds the value of LayoutDimens.screenSize, filled in onViewReady. It is the base for the
     * percentage offsets that slide panels in and out. For example, 2000 gives a 400 drop for the
     * tool strip.
     */
    @JvmField var screenHeight = 0
    /**
     * The bitmap given to the crop view by tool 0. It is kept only while sliders are off neutral,
     * no filter is active and it is already set. Otherwise it is refreshed from currentBitmap or
     * sourceBitmap.
     */
    var previewBitmap: Bitmap? = null
    /**
     * Last index passed to the vEdit listener: 0 for crop, 1 for rotate, and any other value for
     * mirror.
     */
    @JvmField var currentTab = 0
    @JvmField var selectedBubble: EditModeHelper? = null
    /**
     * True only after a successful filter pick at a list index other than 0. While true, picking
     * an adjust slider first re-runs the stored filter on sourceBitmap, so the sliders work on
     * filtered pixels.
     */
    var filterApplied = false
    /**
     * Fallback image for rotate and mirror when currentBitmap is still null. Mirror also takes its
     * translation width from this bitmap.
     */
    @JvmField var originalBitmap: Bitmap? = null

    /**
     * Base image for all filter and slider work. Rotate and mirror transform it along with
     * currentBitmap, so results computed from it keep the same orientation as the preview.
     */
    @JvmField var sourceBitmap: Bitmap? = null
    /**
     * The last bitmap put into imgFull by a filter, slider, rotate or mirror step. It is the image
     * the crop tool and the transforms start from.
     */
    @JvmField var currentBitmap: Bitmap? = null
    /**
     * Holds the scaled slider floats and the last filter name in adjustFilter. setupMultiControl
     * calls applyFilters on it to render each slider move.
     */
    val imageAdjuster = ImageFilterSettings()

    
    
    /**
     * Raw slider positions on a 0 to 100 scale. Neutral is 50 for every setting except sharpen,
     * whose neutral is 0. hasAdjustments compares against these neutral values.
     */
    var brightnessProgress = 50
    var contrastProgress = 50
    var saturationProgress = 50
    var exposureProgress = 50
    var sharpenProgress = 0
    var vignetteProgress = 50
    
    
    /**
     * Guards so that a slider's max and progress are written only the first time its panel opens.
     * Brightness has its own flag, and the other five settings share multiInitialized. Tool 3
     * clears both flags when every slider is neutral.
     */
    var brightnessInitialized = false
    var multiInitialized = false
    
    /**
     * Border stroke width, corner radius and colour. They start at 0, 0 and opaque black, and
     * updateBorderDrawable rebuilds the overlay from all three on each change.
     */
    var borderSize: Int = 0
    var borderRadius: Int = 0
    var borderColor: Int = Color.parseColor("#000000")
    var tempBitmap: Bitmap? = null

    companion object {
        const val NO_VALUE = 0
        
        // Captures the view into a bitmap, rotated around its centre by the view's rotation
        fun captureView(view: View): Bitmap {
            // Bitmap.createBitmap throws IllegalArgumentException when the width or height is 0,
            // so the view must already have been measured and laid out.
            val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // Re-lays the view at its current bounds before drawing, so the draw pass uses its
            // present position and size.
            view.layout(view.left, view.top, view.right, view.bottom)
            val canvas = Canvas(b)
            // Turns the canvas about the view's centre by view.rotation. For a 100 by 200 view at
            // 90 degrees, the pivot is (50, 100). The bitmap keeps the unrotated width and height.
            canvas.rotate(view.rotation, view.width / 2f, view.height / 2f)
            view.draw(canvas)
            return b
        }


    }

    @JvmField val views = ArrayList<View>()

    /**
     * Attaches behaviour to every panel holder and to the top buttons. Panel selection, bitmap
     * transforms, filter runs, slider setup and border updates all start from the listeners set
     * here.
     */
    override fun setupClickListeners() {
        // Handles a tap in the tool strip. Text (4) opens the colour dialog and leaves the strip
        // where it is. Every other index slides the strip down, with EditToolRunnable at the start
        // and ToolBarHideAction at the end. The when block below then adds setup that is specific
        // to crop (0) and adjust (3).
        vControl.onValueChange = object : ControlListener {
            override fun onValueChanged(i: Int) {
                if (i == 4) {
                    // Show FontColorDialog immediately for Text tool
                    dialog = FontColorDialog(
                        this@EditActivity,
                        FontColorCallback(this@EditActivity)
                    )
                    dialog?.show()
                    // Header label for the text tool. hideControlPanel sets it back to "Add
                    // Image".
                    binding.tvEdit.text = "Text"
                } else {
                    // Continue with normal animation for other tools
                    val constraint: ConstraintLayout = binding.llControl.c as ConstraintLayout
                    // The drop is 20% of screenHeight over 500 ms. With screenHeight 2000 the
                    // strip moves 400 down. hideControlPanel returns it to 0.
                    constraint.animate()
                        .translationY(screenHeight * 20.0f / 100.0f)
                        .withStartAction(EditToolRunnable(i, this@EditActivity))
                        .withEndAction(ToolBarHideAction(this@EditActivity))
                        .setDuration(500).start()
                }
                when (i) {

                    0 -> {
                        // Crop mode swaps the save button for the crop button, and shows cropImage
                        // in place of imgFull and the border overlay. onBackPressed undoes exactly
                        // these visibility changes.
                        binding.btnSave.visibility = View.INVISIBLE
                        binding.btnCrop.visibility = View.VISIBLE
                        
                        binding.imgFull.visibility = View.INVISIBLE
                        binding.cropImage.visibility = View.VISIBLE
                        binding.viewBorder.visibility = View.INVISIBLE

                        // An earlier preview is reused only while sliders are moved, no filter is
                        // active and previewBitmap is set. Example: with brightness at 70, no
                        // filter and a preview present, the old preview stays. With all sliders at
                        // neutral, it is replaced by currentBitmap, or by sourceBitmap when
                        // currentBitmap is null.
                        if (!hasAdjustments() || filterApplied || previewBitmap == null) {
                            previewBitmap = currentBitmap ?: sourceBitmap
                        }
                        
                        // The !! throws NullPointerException if previewBitmap is still null here.
                        // That happens when currentBitmap and sourceBitmap are both null, for
                        // example before the Glide load has delivered a bitmap.
                        binding.cropImage.setImageBitmap(previewBitmap!!)
                        // The crop view receives two bitmaps: the displayed preview, and
                        // sourceBitmap through setBitmapCrop.
                        binding.cropImage.setBitmapCrop(sourceBitmap)
                        // Locks the crop frame to a 9:16 (portrait) aspect ratio.
                        binding.cropImage.setCustomRatio(9, 16)
                    }


                    3 -> {
                        // With every slider at neutral, clearing both guards makes
                        // setupMultiControl write max and progress again. Moved sliders keep their
                        // guards, so their positions are not overwritten.
                        if (!hasAdjustments()) {
                            brightnessInitialized = false
                            multiInitialized = false
                        }

                        // The adjust panel opens on sourceBitmap whether or not a filter is
                        // active. The filter base is added only later, when indexListener handles
                        // a slider pick. This throws NullPointerException if no bitmap has been
                        // loaded yet.
                        val bitmapToAdjust = sourceBitmap!!

                        // Opens on brightness (index 0). setupMultiControl shows that slider and
                        // captures this bitmap as the base for its moves.
                        setupMultiControl(bitmapToAdjust, 0)
                        val multiAdapter = vMulti.adapter
                        // The previously highlighted row is redrawn as unselected first, then row
                        // 0 is marked and redrawn. This leaves exactly one highlighted row, even
                        // when previous was already 0.
                        val previous = multiAdapter.selectedIndex
                        multiAdapter.selectedIndex = -1
                        multiAdapter.notifyItemChanged(previous)
                        multiAdapter.selectedIndex = 0
                        multiAdapter.notifyItemChanged(0)
                        vMulti.selectItem(0)
                    }
                }
            }
        }
        // The crop confirm button forwards to EditPreviewClickListener with this activity and code
        // 0.
        binding.btnCrop.setOnClickListener(EditPreviewClickListener(this@EditActivity, 0))
        // Handles the crop panel buttons: 0 shows the crop view, 1 rotates by 90 degrees and any
        // other index mirrors horizontally. Rotate and mirror replace both currentBitmap and
        // sourceBitmap, so the edits build on each other.
        vEdit.listener = object : ControlListener {
            override fun onValueChanged(i: Int) {

                when (i) {
                    0 -> {
                        binding.imgFull.visibility = View.INVISIBLE
                        binding.cropImage.visibility = View.VISIBLE

                        // Makes sure currentBitmap has a value before it is shown. Later rotate
                        // and mirror steps then start from the same image that appears in the crop
                        // view.
                        if (currentBitmap == null) currentBitmap = originalBitmap
                        binding.cropImage.setImageBitmap(currentBitmap)
                        binding.cropImage.setBitmapCrop(sourceBitmap)
                    }


                    1 -> {
                        binding.imgFull.visibility = View.VISIBLE
                        binding.cropImage.visibility = View.INVISIBLE
                        // A single postRotate(90) per tap, so pressing four times brings the image
                        // back to its first orientation.
                        val matrix = Matrix()
                        matrix.postRotate(90f)
                        
                        val bitmapToTransform = if (currentBitmap != null) {
                             currentBitmap!!
                        } else {
                             originalBitmap!!
                        }
                        
                        // Creates a new bitmap whose size follows the rotated bounds. A 1080 by
                        // 1920 input comes out as 1920 by 1080. The true flag turns on bilinear
                        // filtering.
                        val transformedCurrent = Bitmap.createBitmap(bitmapToTransform, 0, 0, bitmapToTransform.width, bitmapToTransform.height, matrix, true)
                        
                        // sourceBitmap gets the same rotation, so the next filter or slider
                        // result, which is computed from it, matches the rotated preview.
                        val transformedSource = Bitmap.createBitmap(sourceBitmap!!, 0, 0, sourceBitmap!!.width, sourceBitmap!!.height, matrix, true)
                        
                        binding.imgFull.setImageBitmap(transformedCurrent)
                        currentBitmap = transformedCurrent
                        sourceBitmap = transformedSource
                    }
                    else -> {
                        binding.imgFull.visibility = View.VISIBLE
                        binding.cropImage.visibility = View.INVISIBLE
                        // A scale of -1 on x mirrors the image across the y axis. The translation
                        // by the width then brings it back into positive space: x = 0 maps to
                        // width, and x = width maps to 0.
                        val matrix = Matrix()
                        matrix.setScale(-1f, 1f)
                        // Uses originalBitmap's width even when currentBitmap or sourceBitmap is
                        // the one being transformed, and throws if originalBitmap is null.
                        matrix.postTranslate(originalBitmap!!.width.toFloat(), 0f)
                        
                        val bitmapToTransform = if (currentBitmap != null) {
                             currentBitmap!!
                        } else {
                             originalBitmap!!
                        }
                        
                        val transformedCurrent = Bitmap.createBitmap(bitmapToTransform, 0, 0, bitmapToTransform.width, bitmapToTransform.height, matrix, true)
                        
                        // The mirror is applied to sourceBitmap too, keeping later filter and
                        // slider output in step with the preview.
                        val transformedSource = Bitmap.createBitmap(sourceBitmap!!, 0, 0, sourceBitmap!!.width, sourceBitmap!!.height, matrix, true)
                        
                        binding.imgFull.setImageBitmap(transformedCurrent)
                        currentBitmap = transformedCurrent
                        sourceBitmap = transformedSource
                    }
                }
                // Set after every branch, so it records the latest rotate or mirror, not only
                // crop.
                currentTab = i
            }
        }
        // Runs the selected effect through CGENativeLibrary.filterImage_MultipleEffects at full
        // intensity (1f). On success it stores the filter name, shows the result and updates
        // currentBitmap and filterApplied. When no bitmap results, the listener returns early and
        // changes nothing.
        vFilter.filterListener = object : FilterListener {
            override fun onFilterSelected(i: Int, filter: String) {
                // With any slider moved, the filter runs on the source after the adjustments have
                // been applied. Otherwise it runs on the plain source. Either way it never runs on
                // currentBitmap, so filters do not stack on one another.
                val bitmapToFilter = if (hasAdjustments()) {
                    // The first non-zero adjustment runs, and its step chains to the later ones.
                    var adjustedBitmap = sourceBitmap!!
                    // The checks below test the stored floats, not the raw progress fields. A
                    // float is 0 exactly when its slider sits at neutral.
                    val settings = imageAdjuster
                    if (settings.brightness != 0f) {
                        adjustedBitmap = settings.applyBrightness(adjustedBitmap, settings.brightness)
                    } else if (settings.contrast != 0f) {
                        adjustedBitmap = settings.applyContrast(adjustedBitmap, settings.contrast)
                    } else if (settings.saturation != 0f) {
                        adjustedBitmap = settings.applySaturation(adjustedBitmap, settings.saturation)
                    } else if (settings.exposure != 0f) {
                        adjustedBitmap = settings.applyExposure(adjustedBitmap, settings.exposure)
                    } else if (settings.sharpen != 0f) {
                        adjustedBitmap = settings.applySharpen(adjustedBitmap, settings.sharpen)
                    } else if (settings.vignette != 0f) {
                        adjustedBitmap = ImageFilterSettings.applyVignette(adjustedBitmap, settings.vignette)
                    }
                    // A garbage collection is requested before the native call. On
                    // OutOfMemoryError the code requests another collection, waits 100 ms and
                    // tries once more.
                    var result: Bitmap? = null
                    try {
                        System.gc()
                        result = CGENativeLibrary.filterImage_MultipleEffects(adjustedBitmap, filter, 1f)
                    } catch (e: OutOfMemoryError) {
                        System.gc()
                        try {
                            Thread.sleep(100)
                            // A failed retry, a second OutOfMemoryError included, is logged, and
                            // result stays null.
                            result = CGENativeLibrary.filterImage_MultipleEffects(adjustedBitmap, filter, 1f)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    // The value is null when both filter attempts failed. The image then stays as it
                    // was, below.
                    result
                } else {
                    // Same single-retry pattern, applied to the plain sourceBitmap when every
                    // slider is neutral.
                    var result: Bitmap? = null
                    try {
                        System.gc()
                        result = CGENativeLibrary.filterImage_MultipleEffects(sourceBitmap!!, filter, 1f)
                    } catch (e: OutOfMemoryError) {
                        System.gc()
                        try {
                            Thread.sleep(100)
                            result = CGENativeLibrary.filterImage_MultipleEffects(sourceBitmap!!, filter, 1f)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                    result
                } ?: return
                
                // Stores the name so that indexListener can rebuild the filtered base when the
                // user picks another slider.
                imageAdjuster.adjustFilter = filter
                binding.imgFull.setImageBitmap(bitmapToFilter)
                currentBitmap = bitmapToFilter
                // Index 0 counts as no filter: filterApplied becomes false even though the index 0
                // result is still shown and stored in currentBitmap.
                filterApplied = i != 0
            }
        }
        // A sticker tap is queued on the main looper as a StickerTask with code 1 and the tapped
        // item. The item may be null.
        vSticker.stickerListener = object : StickerClickCallback {
            override fun onStickerClick(i: Int, item: Sticker?) {
                Handler(Looper.getMainLooper()).post(StickerTask(this@EditActivity, 1, item))
            }
        }
        // Handles a pick in the adjust icon row. It builds the base bitmap for the chosen slider
        // and hands it to setupMultiControl, which applies all slider values on top of that base.
        vMulti.indexListener = object : IndexCallback {
            override fun onIndexSelected(i: Int) {

                // With a filter active, the stored filter is run again on sourceBitmap, so the
                // sliders act on filtered pixels. Without one, the plain sourceBitmap is used.
                val bitmapToAdjust = if (filterApplied) {
                    val source = sourceBitmap
                    val filter = imageAdjuster.adjustFilter
                    var filteredBitmap: Bitmap? = null
                    // A missing source or filter name leaves filteredBitmap null, which ends the
                    // listener early.
                    if (source != null && filter != null) {
                        try {
                            System.gc()
                            // Uses the same OutOfMemoryError handling as the filter listener: a
                            // collection, a 100 ms pause, and one retry.
                            filteredBitmap = CGENativeLibrary.filterImage_MultipleEffects(source, filter, 1f)
                        } catch (e: OutOfMemoryError) {
                            System.gc()
                            try {
                                Thread.sleep(100)
                                filteredBitmap = CGENativeLibrary.filterImage_MultipleEffects(source, filter, 1f)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                    filteredBitmap
                } else {
                    sourceBitmap
                }
                
                // A null base from the branch above leaves the panel as it was.
                setupMultiControl(bitmapToAdjust ?: return, i)
            }
        }
        
        // Border listeners
        vBorder.onFirstChange = object : ControlListener {
            override fun onValueChanged(i: Int) {
                // Each border listener stores its value and then rebuilds the whole drawable from
                // all three fields. The order in which size, radius and colour change therefore
                // makes no difference.
                borderSize = i
                updateBorderDrawable()
            }
        }
        vBorder.onSecondChange = object : ControlListener {
            override fun onValueChanged(i: Int) {
                borderRadius = i
                updateBorderDrawable()
            }
        }
        vBorder.onColorChange = object : ControlListener {
            override fun onValueChanged(i: Int) {
                borderColor = i
                updateBorderDrawable()
            }
        }

        // The border overlay, the save button and the back button each get their own click
        // listener class, all with this activity and code 0.
        binding.viewBorder.setOnClickListener(ActionClickListener(this@EditActivity, 0))
        binding.btnSave.setOnClickListener(ActionClickListener2(this@EditActivity, 0))
        binding.btnBack.setOnClickListener(BackClickListener(this@EditActivity, 0))


    }


    /**
     * Called to set up the starting layout. Every panel begins pushed down by a share of
     * screenHeight, and the tool listeners later animate the panels into view.
     */
    override fun onViewReady() {
        screenHeight = LayoutDimens.screenSize(this)
        binding.tvEdit.text = "Add Image"
        // With screenHeight 2000, the crop panel sits 500 down, the filter panel 700 down, and the
        // sticker, multi and border parts 1000 down.
        binding.llControlCrop.root.translationY = (screenHeight * 25) / 100f
        binding.llControlFilter.root.translationY = (screenHeight * 35) / 100f
        binding.vpSticker.translationY = (screenHeight * 50) / 100f
        binding.vLine.translationY = (screenHeight * 50) / 100f
        binding.tabLayoutSticker.translationY = (screenHeight * 50) / 100f
        binding.llControlMulti.root.translationY = (screenHeight * 50) / 100f
        binding.llControlBorder.root.translationY = (screenHeight * 50) / 100f
    }

    /**
     * Creates each panel holder and adapter, fills the fixed icon lists, sets up the border
     * sliders and starts the asynchronous image load. setupClickListeners depends on the holders
     * assigned here.
     */
    override fun init() {

        // Keeps the application object, cast to MyApplication. The cast throws ClassCastException
        // if the application is of another type.
        app = application as MyApplication

        val b = binding
        vControl = SliderBinderHolder()
        vControl.binding = b

        // The strip adapter's listener wraps vControl. Its onValueChange, set in
        // setupClickListeners, receives the tool index.
        val controlListener = ForwardingIntListener(vControl)
        val adapter = ControlAdapter()
        // The icon order defines the tool indices in setupClickListeners: 0 crop, 1 filter, 2 sticker, 3
        // multi, 4 text, 5 border. Reordering this list changes which branch runs.
        val list = arrayListOf(
            R.drawable.ic_white_crop, R.drawable.ic_white_filter,
            R.drawable.ic_white_sticker, R.drawable.ic_white_multi,
            R.drawable.ic_white_text, R.drawable.ic_white_border
        )

        adapter.controls = list
        adapter.notifyDataSetChanged()
        // The strip's list view is taken from binding.llControl and cast to RecyclerView. A
        // different view type there would throw ClassCastException.
        val rvControl = binding.llControl.d as RecyclerView
        rvControl.adapter = adapter
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item order.
        // The filter and multi lists below use the same setup.
        rvControl.layoutManager = LinearLayoutManager(this, 0, false)
        adapter.listener = controlListener

        val b4 = binding

        vEdit = TabSelectionPainter()
        vEdit.binding = b4
        
        val screenHeightForEdit = LayoutDimens.screenSize(this)
        val edit = binding.llControlCrop
        // The crop panel labels all get the same size, derived from screenSize times 3, so they
        // scale with the screen value.
        ViewUtil.setTextSize(edit.tvCrop, (screenHeightForEdit * 3).toFloat())
        ViewUtil.setTextSize(edit.tvRotate, (screenHeightForEdit * 3).toFloat())
        ViewUtil.setTextSize(edit.tvMirror, (screenHeightForEdit * 3).toFloat())
        
        // Re-selects the holder's current tab once, so the panel starts in a consistent selected
        // state.
        vEdit.selectTab(vEdit.selectedTab) // Initialize state
        
        // The crop, rotate and mirror buttons each get a listener wrapping vEdit, with the codes
        // 4, 3 and 4.
        edit.btnCrop.setOnClickListener(EditPanelClickListener(vEdit, 4))
        edit.btnRotate.setOnClickListener(EditPanelActionListener(vEdit, 3))
        edit.btnMirror.setOnClickListener(WallpaperClickListener(vEdit, 4))

        // Filter Initialization
        val b5 = binding
        vFilter = FilterAdapterHolder()
        vFilter.binding = b5
        val filterAdapter = FilterAdapter()
        vFilter.adapter = filterAdapter
        vFilter.items = java.util.ArrayList()
        // The handler runs on the main looper and sends its messages to FilterListHandler, which
        // holds vFilter.
        vFilter.handler = Handler(Looper.getMainLooper(), FilterListHandler(vFilter))
        
        val rvFilter = binding.llControlFilter.rvFilter
        rvFilter.adapter = filterAdapter
        rvFilter.layoutManager = LinearLayoutManager(this, 0, false)
        
        val filterListener = FilterSelectForwarder(vFilter)
        filterAdapter.listener = filterListener
        // Starts with row 0 highlighted. This matches filterApplied starting false, since index 0
        // counts as no filter.
        filterAdapter.setSelectedPosition(0)

        // Sticker Initialization
        val b6 = binding
        vSticker = StickerPanelHolder()
        vSticker.context = this@EditActivity
        vSticker.binding = b6

        val pagerAdapter = StickerPagerAdapter(supportFragmentManager, lifecycle)
        val stickerListener = StickerSelectForwarder(vSticker)
        pagerAdapter.listener = stickerListener

        val vps = binding.vpSticker
        vps.adapter = pagerAdapter
        // Swiping is turned off on the sticker pager, so it changes page only from code, such as
        // the tab listener added below.
        vps.isUserInputEnabled = false

        // Six tab icons, one per sticker page, in display order.
        val images = arrayListOf(
            R.drawable.img_tab_0,
            R.drawable.img_tab_1,
            R.drawable.img_tab_2,
            R.drawable.img_tab_3,
            R.drawable.img_tab_4,
            R.drawable.img_tab_5
        )
        for (it in images) {
            val newTab = vSticker.binding.tabLayoutSticker.newTab()
            val tabView = TabItemView(vSticker.context)
            val displayMetrics = tabView.resources.displayMetrics
            val width = displayMetrics.widthPixels
            // Each tab is a square 7% of the display width. With 1080 px this is 1080 * 7 / 100 =
            // 75 px, because integer division truncates.
            val size7Percent = width * 7 / 100
            tabView.layoutParams = ConstraintLayout.LayoutParams(size7Percent, size7Percent)

            // Create and configure imgTab
            val imgTab = ImageView(vSticker.context)
            tabView.imgTab = imgTab
            // The fixed id 111 lets ConstraintSet refer to the image. Every tab reuses it, but
            // each copy sits inside its own tabView.
            imgTab.id = 111
            tabView.addView(imgTab)

            val set = ConstraintSet()
            set.clone(tabView)
            // These are ConstraintSet constants: 1 is LEFT, 2 RIGHT, 3 TOP, 4 BOTTOM, and 0 is
            // PARENT_ID. The image is pinned to all four edges of its tab, so it is centred.
            set.connect(imgTab.id, 1, 0, 1)
            set.connect(imgTab.id, 3, 0, 3)
            set.connect(imgTab.id, 2, 0, 2)
            set.connect(imgTab.id, 4, 0, 4)
            set.applyTo(tabView)

            val img = tabView.imgTab
            img?.setImageResource(it)

            // Add to TabLayout
            newTab.customView = tabView
            val stickerTabs = vSticker.binding.tabLayoutSticker
            // Only the first tab added is selected, because tabCount is 0 only on the first pass.
            stickerTabs.addTab(newTab, stickerTabs.tabCount == 0)
        }
        val tabLayout = vSticker.binding.tabLayoutSticker
        val tabListener = TabPagerSync(vSticker)
        // Tab selection is forwarded through TabPagerSync, which holds vSticker. This is the only
        // wiring set up here between the tabs and the non-swipeable pager.
        tabLayout.addOnTabSelectedListener(tabListener)

        // Initialize Multi Control Adapter
        val b7 = binding
        vMulti = AdjustLabelBinder()
        vMulti.binding = b7
        
        val multiAdapter = MultiAdapter()
        vMulti.adapter = multiAdapter
        ArrayList<Multi>()
        
        val screenHeightForMulti = LayoutDimens.screenSize(this)
        val multiBinding = binding.llControlMulti
        // Both the name and value labels are sized from screenSize times 3.5.
        ViewUtil.setTextSize(multiBinding.tvName, screenHeightForMulti * 3.5f)
        ViewUtil.setTextSize(multiBinding.tvProgress, screenHeightForMulti * 3.5f)
        
        val rvMulti = multiBinding.rvMulti
        rvMulti.adapter = multiAdapter
        rvMulti.layoutManager = LinearLayoutManager(this, 0, false)
        
        val multiListener = IndexChangeListener(vMulti)
        multiAdapter.listener = multiListener
        
        // The row order sets the index passed to setupMultiControl: 0 brightness, 1 contrast, 2
        // saturation, 3 exposure, 4 sharpen, 5 vignette. Reordering this list changes which slider
        // and setting each icon controls.
        val multis = arrayListOf(
            Multi(R.drawable.ic_multi_brightness_on, R.drawable.ic_multi_brightness_off),
            Multi(R.drawable.ic_multi_contrast_on, R.drawable.ic_multi_contrast_off),
            Multi(R.drawable.ic_multi_saturation_on, R.drawable.ic_multi_saturation_off),
            Multi(R.drawable.ic_multi_exposure_on, R.drawable.ic_multi_exposure_off),
            Multi(R.drawable.ic_multi_sharpen_on, R.drawable.ic_multi_sharpen_off),
            Multi(R.drawable.ic_multi_vignette_on, R.drawable.ic_multi_vignette_off)
        )
        multiAdapter.multis = multis
        multiAdapter.notifyDataSetChanged()

        // Border Control Initialization
        val b8 = binding
        vBorder = AdjustPanelHolder()
        vBorder.binding = b8

        val lBinding = b8.llControlBorder
        
        // Initialize Border Control Views
        lBinding.skSize.max = 50
        // The size and radius sliders run from 0 to 50 and start at 0, matching the borderSize and
        // borderRadius defaults and the "0" labels.
        lBinding.skSize.progress = 0
        lBinding.tvSize.text = "Size"
        lBinding.tvPosSize.text = "0"
        
        lBinding.skRadius.max = 50
        lBinding.skRadius.progress = 0
        lBinding.tvRadius.text = "Radius"
        lBinding.tvPosRadius.text = "0"
        
        val f = LayoutDimens.screenSize(this).toFloat()

        ViewUtil.setTextSize(lBinding.tvSize, f * 3.5f)
        ViewUtil.setTextSize(lBinding.tvRadius, f * 3.5f)
        ViewUtil.setTextSize(lBinding.tvColor, f * 3.5f)

        // Size, radius and colour each have their own listener class, all holding vBorder, whose
        // onFirstChange, onSecondChange and onColorChange are set in setupClickListeners.
        val sizeListener = AdjustSliderListener(vBorder)
        lBinding.skSize.setOnSeekBarChangeListener(sizeListener)
        val radiusListener = ToolSliderListener(vBorder)
        lBinding.skRadius.setOnSeekBarChangeListener(radiusListener)
        val colorListener = ColorPickListener(vBorder)
        lBinding.skColor.setOnColorChangeListener(colorListener)

        // Load image from path
        val path = intent.getStringExtra("image_path")
        // Glide loads the path as a Bitmap and delivers it later to BitmapLoadCallback. The load
        // is asynchronous, so init returns before any bitmap field is filled.
        val bumptechRequest = Glide.with(this)
            .asBitmap()
            .load(path)

        bumptechRequest.into(BitmapLoadCallback(this))
        
        // Draws the overlay once with the defaults: a stroke width and corner radius of 0 in
        // black, so no border is visible at first.
        updateBorderDrawable()
        

        
    }

    /**
     * Inflates activity_edit without a parent and checks each required view in a fixed order. i
     * always holds the id being checked, so if any lookup returns null, the thrown message names
     * the first missing view.
     */
    override fun createContentView(): ConstraintLayout {
        val root: View = layoutInflater.inflate(R.layout.activity_edit, null as ViewGroup?, false)
        var i = R.id.banner_container
        // banner_container is only checked for presence. It is not passed into
        // EditActivityBinding.
        if (ViewBindings.findChildViewById(R.id.banner_container, root) as PhShimmerBannerAdView? != null) {
            i = R.id.btn_back
            val imageView = ViewBindings.findChildViewById(R.id.btn_back, root) as ImageView?
            if (imageView != null) {
                i = R.id.btn_crop
                val textView = ViewBindings.findChildViewById(R.id.btn_crop, root) as TextView?
                if (textView != null) {
                    i = R.id.btn_save
                    val textView2 = ViewBindings.findChildViewById(R.id.btn_save, root) as TextView?
                    if (textView2 != null) {
                        i = R.id.crop_image
                        val simpleCropView = ViewBindings.findChildViewById(R.id.crop_image, root) as CropImageView?
                        if (simpleCropView != null) {
                            i = R.id.img_full
                            val roundedImageView = ViewBindings.findChildViewById(R.id.img_full, root) as RoundedImageView?
                            if (roundedImageView != null) {
                                i = R.id.ll_control
                                val findViewById = ViewBindings.findChildViewById<View>(R.id.ll_control, root)
                                if (findViewById != null) {
                                    i = R.id.rv_control
                                    val recyclerView = ViewBindings.findChildViewById(R.id.rv_control, findViewById) as RecyclerView?
                                    if (recyclerView != null) {
                                        // The tool strip binding is built from ll_control and the
                                        // rv_control list found inside it.
                                        val controlBinding = ControlBinding(findViewById as ConstraintLayout, recyclerView)
                                        i = R.id.ll_control_border
                                        val findViewById2 = ViewBindings.findChildViewById<View>(R.id.ll_control_border, root)
                                        if (findViewById2 != null) {
                                            i = R.id.sk_color
                                            val colorSeekBar = ViewBindings.findChildViewById(R.id.sk_color, findViewById2) as ColorSeekBar?
                                            if (colorSeekBar != null) {
                                                i = R.id.sk_radius
                                                val progressHorizontal = ViewBindings.findChildViewById(R.id.sk_radius, findViewById2) as ProgressHorizontal?
                                                if (progressHorizontal != null) {
                                                    i = R.id.sk_size
                                                    val progressHorizontal2 = ViewBindings.findChildViewById(R.id.sk_size, findViewById2) as ProgressHorizontal?
                                                    if (progressHorizontal2 != null) {
                                                        i = R.id.tv_color
                                                        val textView3 = ViewBindings.findChildViewById(R.id.tv_color, findViewById2) as TextView?
                                                        if (textView3 != null) {
                                                            i = R.id.tv_pos_radius
                                                            val textView4 = ViewBindings.findChildViewById(R.id.tv_pos_radius, findViewById2) as TextView?
                                                            if (textView4 != null) {
                                                                i = R.id.tv_pos_size
                                                                val textView5 = ViewBindings.findChildViewById(R.id.tv_pos_size, findViewById2) as TextView?
                                                                if (textView5 != null) {
                                                                    i = R.id.tv_radius
                                                                    val textView6 = ViewBindings.findChildViewById(R.id.tv_radius, findViewById2) as TextView?
                                                                    if (textView6 != null) {
                                                                        i = R.id.tv_size
                                                                        val textView7 = ViewBindings.findChildViewById(R.id.tv_size, findViewById2) as TextView?
                                                                        if (textView7 != null) {
                                                                            // The border panel binding gets the colour bar, the
                                                                            // radius and size sliders and the five labels, all
                                                                            // searched within ll_control_border.
                                                                            val borderBinding = ControlBorderBinding(findViewById2 as ConstraintLayout, colorSeekBar, progressHorizontal, progressHorizontal2, textView3, textView4, textView5, textView6, textView7)
                                                                            i = R.id.ll_control_crop
                                                                            val findViewById3 = ViewBindings.findChildViewById<View>(R.id.ll_control_crop, root)
                                                                            if (findViewById3 != null) {
                                                                                // btn_crop is looked up a second time here, as a
                                                                                // ConstraintLayout within ll_control_crop, unlike
                                                                                // the TextView from root checked earlier.
                                                                                i = R.id.btn_crop
                                                                                val constraintLayout = ViewBindings.findChildViewById(R.id.btn_crop, findViewById3) as ConstraintLayout?
                                                                                if (constraintLayout != null) {
                                                                                    i = R.id.btn_mirror
                                                                                    val constraintLayout2 = ViewBindings.findChildViewById(R.id.btn_mirror, findViewById3) as ConstraintLayout?
                                                                                    if (constraintLayout2 != null) {
                                                                                        i = R.id.btn_rotate
                                                                                        val constraintLayout3 = ViewBindings.findChildViewById(R.id.btn_rotate, findViewById3) as ConstraintLayout?
                                                                                        if (constraintLayout3 != null) {
                                                                                            i = R.id.img_crop
                                                                                            val imageView2 = ViewBindings.findChildViewById(R.id.img_crop, findViewById3) as ImageView?
                                                                                            if (imageView2 != null) {
                                                                                                i = R.id.img_mirror
                                                                                                val imageView3 = ViewBindings.findChildViewById(R.id.img_mirror, findViewById3) as ImageView?
                                                                                                if (imageView3 != null) {
                                                                                                    i = R.id.img_rotate
                                                                                                    val imageView4 = ViewBindings.findChildViewById(R.id.img_rotate, findViewById3) as ImageView?
                                                                                                    if (imageView4 != null) {
                                                                                                        i = R.id.line_1
                                                                                                        val findViewById4 = ViewBindings.findChildViewById<View>(R.id.line_1, findViewById3)
                                                                                                        if (findViewById4 != null) {
                                                                                                            i = R.id.line_2
                                                                                                            val findViewById5 = ViewBindings.findChildViewById<View>(R.id.line_2, findViewById3)
                                                                                                            if (findViewById5 != null) {
                                                                                                                i = R.id.tv_crop
                                                                                                                val textView8 = ViewBindings.findChildViewById(R.id.tv_crop, findViewById3) as TextView?
                                                                                                                if (textView8 != null) {
                                                                                                                    i = R.id.tv_mirror
                                                                                                                    val textView9 = ViewBindings.findChildViewById(R.id.tv_mirror, findViewById3) as TextView?
                                                                                                                    if (textView9 != null) {
                                                                                                                        i = R.id.tv_rotate
                                                                                                                        val textView10 = ViewBindings.findChildViewById(R.id.tv_rotate, findViewById3) as TextView?
                                                                                                                        if (textView10 != null) {
                                                                                                                            // The crop panel binding holds the three buttons,
                                                                                                                            // their icons, the two divider lines and the three
                                                                                                                            // labels.
                                                                                                                            val cropBinding = ControlCropBinding(findViewById3 as ConstraintLayout, constraintLayout, constraintLayout2, constraintLayout3, imageView2, imageView3, imageView4, findViewById4, findViewById5, textView8, textView9, textView10)
                                                                                                                            i = R.id.ll_control_filter
                                                                                                                            val findViewById6 = ViewBindings.findChildViewById<View>(R.id.ll_control_filter, root)
                                                                                                                            if (findViewById6 != null) {
                                                                                                                                i = R.id.rv_filter
                                                                                                                                val recyclerView2 = ViewBindings.findChildViewById(R.id.rv_filter, findViewById6) as RecyclerView?
                                                                                                                                if (recyclerView2 != null) {
                                                                                                                                    val filterBinding = ControlFilterBinding(findViewById6 as ConstraintLayout, recyclerView2)
                                                                                                                                    i = R.id.ll_control_multi
                                                                                                                                    val findViewById7 = ViewBindings.findChildViewById<View>(R.id.ll_control_multi, root)
                                                                                                                                    if (findViewById7 != null) {
                                                                                                                                        i = R.id.rv_multi
                                                                                                                                        val recyclerView3 = ViewBindings.findChildViewById(R.id.rv_multi, findViewById7) as RecyclerView?
                                                                                                                                        if (recyclerView3 != null) {
                                                                                                                                            i = R.id.sk_brightness
                                                                                                                                            val progressHorizontal3 = ViewBindings.findChildViewById(R.id.sk_brightness, findViewById7) as ProgressHorizontal?
                                                                                                                                            if (progressHorizontal3 != null) {
                                                                                                                                                i = R.id.sk_contrast
                                                                                                                                                val progressHorizontal4 = ViewBindings.findChildViewById(R.id.sk_contrast, findViewById7) as ProgressHorizontal?
                                                                                                                                                if (progressHorizontal4 != null) {
                                                                                                                                                    i = R.id.sk_exposure
                                                                                                                                                    val progressHorizontal5 = ViewBindings.findChildViewById(R.id.sk_exposure, findViewById7) as ProgressHorizontal?
                                                                                                                                                    if (progressHorizontal5 != null) {
                                                                                                                                                        i = R.id.sk_saturation
                                                                                                                                                        val progressHorizontal6 = ViewBindings.findChildViewById(R.id.sk_saturation, findViewById7) as ProgressHorizontal?
                                                                                                                                                        if (progressHorizontal6 != null) {
                                                                                                                                                            i = R.id.sk_sharpen
                                                                                                                                                            val progressHorizontal7 = ViewBindings.findChildViewById(R.id.sk_sharpen, findViewById7) as ProgressHorizontal?
                                                                                                                                                            if (progressHorizontal7 != null) {
                                                                                                                                                                i = R.id.sk_vignette
                                                                                                                                                                val progressHorizontal8 = ViewBindings.findChildViewById(R.id.sk_vignette, findViewById7) as ProgressHorizontal?
                                                                                                                                                                if (progressHorizontal8 != null) {
                                                                                                                                                                    i = R.id.tv_name
                                                                                                                                                                    val textView11 = ViewBindings.findChildViewById(R.id.tv_name, findViewById7) as TextView?
                                                                                                                                                                    if (textView11 != null) {
                                                                                                                                                                        i = R.id.tv_progress
                                                                                                                                                                        val textView12 = ViewBindings.findChildViewById(R.id.tv_progress, findViewById7) as TextView?
                                                                                                                                                                        if (textView12 != null) {
                                                                                                                                                                            // The multi panel binding holds the icon list, the
                                                                                                                                                                            // six setting sliders, and the name and value labels
                                                                                                                                                                            // used by setupMultiControl and vMulti.
                                                                                                                                                                            val multiBinding = ControlMultiBinding(findViewById7 as ConstraintLayout, recyclerView3, progressHorizontal3, progressHorizontal4, progressHorizontal5, progressHorizontal6, progressHorizontal7, progressHorizontal8, textView11, textView12)
                                                                                                                                                                            i = R.id.tab_layout_sticker
                                                                                                                                                                            val tabLayout = ViewBindings.findChildViewById(R.id.tab_layout_sticker, root) as TabLayout?
                                                                                                                                                                            if (tabLayout != null) {
                                                                                                                                                                                i = R.id.tv_edit
                                                                                                                                                                                val textView13 = ViewBindings.findChildViewById(R.id.tv_edit, root) as TextView?
                                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                                    i = R.id.v_line
                                                                                                                                                                                    val findViewById8 = ViewBindings.findChildViewById<View>(R.id.v_line, root)
                                                                                                                                                                                    if (findViewById8 != null) {
                                                                                                                                                                                        i = R.id.view_border
                                                                                                                                                                                        val relativeLayout = ViewBindings.findChildViewById(R.id.view_border, root) as RelativeLayout?
                                                                                                                                                                                        if (relativeLayout != null) {
                                                                                                                                                                                            i = R.id.vp_sticker
                                                                                                                                                                                            val viewPager2 = ViewBindings.findChildViewById(R.id.vp_sticker, root) as ViewPager2?
                                                                                                                                                                                            if (viewPager2 != null) {
                                                                                                                                                                                                // Reached only when every lookup succeeded. This is
                                                                                                                                                                                                // the single place where binding is assigned.
                                                                                                                                                                                                binding = EditActivityBinding(root as ConstraintLayout, imageView, textView, textView2, simpleCropView, roundedImageView, controlBinding, borderBinding, cropBinding, filterBinding, multiBinding, tabLayout, textView13, findViewById8, relativeLayout, viewPager2)
                                                                                                                                                                                                return binding.root
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }

                                                                                                                                        }

                                                                                                                                    }
                                                                                                                                }

                                                                                                                            }
                                                                                                                        }

                                                                                                                    }
                                                                                                                }

                                                                                                            }
                                                                                                        }

                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }

                                                                                    }
                                                                                }

                                                                            }
                                                                        }

                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form. A missing tv_edit, for
        // example, produces "Missing required view with ID: " followed by the package name and
        // "id/tv_edit".
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                root.resources
                    .getResourceName(i)
            )
        )
    }

    override fun applyStatusBarColor() {
        val dimensions = LayoutDimens.VALUES
        // Sets a fixed dark status bar colour, #1A1B1F, through LayoutDimens.
        LayoutDimens.setStatusBarColor(this, Color.parseColor("#1A1B1F"))
    }



    /**
     * True when any slider is off its neutral value. With sharpen at 0 and the others at 50 it
     * returns false. Brightness at 51 alone makes it true.
     */
    fun hasAdjustments(): Boolean {
        return brightnessProgress != 50 || contrastProgress != 50 || 
               saturationProgress != 50 || exposureProgress != 50 || sharpenProgress != 0 || vignetteProgress != 50
    }

    /**
     * Shows only the slider for index i, writes its max and progress on the first visit, shows its
     * centred value and attaches a listener. That listener renders every later move from bitmap b.
     * An index outside 0 to 4 is treated as vignette.
     */
    fun setupMultiControl(b:Bitmap,i:Int) {
        binding.llControlMulti.skBrightness.visibility = View.INVISIBLE
        binding.llControlMulti.skContrast.visibility = View.INVISIBLE
        binding.llControlMulti.skSaturation.visibility = View.INVISIBLE
        binding.llControlMulti.skExposure.visibility = View.INVISIBLE
        binding.llControlMulti.skSharpen.visibility = View.INVISIBLE
        binding.llControlMulti.skVignette.visibility = View.INVISIBLE

        when (i) {
            0 -> {
                binding.llControlMulti.skBrightness.visibility = View.VISIBLE
            }
            1 -> {
                binding.llControlMulti.skContrast.visibility = View.VISIBLE
            }
            2 -> {
                binding.llControlMulti.skSaturation.visibility = View.VISIBLE
            }
            3 -> {
                binding.llControlMulti.skExposure.visibility = View.VISIBLE
            }
            4 -> {
                binding.llControlMulti.skSharpen.visibility = View.VISIBLE
            }
            else -> {
                binding.llControlMulti.skVignette.visibility = View.VISIBLE
            }
        }

        // Picks the same slider that was just made visible, so the setup and the listener below
        // act on the shown control.
        val seekBar = when (i) {
            0 -> binding.llControlMulti.skBrightness
            1 -> binding.llControlMulti.skContrast
            2 -> binding.llControlMulti.skSaturation
            3 -> binding.llControlMulti.skExposure
            4 -> binding.llControlMulti.skSharpen
            else -> binding.llControlMulti.skVignette
        }

        // Converts the raw position to the displayed value. Brightness 70 shows 20. Sharpen 30
        // shows 30, because its neutral is 0.
        val centeredProgress = when (i) {
            0 -> brightnessProgress - 50
            1 -> contrastProgress - 50
            2 -> saturationProgress - 50
            3 -> exposureProgress - 50
            4 -> sharpenProgress
            else -> vignetteProgress - 50
        }
        
        // Every setting uses a max of 100, so each raw position runs from 0 to 100.
        val maxProgress = when (i) {
            0 -> 100
            1 -> 100
            2 -> 100
            3 -> 100
            4 -> 100
            else -> 100
        }

        // The stored raw position is written only when the guard is clear. Once the guard is set,
        // the slider keeps whatever position it already has.
        if (i == 0 && !brightnessInitialized) {
            seekBar.max = maxProgress
            seekBar.progress = brightnessProgress
            brightnessInitialized = true
        } else if (i == 1 && !multiInitialized) {
            seekBar.max = maxProgress
            seekBar.progress = contrastProgress
            multiInitialized = true
        } else if (i == 2 && !multiInitialized) {
            seekBar.max = maxProgress
            seekBar.progress = saturationProgress
            multiInitialized = true
        } else if (i == 3 && !multiInitialized) {
            seekBar.max = maxProgress
            seekBar.progress = exposureProgress
            multiInitialized = true
        } else if (i == 4 && !multiInitialized) {
            seekBar.max = maxProgress
            seekBar.progress = sharpenProgress
            multiInitialized = true
        } else if (i !in 0..4 && !multiInitialized) {
            seekBar.max = maxProgress
            seekBar.progress = vignetteProgress
            multiInitialized = true
        }

        // Shows the centred value at once, before any move, so the label matches the stored
        // position.
        vMulti.showProgress(centeredProgress)

        // Each call replaces the slider's listener, and the new listener captures this call's b
        // and i. Moves then render from the newest base and update only the chosen setting.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // The same centring as above, applied to the live position. Example: progress 30
                // on contrast gives -20.
                val centeredValue = when (i) {
                    0 -> progress - 50
                    1 -> progress - 50
                    2 -> progress - 50
                    3 -> progress - 50
                    4 -> progress
                    else -> progress - 50
                }
                
                vMulti.showProgress(centeredValue)
                
                when (i) {
                    // Stores the raw position, so hasAdjustments and later panel opens see the new
                    // value.
                    0 -> brightnessProgress = progress
                    1 -> contrastProgress = progress
                    2 -> saturationProgress = progress
                    3 -> exposureProgress = progress
                    4 -> sharpenProgress = progress
                    else -> vignetteProgress = progress
                }
                
                when (i) {
                    // Scales the centred value into the float setting. Brightness and sharpen
                    // divide by 10, the rest by 50. Brightness 70 gives 20 / 10 = 2.0. Contrast
                    // 100 gives 50 / 50 = 1.0. Sharpen runs from 0 to 10.
                    0 -> imageAdjuster.brightness = centeredValue / 10f
                    1 -> imageAdjuster.contrast = centeredValue / 50f
                    2 -> imageAdjuster.saturation = centeredValue / 50f
                    3 -> imageAdjuster.exposure = centeredValue / 50f
                    4 -> imageAdjuster.sharpen = centeredValue / 10f
                    else -> imageAdjuster.vignette = centeredValue / 50f
                }
                
                // Rendered fresh from the captured base b each time, not from currentBitmap, so
                // repeated moves do not pile effects on top of one another.
                val adjustedBitmap = imageAdjuster.applyFilters(b)
                
                binding.imgFull.setImageBitmap(adjustedBitmap)
                // Keeps currentBitmap equal to what imgFull shows, so the crop tool and rotate or
                // mirror start from the adjusted image.
                currentBitmap = adjustedBitmap
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Rebuilds the border overlay from borderSize, borderColor and borderRadius. It also rounds
     * the image's corners, so the image stays inside the border curve.
     */
    fun updateBorderDrawable() {
        val shape = GradientDrawable()
        // The stroke width is borderSize in pixels, and the corner radius comes straight from
        // borderRadius.
        shape.setStroke(borderSize, borderColor)
        shape.cornerRadius = borderRadius.toFloat()
        // The fill is transparent, so only the stroke covers the image.
        shape.setColor(Color.TRANSPARENT) // Transparent background

        // Update RoundedImageView
        binding.imgFull.cornerRadius = borderRadius * 1.5f

        binding.viewBorder.background = shape
    }

    /**
     * Back is ignored while the colour dialog is open. With the tool strip visible it asks to
     * confirm leaving. Otherwise it leaves crop mode if needed and slides the panel back.
     */
    override fun onBackPressed() {
        if (dialog != null && dialog!!.isShowing) {
            return
        }

        // The strip is taken from binding.llControl and cast to ConstraintLayout, the same view
        // that the tool listener and hideControlPanel animate.
        val edit = vControl.binding.llControl.c as ConstraintLayout
        if (edit.visibility == View.VISIBLE) {
            val deleteWallpaperDialog2 = DeleteWallpaperDialog2(this@EditActivity)
            deleteWallpaperDialog2.callback = object : DismissCallback {
                // Confirming closes the activity without saving.
                override fun onConfirm() {
                    finish()
                }

                // The other choice shows a progress dialog and runs EditSaveAction on the main
                // looper 500 ms later, so the save starts after the dialog appears.
                override fun onCancel() {

                    val saveProgressDialog = SaveProgressDialog(this@EditActivity)
                    saveProgressDialog.show()
                    Handler(Looper.getMainLooper()).postDelayed(EditSaveAction(this@EditActivity), 500)
                }
            }
            deleteWallpaperDialog2.show()
        } else {
            // Leaving crop mode restores the normal preview, the save button and the border
            // overlay, the reverse of tool 0 in setupClickListeners.
            if (binding.cropImage.visibility == View.VISIBLE) {

                binding.cropImage.visibility = View.INVISIBLE
                binding.imgFull.visibility = View.VISIBLE
                binding.btnSave.visibility = View.VISIBLE
                binding.btnCrop.visibility = View.INVISIBLE
                binding.viewBorder.visibility = View.VISIBLE
            }

            // Runs whether or not crop mode was active, so the strip always animates back to its
            // resting position.
            hideControlPanel()

        }
    }

    /**
     * Slides the control panel back to translationY 0 in 500 ms, reversing the 20% drop from
     * setupClickListeners.
     */
    fun hideControlPanel() {
        val animateHelper = binding.llControl.c as ConstraintLayout
        // The slide runs ViewAnimationRunnable with code 1 at the start and UiActionTask with code
        // 3 at the end.
        animateHelper.animate()
            .translationY(0f)
            .withStartAction(ViewAnimationRunnable(this, 1))
            .withEndAction(UiActionTask(this, 3))
            .setDuration(500)
            .start()
        // The header goes back to the same text onViewReady sets at start.
        binding.tvEdit.text = "Add Image"

    }
}
