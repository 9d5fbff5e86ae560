/*
 * Shows one wallpaper full screen with buttons to favorite, share, edit, download, show info and
 * set it as wallpaper, in three modes chosen by the intent's "type" extra. init picks the source
 * for each mode: the app's currentWallpaper, a "path" extra, or the app's cachedPreview bitmap. It
 * also hides the controls that a mode does not offer. Data moves through MyApplication fields and
 * through currentBitmap, which the share, edit and fallback-load paths write and applyWallpaper
 * reads. createContentView must run before anything touches binding, since binding is lateinit.
 */
package com.welnotix.wallpaper.forandroid.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welnotix.wallpaper.forandroid.MyApplication
import com.welnotix.wallpaper.forandroid.R
import com.welnotix.wallpaper.forandroid.model.Wallpaper

import base.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import databinding.PreviewBinding

import app.wallpaper.LayoutDimens.getStatusBarHeight
import app.wallpaper.LayoutDimens.setStatusBarColor

class PreviewActivity : BaseActivity() {
    /**
     * Screen mode: 0 (DEFAULT_TYPE) shows a Wallpaper object, 1 an image path and 2 the app's
     * cached preview bitmap; any other value makes init load nothing.
     */
    @JvmField var type = 0
    private lateinit var myApp: MyApplication
    lateinit var binding: PreviewBinding
    /**
     * Filled from myApp.currentWallpaper only in mode 0; in other modes it stays the blank
     * Wallpaper() but is still passed to downloadWallpaper.
     */
    @JvmField var wallpaper = Wallpaper()
    /**
     * Set by init in modes 0 and 1; in mode 2 it stays empty and is still sent as the "path" extra
     * by handleImageClick.
     */
    @JvmField var imageUrl: String = ""
    var statusBarHeight: Int = 0
    /**
     * Bitmap that applyWallpaper sets; when it is null, applyWallpaper loads imageUrl instead. It
     * is written by mode 2 init, the share button, the edit paths, BitmapHolderTarget and the
     * fallback load, and it is cleared when back leaves the screen.
     */
    var currentBitmap: Bitmap? = null
    private var isEnabled = true

    /**
     * Set to 1 only by a successful result in onActivityResult.
     */
    var wallpaperChanged: Int = 0

    /** The slide toggle's state (EditPreviewClickListener kind 1), which nothing on this screen starts. */
    @JvmField var isExpanded = false
    @JvmField var slideFactor = 0f

    /** Set by editWallpaperResult: run when the editor comes back with a result. */
    var onEditResult: (() -> Unit)? = null

    /**
     * binding is assigned inside apply before the root is returned; because it is lateinit, any
     * read before this runs throws.
     */
    override fun createContentView(): ConstraintLayout = PreviewBinding.inflate(layoutInflater).apply {
        binding = this
    }.root

    public override fun setupClickListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnFavorite.setOnClickListener { handleFavoritePress() }
        // Each text label forwards to its button with performClick, so the label and the button
        // share one handler.
        binding.tvFavorite.setOnClickListener { binding.btnFavorite.performClick() }
        binding.btnShare.setOnClickListener {
            // The action is handed to openInterApp as a callback, so when or whether it runs
            // depends on that call; edit, download, set-as and set-to-lock follow the same
            // pattern.
            openInterApp(getString(R.string.add_interstitial_id), this) {
                // Only a BitmapDrawable is shared; any other drawable, or none, makes the action
                // do nothing. The bitmap goes back through Glide so that PreviewImageTarget
                // receives it in onResourceReady.
                binding.imgWallpaperFull.drawable.let {
                    if (it is BitmapDrawable) {
                        currentBitmap = it.bitmap
                        currentBitmap?.let { bitmap ->
                            Glide.with(this).asBitmap().load(bitmap)
                                .into(PreviewImageTarget(this))
                        }
                    }

                }
            }
        }
        binding.tvShare.setOnClickListener { binding.btnShare.performClick() }

        binding.btnPlaylist.setOnClickListener { showWallpaperInfo() }
        binding.tvPlaylist.setOnClickListener { binding.btnPlaylist.performClick() }

        binding.btnEdit.setOnClickListener {
            openInterApp(getString(R.string.add_interstitial_id), this) {
                editWallpaper()
            }
        }
        binding.tvEdit.setOnClickListener { binding.btnEdit.performClick() }

        binding.btnDownload.setOnClickListener {
            openInterApp(getString(R.string.add_interstitial_id), this) { downloadWallpaper() }
        }
        binding.tvDownload.setOnClickListener { binding.btnDownload.performClick() }

        binding.imgWallpaperFull.setOnClickListener(::handleImageClick)

        binding.btnSetAs.setOnClickListener {
            openInterApp(getString(R.string.add_interstitial_id), this) {
                showSetTo()
            }
        }
        // The set-to buttons pass 1 (home), 2 (lock) or 3 (home and lock) to applyWallpaper; of
        // the three, only lock goes through openInterApp.
        binding.llSetAs.btnSetToHome.setOnClickListener { applyWallpaper(1) }
        binding.llSetAs.btnSetToHomeAndLock.setOnClickListener { applyWallpaper(3) }
        binding.llSetAs.btnSetToLock.setOnClickListener {
            openInterApp(getString(R.string.add_interstitial_id), this) {
                applyWallpaper(2)
            }
        }
        // Cancel hides the panel with INVISIBLE while applyWallpaper uses GONE; showSetTo treats
        // both as hidden.
        binding.llSetAs.btnCancel.setOnClickListener { binding.llSetAs.root.visibility = View.INVISIBLE }
        // Consumes clicks on the panel so they do not reach the views behind it
        binding.llSetAs.root.setOnClickListener {}
    }

    public override fun onViewReady() {
        statusBarHeight = getStatusBarHeight(this)
    }

    public override fun init() {
        myApp = application as MyApplication
        // A missing extra falls back to DEFAULT_TYPE, so an intent without "type" opens mode 0.
        type = intent.getIntExtra("type", DEFAULT_TYPE)
        when (type) {
            DEFAULT_TYPE -> {
                wallpaper = myApp.currentWallpaper
                (if (wallpaper.favorite == 1) {
                    Glide.with(this).load(R.drawable.ic_favorite_on)
                } else {
                    Glide.with(this).load(R.drawable.ic_favorite_off)
                }).into(binding.btnFavorite)

                imageUrl = wallpaper.img_large.toString()
                Glide.with(this).load(imageUrl)
                    .into(binding.imgWallpaperFull)
                binding.tvFavorite.text = wallpaper.download.toString()
            }

            1 -> {
                // A missing "path" extra becomes the text "null" through toString(), and Glide is
                // then asked to load that text.
                imageUrl = intent.getStringExtra("path").toString()
                Glide.with(this).load(imageUrl)
                    .into(binding.imgWallpaperFull)
                // Mode 1 hides the favorite, download and info controls; edit stays visible, but
                // editWallpaper does nothing in this mode.
                binding.btnFavorite.visibility = View.INVISIBLE
                binding.tvFavorite.visibility = View.INVISIBLE
                binding.btnDownload.visibility = View.INVISIBLE
                binding.tvDownload.visibility = View.INVISIBLE
                binding.btnPlaylist.visibility = View.INVISIBLE
                binding.tvPlaylist.visibility = View.INVISIBLE
            }

            2 -> {
                // Mode 2 sets currentBitmap directly, so applyWallpaper uses it without loading
                // imageUrl; a null cachedPreview leaves the image view empty.
                currentBitmap = myApp.cachedPreview
                binding.imgWallpaperFull.setImageBitmap(currentBitmap)
                binding.btnFavorite.visibility = View.INVISIBLE
                binding.tvFavorite.visibility = View.INVISIBLE
                binding.btnDownload.visibility = View.INVISIBLE
                binding.tvDownload.visibility = View.INVISIBLE
                binding.btnEdit.visibility = View.INVISIBLE
                binding.tvEdit.visibility = View.INVISIBLE
                binding.btnPlaylist.visibility = View.INVISIBLE
                binding.tvPlaylist.visibility = View.INVISIBLE
            }
        }
    }

    // Kiểm tra và hiển thị thông tin wallpaper
    private fun showWallpaperInfo() {
        if (type == DEFAULT_TYPE) showWallpaperInfo(wallpaper, this)
    }

    // Xử lý khi nhấn vào yêu thích
    private fun handleFavoritePress() {
        if (type == DEFAULT_TYPE) {
            // The callback reads wallpaper.favorite after favoriteWallpaper finishes, so the label
            // and icon show whatever value it holds then; a duration of 0 is Toast.LENGTH_SHORT.
            favoriteWallpaper(wallpaper, this) {
                Toast.makeText(this, getString(R.string.favorite_wallpaper), 0).show()
                binding.tvFavorite.text = wallpaper.favorite.toString()
                if (wallpaper.favorite == 1) {
                    Glide.with(this).load(R.drawable.ic_favorite_on).into(binding.btnFavorite)
                } else {
                    Glide.with(this).load(R.drawable.ic_favorite_off).into(binding.btnFavorite)
                }
            }
        }
    }

    // Xử lý chỉnh sửa wallpaper
    private fun editWallpaper() {
        when (type) {
            DEFAULT_TYPE -> {
                // Only mode 0 can edit; the callback takes myApp.cachedBitmap, so the view and any
                // later set-as use the edited bitmap.
                editWallpaperResult(myApp.scaleWallpaper, this) {
                    currentBitmap = myApp.cachedBitmap
                    binding.imgWallpaperFull.setImageBitmap(currentBitmap)
                    Toast.makeText(this, getString(R.string.edit_success), 0).show()
                }
            }
        }
    }

    // Xử lý tải xuống wallpaper
    private fun downloadWallpaper() {
        // The mode is passed through to the helper; the callback refreshes the download label from
        // wallpaper.download.
        downloadWallpaper(this, wallpaper, type) {
            Toast.makeText(this, getString(R.string.download_success), 0).show()
            binding.tvDownload.text = wallpaper.download.toString()
        }
    }

    // Xử lý khi nhấn vào hình ảnh để xem chi tiết
    private fun handleImageClick(view: View) {
        // A click while the view has no drawable opens nothing.
        if ((view as ImageView).drawable != null) {
            if (type == DEFAULT_TYPE) {
                // In mode 0 the wallpaper is written back to the app; a drawable that is not a
                // bitmap leaves myApp.cachedPreview holding its previous bitmap.
                myApp.currentWallpaper = wallpaper
            }
            view.drawable.let {
                if (it is BitmapDrawable) {
                    myApp.cachedPreview = it.bitmap
                }
            }
            // The mode and imageUrl go out under the same "type" and "path" keys that init reads.
            startActivity(Intent(this, FullPreviewActivity::class.java).putExtra("type", type).putExtra("path", imageUrl))
        }
    }

    private fun showSetTo() {
        // Toggles the panel: VISIBLE becomes INVISIBLE, and INVISIBLE or GONE becomes VISIBLE.
        when (binding.llSetAs.root.visibility) {
            View.VISIBLE -> {
                binding.llSetAs.root.visibility = View.INVISIBLE
            }

            else -> {
                binding.llSetAs.root.visibility = View.VISIBLE
            }
        }
    }

    public override fun applyStatusBarColor() {
        setStatusBarColor(this, Color.parseColor("#2E3234"))
    }

    /**
     * The type parameter shadows the activity's type field, so here it is the target chosen by the
     * set-to button, not the screen mode.
     */
    private fun applyWallpaper(type: Int) {

        binding.llSetAs.root.visibility = View.GONE

        val bitmap = currentBitmap
        if (bitmap != null) {
            // setWallpaper runs on the IO dispatcher in lifecycleScope, off the main thread and
            // tied to the activity's lifecycle.
            lifecycleScope.launch(Dispatchers.IO) {
                setWallpaper(bitmap, type, this@PreviewActivity)
            }
        } else {
            // Nếu currentBitmap null, cần load bitmap từ URL
            Glide.with(this@PreviewActivity).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
                // Fallback when no bitmap is held: the result is kept in currentBitmap so later
                // taps skip the load, then it is set on the IO dispatcher.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    currentBitmap = resource // Lưu trữ vào currentBitmap
                    lifecycleScope.launch(Dispatchers.IO) {
                        setWallpaper(resource, type, this@PreviewActivity)
                    }
                }

                // The error toast is shown when the image can't be loaded.
                override fun onLoadFailed(placeholder: Drawable?) {
                    Toast.makeText(this@PreviewActivity, getString(R.string.unexpected_error_try_again), Toast.LENGTH_SHORT).show()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 111 is handled; any other code or a cancelled result
        // changes nothing.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    111 -> {
                        // currentBitmap is updated before onEditResult runs, so the callback
                        // already sees the edited bitmap.
                        currentBitmap = myApp.cachedBitmap
                        binding.imgWallpaperFull.setImageBitmap(currentBitmap)
                        wallpaperChanged = 1
                        onEditResult?.invoke()
                    }
                }
            }
        }
    }

    /**
     * The lint check is suppressed because the first branch returns without calling super.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back first closes an open set-as panel; only when the panel is hidden does back leave
        // the screen and drop currentBitmap.
        if (binding.llSetAs.root.visibility == View.VISIBLE) {
            binding.llSetAs.root.visibility = View.INVISIBLE
        } else {
            super.onBackPressed()
            currentBitmap = null
        }
    }

    companion object {
        /**
         * The mode that shows a full Wallpaper object; init, favorite, info, edit and
         * handleImageClick all compare type against it.
         */
        const val DEFAULT_TYPE = 0
        // Other names of the same constant, read by the listener kinds; the value is not used.
        const val DEFAULT_FLAG = DEFAULT_TYPE
        const val NO_VALUE = DEFAULT_TYPE
        const val ID = DEFAULT_TYPE
    }
}
