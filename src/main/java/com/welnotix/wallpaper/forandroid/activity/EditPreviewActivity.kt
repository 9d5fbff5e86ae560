/*
 * Loads the image named by the "url_image" extra with Glide into a crop view and applies named
 * filters to it through CGENativeLibrary. The loaded bitmap is kept as originalBitmap, and each
 * filter choice starts again from it rather than from the previous result, storing the output in
 * filteredBitmap. Once the image arrives, a FilterTask runs on its own thread with this activity.
 * handler dispatches to FilterMessageHandler on the main looper, so its messages are handled on
 * the UI thread. selectTab keeps selectedTab and the two tab backgrounds in step.
 */
package com.welnotix.wallpaper.forandroid.activity

import app.adapter.FilterAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.click.FilterMessageHandler
import app.click.NavClickListener
import app.click.PreviewClickListener
import app.click.SaveClickListener
import com.bumptech.glide.RequestBuilder
import com.welnotix.wallpaper.forandroid.MyApplication
import com.welnotix.wallpaper.forandroid.R
import com.welnotix.wallpaper.forandroid.custom.simplecropview.CropImageView
import com.welnotix.wallpaper.forandroid.model.Filter
import com.zipoapps.ads.PhShimmerBannerAdView
import app.databinding.EditPreviewBinding as ActivityEditPreviewBinding
import app.listener.FilterListener
import org.wysaid.nativePort.CGENativeLibrary
import com.bumptech.glide.request.target.CustomTarget
import app.editor.tasks.FilterTask
import com.bumptech.glide.request.transition.Transition
import views.ViewFinder
import app.click.FilterTabClickListener

class EditPreviewActivity : BaseActivity() {
    /**
     * 0 means the crop tab; any other value means the filter tab.
     */
    @JvmField var selectedTab: Int = 0
    /**
     * Null until Glide delivers the image. A filter chosen before then sets a null image and a
     * null filteredBitmap.
     */
    @JvmField var originalBitmap: Bitmap? = null
    lateinit var binding: ActivityEditPreviewBinding
    @JvmField val filterAdapter = FilterAdapter()
    @JvmField var filters: ArrayList<Filter> = arrayListOf()
    /**
     * Built on the main looper, so messages sent from another thread are handled on the UI thread.
     */
    @JvmField val handler: Handler = Handler(Looper.getMainLooper(), FilterMessageHandler(this))
    lateinit var myApp: MyApplication
    /**
     * Holds the latest filter result, or null when no filter has been applied or the filter
     * failed.
     */
    @JvmField var filteredBitmap: Bitmap? = null

    override fun onViewReady() {
    }

    override fun init() {
        // The crop tab and the first filter start selected. selectTab uses binding, so
        // createContentView must have run first.
        selectTab(0)
        filterAdapter.setSelectedPosition(0)
        binding.rvFilter.adapter = filterAdapter
        binding.rvFilter.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        filterAdapter.listener = object : FilterListener {
            // The filter is always applied to originalBitmap at full intensity 1.0f, so switching
            // filters never stacks effects.
            override fun onFilterSelected(position: Int, filterName: String) {
                filterAdapter.setSelectedPosition(position)
                var bitmap: Bitmap? = null
                originalBitmap?.let {
                    try {
                        // Requests a collection before the native call allocates the filtered
                        // bitmap.
                        System.gc()
                        bitmap = CGENativeLibrary.filterImage_MultipleEffects(it, filterName, 1.0f)
                    } catch (e: OutOfMemoryError) {
                        // Retry once after freeing memory
                        System.gc()
                        try {
                            Thread.sleep(100)
                            bitmap = CGENativeLibrary.filterImage_MultipleEffects(it, filterName, 1.0f)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            bitmap = null
                        }
                    }
                }
                // A null result empties the crop view and clears filteredBitmap as well.
                binding.cropImage.setImageBitmap(bitmap)
                filteredBitmap = bitmap
            }
        }
        val requestBuilder: RequestBuilder<Bitmap> = com.bumptech.glide.Glide.with(this as Context)
            .asBitmap()
            .load(intent.getStringExtra("url_image"))
        requestBuilder.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val bitmap = resource
                originalBitmap = bitmap
                binding.cropImage.setImageBitmap(bitmap)
                // The crop view is sized to the full display, so a 1080 x 2340 pixel screen gives
                // setViewSize(1080, 2340).
                val width: Int = resources.displayMetrics.widthPixels
                val height: Int = resources.displayMetrics.heightPixels
                binding.cropImage.setViewSize(width, height)
                // Started only after originalBitmap is assigned. The argument 2 is passed
                // unchanged.
                val filterTask = Thread(FilterTask(this@EditPreviewActivity, 2))
                filterTask.start()
            }

            // Nothing is released here, so originalBitmap keeps its reference after Glide clears
            // the target.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun setupClickListeners() {
        binding.btnCrop.setOnClickListener(PreviewClickListener(this, 0))
        binding.btnFilter.setOnClickListener(FilterTabClickListener(this))
        binding.btnBack.setOnClickListener(NavClickListener(this, 0))
        binding.btnSave.setOnClickListener(SaveClickListener(this, 0))
    }

    override fun createContentView(): ConstraintLayout {
        // Same lookup pattern as the other screens. Seven views are checked, and all but the
        // banner container go into the binding.
        var _rootView = layoutInflater.inflate(R.layout.activity_edit_preview, null, false)
        // Id of the view being looked up, reported if it is missing
        var _missingId = R.id.banner_container
        val _r_bannerContainer = ViewFinder.findChildViewById<PhShimmerBannerAdView>(R.id.banner_container, _rootView)
        if (_r_bannerContainer != null) {
            _missingId = R.id.btn_back
            val _r_btnBack = ViewFinder.findChildViewById<ImageView>(R.id.btn_back, _rootView)
            if (_r_btnBack != null) {
                _missingId = R.id.btn_crop
                val _r_btnCrop = ViewFinder.findChildViewById<ConstraintLayout>(R.id.btn_crop, _rootView)
                if (_r_btnCrop != null) {
                    _missingId = R.id.btn_filter
                    val _r_btnFilter = ViewFinder.findChildViewById<ConstraintLayout>(R.id.btn_filter, _rootView)
                    if (_r_btnFilter != null) {
                        _missingId = R.id.btn_save
                        val _r_btnSave = ViewFinder.findChildViewById<ImageView>(R.id.btn_save, _rootView)
                        if (_r_btnSave != null) {
                            _missingId = R.id.crop_image
                            val _r_cropImage = ViewFinder.findChildViewById<CropImageView>(R.id.crop_image, _rootView)
                            if (_r_cropImage != null) {
                                _missingId = R.id.rv_filter
                                val _r_rvFilter = ViewFinder.findChildViewById<RecyclerView>(R.id.rv_filter, _rootView)
                                if (_r_rvFilter != null) {
                                    binding = ActivityEditPreviewBinding(_rootView as ConstraintLayout, _r_btnBack, _r_btnCrop, _r_btnFilter, _r_btnSave, _r_cropImage, _r_rvFilter)
                                    return _rootView
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(_rootView.resources.getResourceName(_missingId)))
    }

    override fun applyStatusBarColor() {
        // This override only obtains myApp and sets no status bar color.
        myApp = application as MyApplication
    }

    // Resets both tab buttons and highlights the crop tab (0) or the filter tab
    fun selectTab(tab: Int) {
        // Both buttons first get the base color, and then the selected one is painted with the
        // highlight. For example, selectTab(1) highlights the filter button, as would any other
        // non-zero value.
        var colorHex = "#1A1B1F"
        var parsedColor = Color.parseColor(colorHex)
        var backgroundDrawable = GradientDrawable()
        backgroundDrawable.setColor(parsedColor)
        binding.btnCrop.background = backgroundDrawable

        colorHex = "#1A1B1F"
        parsedColor = Color.parseColor(colorHex)
        backgroundDrawable = GradientDrawable()
        backgroundDrawable.setColor(parsedColor)
        binding.btnFilter.background = backgroundDrawable

        if (tab == 0) {
            colorHex = "#2E3234"
            parsedColor = Color.parseColor(colorHex)
            backgroundDrawable = GradientDrawable()
            backgroundDrawable.setColor(parsedColor)
            binding.btnCrop.background = backgroundDrawable
        } else {
            colorHex = "#2E3234"
            parsedColor = Color.parseColor(colorHex)
            backgroundDrawable = GradientDrawable()
            backgroundDrawable.setColor(parsedColor)
            binding.btnFilter.background = backgroundDrawable
        }
        // Stored last, after the backgrounds match the new tab.
        selectedTab = tab
    }

    companion object {
        // Read by the listener kinds; the value is not used.
        const val DEFAULT_TYPE = 0
    }
}
