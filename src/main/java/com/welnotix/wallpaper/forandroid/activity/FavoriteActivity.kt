/*
 * Shows the stored favorites in a three-column grid. They are read once in init from
 * PlaylistPrefs, and each one is flagged as favorite. Toggling a tile removes every entry with
 * that id from the in-memory list, redraws the grid, and writes the remaining list as JSON under
 * "key_arr_favorites" in the "SharedPreferences" file. The empty-state text appears when the list
 * is empty at start or becomes empty. Tapping a tile passes it through
 * MyApplication.currentWallpaper to PreviewActivity.
 */
package com.welnotix.wallpaper.forandroid.activity

import app.adapter.WallpaperAdapter
import android.content.Intent
import android.graphics.Color
import android.view.View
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
import databinding.ActivityFavoriteBinding
import listener.WallpaperActionCallback
import app.ui.ActionClickListener
import app.wallpaper.LayoutDimens
import app.wallpaper.PlaylistPrefs
import views.ViewFinder

class FavoriteActivity : BaseActivity() {
    lateinit var myApp: MyApplication
    lateinit var binding: ActivityFavoriteBinding
    /**
     * The in-memory copy that removals change and that is written back on every toggle.
     */
    var favorites = mutableListOf<Wallpaper>()
    lateinit var favoritesAdapter: WallpaperAdapter

    override fun onViewReady() {
    }

    override fun init() {
        myApp = application as MyApplication
        favoritesAdapter = WallpaperAdapter()
        binding.rvFavorites.adapter = favoritesAdapter
        binding.rvFavorites.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        favorites = PlaylistPrefs.getFavorites(this)
        // When the list is empty, the adapter is given nothing and only the empty-state text is
        // shown.
        if (favorites.size > 0) {
            for (w in favorites) {
                // Every entry here is a favorite, so each flag is set to 1 regardless of what was
                // stored.
                w.favorite = 1
            }
            favoritesAdapter.wallpapers = favorites
            favoritesAdapter.notifyDataSetChanged()
        } else {
            binding.tvNoFavorites.visibility = View.VISIBLE
        }
    }

    override fun setupClickListeners() {
        binding.btnBack.setOnClickListener(ActionClickListener(this, 1))
        favoritesAdapter.wallpaperListener = object : WallpaperActionCallback {
            // isFavorite is not read; any toggle on this screen removes the wallpaper.
            override fun onFavoriteChanged(wall: Wallpaper, isFavorite: Int) {
                // Matches are collected first and removed afterwards, because removing from
                // favorites while iterating over it would fail.
                val temp = mutableListOf<Wallpaper>()
                for (w in favorites) {
                    if (w.id == wall.id) {
                        temp.add(w)
                    }
                }
                favorites.removeAll(temp)
                favoritesAdapter.notifyDataSetChanged()
                val sharedPreferences = getSharedPreferences("SharedPreferences", MODE_PRIVATE)
                val gson = Gson()
                sharedPreferences.edit().putString("key_arr_favorites", gson.toJson(favorites)).apply()
                // The text is only ever made visible here, because the shown code never adds
                // entries back to this list.
                if (favorites.size == 0) {
                    binding.tvNoFavorites.visibility = View.VISIBLE
                }
            }

            override fun onWallpaperClick(wall: Wallpaper) {
                val previewIntent = Intent(this@FavoriteActivity, PreviewActivity::class.java)
                myApp.currentWallpaper = wall
                previewIntent.putExtra("type", 0)
                startActivity(previewIntent)
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        // Five views must exist, but the binding takes only the back button, the grid and the
        // empty-state text besides the root.
        var _rootView = layoutInflater.inflate(R.layout.activity_favorite, null, false)
        // Id of the view being looked up, reported if it is missing
        var _missingId = R.id.banner_container
        val _r_bannerContainer = ViewFinder.findChildViewById<PhShimmerBannerAdView>(R.id.banner_container, _rootView)
        if (_r_bannerContainer != null) {
            _missingId = R.id.btn_back
            val _r_btnBack = ViewFinder.findChildViewById<ImageView>(R.id.btn_back, _rootView)
            if (_r_btnBack != null) {
                _missingId = R.id.rv_favorites
                val _r_rvFavorites = ViewFinder.findChildViewById<RecyclerView>(R.id.rv_favorites, _rootView)
                if (_r_rvFavorites != null) {
                    _missingId = R.id.tv_name_category
                    val r_tvNameCategory = ViewFinder.findChildViewById<TextView>(R.id.tv_name_category, _rootView)
                    if (r_tvNameCategory != null) {
                        _missingId = R.id.tv_no_favorites
                        val _r_tvNoFavorites = ViewFinder.findChildViewById<TextView>(R.id.tv_no_favorites, _rootView)
                        if (_r_tvNoFavorites != null) {
                            binding = ActivityFavoriteBinding(_rootView as ConstraintLayout, _r_btnBack, _r_rvFavorites, _r_tvNoFavorites)
                            return _rootView
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(_rootView.resources.getResourceName(_missingId)))
    }

    override fun applyStatusBarColor() {
        LayoutDimens.setStatusBarColor(this@FavoriteActivity, Color.parseColor("#1A1B1F"))
    }
}
