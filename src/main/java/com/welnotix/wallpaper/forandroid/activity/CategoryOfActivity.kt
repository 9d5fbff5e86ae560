/*
 * Shows a three-column grid of wallpapers, either one category paged from WallpaperLoader or, when
 * the "type_show" extra is non-zero, the list held by MyApplication. init wires the adapter and an
 * InfiniteScrollListener, then fills the grid. In category mode each scroll-triggered load filters
 * the loader's full output again and takes a longer prefix, so the shown list is replaced rather
 * than appended to. Favorite flags come from matching ids against PlaylistPrefs, both at start and
 * in onResume when the stored favorites have changed. binding is assigned only in
 * createContentView, so every other method depends on it having run.
 */
package com.welnotix.wallpaper.forandroid.activity

import app.adapter.WallpaperAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.google.gson.Gson
import com.welnotix.wallpaper.forandroid.MyApplication
import com.welnotix.wallpaper.forandroid.R
import com.welnotix.wallpaper.forandroid.model.Wallpaper
import com.zipoapps.ads.PhShimmerBannerAdView
import databinding.ActivityCategoryOfBinding
import listener.WallpaperActionCallback
import scroll.RecyclerScrollListener
import app.wallpaper.LayoutDimens
import app.wallpaper.PlaylistPrefs
import app.wallpaper.WallpaperLoader
import views.ViewFinder
import app.click.CategoryBackClickListener

class CategoryOfActivity : BaseActivity() {
    lateinit var binding: ActivityCategoryOfBinding
    /**
     * The list currently handed to the adapter; loadWallpapers replaces it with a fresh list on
     * every call.
     */
    var wallpapers = mutableListOf<Wallpaper>()
    var rotateAnimation: Animation? = null
    // Number of wallpapers shown; grows by 51 after every load
    var loadLimit = 51
    lateinit var wallpaperAdapter: WallpaperAdapter
    var favorites = mutableListOf<Wallpaper>()
    lateinit var myApp: MyApplication
    /**
     * Written by loadWallpapers and read by InfiniteScrollListener to stop further loads.
     */
    var reachedEnd: Boolean = false
    /**
     * Size of the list after the previous load, compared with the new size to detect that nothing
     * was added.
     */
    var lastLoadedCount = 0

    override fun onViewReady() {
    }

    override fun init() {
        // A missing extra gives 0, which selects category mode.
        val typeShow = intent.getIntExtra("type_show", 0)
        myApp = application as MyApplication
        wallpaperAdapter = WallpaperAdapter()
        binding.rvCategoryOf.adapter = wallpaperAdapter
        val layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rvCategoryOf.layoutManager = layoutManager
        // The listener gets typeShow so that only category mode pages on scroll.
        binding.rvCategoryOf.addOnScrollListener(InfiniteScrollListener(layoutManager, this, typeShow))
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_360)
        // Cached so that onResume can tell whether favorites were changed on another screen.
        favorites = PlaylistPrefs.getFavorites(this)
        if (typeShow == 0) {
            val nameCategoryView = intent.getStringExtra("name_category")
            binding.tvNameCategory.text = nameCategoryView
            // The first call shows up to 51 items and raises loadLimit to 102.
            loadWallpapers(this)
        } else {
            binding.tvNameCategory.text = "New Wallpaper"
            wallpapers = myApp.wallpapers
            // Each flag is reset to 0 first, so wallpapers that are no longer favorites clear; it
            // becomes 1 when any stored favorite has the same id.
            for (i in wallpapers.indices) {
                wallpapers[i].favorite = 0
                for (favoriteWall in favorites) {
                    if (wallpapers[i].id == favoriteWall.id) {
                        wallpapers[i].favorite = 1
                    }
                }
            }
            wallpaperAdapter.wallpapers = wallpapers
            wallpaperAdapter.notifyDataSetChanged()
        }
    }

    override fun setupClickListeners() {
        wallpaperAdapter.wallpaperListener = object : WallpaperActionCallback {
            // A non-zero isFavorite appends the wallpaper to the stored favorites. Zero removes
            // the first stored entry with the same id and writes the rest as JSON under
            // "key_arr_favorites" in the "SharedPreferences" file.
            override fun onFavoriteChanged(wall: Wallpaper, isFavorite: Int) {
                if (isFavorite != 0) {
                    val favorites = PlaylistPrefs.getFavorites(this@CategoryOfActivity)
                    favorites.add(wall)
                    PlaylistPrefs.saveFavorites(this@CategoryOfActivity, favorites)
                } else {
                    val favorites = PlaylistPrefs.getFavorites(this@CategoryOfActivity)
                    for (i in favorites.indices) {
                        if (favorites[i].id == wall.id) {
                            // break is needed because removal shifts later indices and shrinks the
                            // list, so continuing the index loop would read past its new end.
                            favorites.remove(favorites[i])
                            break
                        }
                    }
                    val sharedPreferences = getSharedPreferences("SharedPreferences", MODE_PRIVATE)
                    val gson = Gson()
                    sharedPreferences.edit().putString("key_arr_favorites", gson.toJson(favorites)).apply()
                }
                for (w in wallpapers) {
                    if (w.id == wall.id) {
                        wall.favorite = isFavorite
                    }
                }
                wallpaperAdapter.notifyDataSetChanged()
            }

            override fun onWallpaperClick(wall: Wallpaper) {
                val previewIntent = Intent(this@CategoryOfActivity, PreviewActivity::class.java)
                // The chosen wallpaper reaches PreviewActivity through
                // MyApplication.currentWallpaper; the intent carries only "type" = 0.
                myApp.currentWallpaper = wall
                previewIntent.putExtra("type", 0)
                startActivity(previewIntent)
            }
        }
        binding.btnBack.setOnClickListener(CategoryBackClickListener(this))
    }

    override fun createContentView(): ConstraintLayout {
        // Each required child is looked up in turn, and _missingId is updated before each lookup
        // so that the exception names the first view that is absent.
        var _rootView = layoutInflater.inflate(R.layout.activity_category_of, null, false)
        // Id of the view being looked up, reported if it is missing
        var _missingId = R.id.banner_container
        val _r_bannerContainer = ViewFinder.findChildViewById<PhShimmerBannerAdView>(R.id.banner_container, _rootView)
        if (_r_bannerContainer != null) {
            _missingId = R.id.btn_back
            val _r_btnBack = ViewFinder.findChildViewById<ImageView>(R.id.btn_back, _rootView)
            if (_r_btnBack != null) {
                _missingId = R.id.loading
                val _r_loading = ViewFinder.findChildViewById<ImageView>(R.id.loading, _rootView)
                if (_r_loading != null) {
                    _missingId = R.id.rv_category_of
                    val _r_rvCategoryOf = ViewFinder.findChildViewById<RecyclerView>(R.id.rv_category_of, _rootView)
                    if (_r_rvCategoryOf != null) {
                        _missingId = R.id.tv_name_category
                        val _r_tvNameCategory = ViewFinder.findChildViewById<TextView>(R.id.tv_name_category, _rootView)
                        if (_r_tvNameCategory != null) {
                            // Reached only when all five lookups succeed.
                            binding = ActivityCategoryOfBinding(_rootView as ConstraintLayout, _r_btnBack, _r_loading, _r_rvCategoryOf, _r_tvNameCategory)
                            return _rootView
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(_rootView.resources.getResourceName(_missingId)))
    }

    override fun applyStatusBarColor() {
        LayoutDimens.setStatusBarColor(this, Color.parseColor("#1A1B1F"))
    }

    /**
     * Worked example for a category with 120 wallpapers: the calls show 51, 102, 120 and again 120
     * items. The fourth call matches lastLoadedCount, so reachedEnd becomes true, and loadLimit
     * has grown to 255.
     */
    fun loadWallpapers(context: Context) {
        val idCategory: Int = intent.getIntExtra("id_category", 0)
        // A missing "id_category" extra filters on 0.
        wallpapers = WallpaperLoader.loadWallpapers(context).filter { it.category_id == idCategory }.take(loadLimit).toMutableList()
        wallpaperAdapter.wallpapers = wallpapers
        wallpaperAdapter.notifyDataSetChanged()
        loadLimit += 51
        // No new items since the last load means the end of the category was reached
        if (lastLoadedCount != wallpapers.size) {
            reachedEnd = false
            lastLoadedCount = wallpapers.size
        } else {
            reachedEnd = true
        }
        // Stops the spinner that onLoadMore starts before calling this method.
        binding.loading.clearAnimation()
        binding.loading.visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Compares the cached list with a freshly read one using List equality. On a difference,
        // the flags are recomputed the same way as in init's non-category branch.
        if (favorites != PlaylistPrefs.getFavorites(this)) {
            favorites = PlaylistPrefs.getFavorites(this)
            for (i in wallpapers.indices) {
                wallpapers[i].favorite = 0
                for (favoriteWall in favorites) {
                    if (wallpapers[i].id == favoriteWall.id) {
                        wallpapers[i].favorite = 1
                    }
                }
            }
            wallpaperAdapter.wallpapers = wallpapers
            wallpaperAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Nested rather than inner, so it keeps the activity in an explicit field. type is the
     * "type_show" value read in init.
     */
    class InfiniteScrollListener(layoutManager: GridLayoutManager, private val activity: CategoryOfActivity, private val type: Int) : RecyclerScrollListener(layoutManager) {
        // Only a category (type 0) pages: loadWallpapers shows up to 51 more, sets reachedEnd when
        // nothing new came, and hides the spinner again.
        override fun onLoadMore() {
            if (type == 0 && !activity.reachedEnd) {
                activity.binding.loading.visibility = View.VISIBLE
                activity.binding.loading.startAnimation(activity.rotateAnimation)
                activity.loadWallpapers(activity)
            }
        }
    }
}
