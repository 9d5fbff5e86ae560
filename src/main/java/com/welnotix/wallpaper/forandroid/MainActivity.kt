/*
 * Main screen that hosts four pages in a ViewPager2, which the bottom navigation switches through
 * a shared SettingsPanel. createContentView builds the binding by looking up each required child
 * view. init reads that binding to wire the nav buttons, fill the pager and install back handling.
 * setupClickListeners reads editNavMain, which init assigns, so it then connects the panel's
 * listener that changes pages and toggles toolbar buttons. onResume keeps offering a disconnect
 * dialog until one connected check passes, and onActivityResult sends a picked image on to the
 * edit screen.
 */
package com.welnotix.wallpaper.forandroid

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.viewpager2.widget.ViewPager2
import app.adapter.FragmentListAdapter
import anim.AnimationEndAction
import base.BaseActivity
import app.callback.DismissCallback
import views.ViewFinder
import com.welnotix.wallpaper.forandroid.activity.CategoryOfActivity
import com.welnotix.wallpaper.forandroid.activity.EditActivity
import com.welnotix.wallpaper.forandroid.model.Category
import com.zipoapps.ads.PhShimmerBannerAdView
import config.ConfigKeys
import databinding.MainBinding
import app.dialog.DisconnectDialog
import app.wallpaper.fragments.CollectionFragment
import app.wallpaper.fragments.HomeFragment
import app.wallpaper.fragments.MeFragment
import app.wallpaper.fragments.SelectableListFragment
import app.ui.ActionRunnable
import app.click.EditClickListener
import app.ui.ToolbarClickListener
import app.click.NavClickListener
import app.click.SaveClickListener
import app.click.NoOpClickListener
import nav.SettingsPanel
import premium.PremiumManager
import premium.PremiumStatus
import premium.RateAction
import rate.RateManager
import tasks.TaskStartAction
import app.wallpaper.LayoutDimens
import app.wallpaper.PermissionHelper
import app.click.PlaylistsTabClickListener
import app.ui.actions.EditButtonHideAction

class MainActivity  : BaseActivity() {

    /**
     * Turns true only after a resume finds the network connected and homeFragment set; from then
     * on onResume skips the network check.
     */
    var networkChecked = false
    lateinit var app: MyApplication
    lateinit var binding: MainBinding
    lateinit var adapterNavMain: FragmentListAdapter
    lateinit var permissionHelper: PermissionHelper
    private val list = mutableListOf<Category>()
    var homeFragment: HomeFragment? = null
    var collectionsFragment: CollectionFragment? = null
    var playlistFragment: SelectableListFragment? = null
    var meFragment: MeFragment? = null

    lateinit var editNavMain: SettingsPanel
    // One dialog for every resume, so a dialog shown offline is the one cancelled once online.
    private val disconnectDialog by lazy { DisconnectDialog(this) }

    /**
     * Reads binding, so createContentView must already have assigned it; the application cast
     * requires MyApplication to be the process's Application class.
     */
    override fun init() {
        app = application as MyApplication
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                0
            )
        }
        // One panel instance receives the binding and is shared by every nav listener, so all of
        // them act on the same selection.
        val editNav = SettingsPanel().apply {
            this.binding = this@MainActivity.binding
        }

        // Setting any click listener makes the bar clickable, so taps on its background stop at
        // the bar.
        binding.llNav.setOnClickListener(NoOpClickListener())
        binding.btnNavHome.setOnClickListener(NavClickListener(editNav, 3))
        binding.btnNavCollections.setOnClickListener(SaveClickListener(editNav, 3))
        binding.btnNavMyPlaylist.setOnClickListener(PlaylistsTabClickListener(editNav))
        binding.btnNavMe.setOnClickListener(ToolbarClickListener(editNav, 3))


        this.editNavMain = editNav

        homeFragment = HomeFragment()
        collectionsFragment = CollectionFragment()
        playlistFragment = SelectableListFragment()
        meFragment = MeFragment()

        // The add order fixes the page indexes: 0 home, 1 collections, 2 playlists, 3 me;
        // onSelected depends on index 2 being the playlists page.
        adapterNavMain = FragmentListAdapter(supportFragmentManager, lifecycle).apply {
          fragments = ArrayList()
        }

        adapterNavMain.fragments.add(homeFragment!!)
        adapterNavMain.fragments.add(collectionsFragment!!)
        adapterNavMain.fragments.add(playlistFragment!!)
        adapterNavMain.fragments.add(meFragment!!)

        binding.vp2.adapter = adapterNavMain
        // With swiping off, pages change only through setCurrentItem calls.
        binding.vp2.isUserInputEnabled = false

        // API 33 and up asks for READ_MEDIA_IMAGES, API 29 to 32 for READ_EXTERNAL_STORAGE alone,
        // and anything older for read plus write storage access.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        permissionHelper = PermissionHelper(this@MainActivity, permissions)

        // The callback is always enabled, so back never reaches the default handling; the activity
        // closes only through the finish call below.
        onBackPressedDispatcher.addCallback(
            this,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // ViewPager2 tags its fragments with "f" followed by the item id
                    val currentFragment = supportFragmentManager.findFragmentByTag("f" + binding.vp2.currentItem)
                    // Back acts here when the home page shows or the nav bar is hidden; on any
                    // other visible page it falls through to returning home.
                    if (currentFragment is HomeFragment || binding.llNav.visibility == View.INVISIBLE) {
                        // While the nav bar is invisible, back empties the playlist selection
                        // instead of leaving the screen.
                        if (binding.llNav.visibility == View.INVISIBLE) {
                            val fragment = playlistFragment
                            if (fragment != null) {
                                fragment.playlistAdapter?.selectedPlaylists!!.clear()
                                fragment.playlistAdapter?.selectedPositions!!.clear()
                                // Both selection lists are cleared first so the full redraw shows
                                // every item unselected, and then the fragment refreshes its own
                                // selection display.
                                fragment.playlistAdapter?.notifyDataSetChanged()
                                fragment.refreshSelection()
                            }
                        } else if (binding.llNav.visibility == View.VISIBLE) {
                            val premiumManager = PremiumManager.instance
                            val rateManager = premiumManager.rateManager
                            val settings = rateManager.configuration

                            if (settings.isEnabled(ConfigKeys.RATE_ON_EXIT)) {
                                // VALIDATE_INTENT shows the pop-up only if the stored rate_intent
                                // is exactly "positive"; a missing value reads as "" and gives
                                // false. ALL always shows it and NONE never does.
                                val showRate = when (settings.getValue(ConfigKeys.RATE_DIALOG_MODE)) {
                                    RateManager.Mode.VALIDATE_INTENT -> rateManager.preferences.getString("rate_intent", "") == "positive"
                                    RateManager.Mode.ALL -> true
                                    RateManager.Mode.NONE -> false
                                }
                                if (showRate) {
                                    // Show the rate pop-up
                                    RateManager.showRateOnExit(this@MainActivity, RateAction(this@MainActivity, premiumManager))
                                    // Returning here skips the exit check, so the activity stays
                                    // open behind the rate pop-up.
                                    return
                                }
                            }

                            // When the exit handler refuses, back does nothing and the activity
                            // stays.
                            if (premiumManager.exitHandler.canExit(this@MainActivity)) {
                                finish()
                            }
                        }
                    } else {
                        // Clicking Home runs the same listener as a tap, so the panel selection
                        // and the visible page change together.
                        binding.btnNavHome.performClick()
                    }
                }
            },
        )
    }

    /**
     * Inflates with no parent, so the layout's root is returned unattached and becomes the
     * activity content.
     */
    override fun createContentView(): ConstraintLayout {
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Look up every required child; the first missing one is reported by its id
        var id = R.id.banner
        // The labelled do/while(false) runs exactly once; any break@bind jumps past it to the
        // throw, where id still names the lookup that failed.
        bind@ do {
            // The banner and tv_wallpaper are only checked for presence; neither is passed into
            // MainBinding.
            ViewFinder.findChildViewById<PhShimmerBannerAdView>(R.id.banner, view) ?: break@bind
            id = R.id.btn_add_playlist
            val btnAddPlaylist = ViewFinder.findChildViewById<ImageView>(R.id.btn_add_playlist, view) ?: break@bind
            id = R.id.btn_edit
            val btnEdit = ViewFinder.findChildViewById<ImageView>(R.id.btn_edit, view) ?: break@bind
            id = R.id.btn_nav_collections
            val btnNavCollections = ViewFinder.findChildViewById<ConstraintLayout>(R.id.btn_nav_collections, view) ?: break@bind
            id = R.id.btn_nav_home
            val btnNavHome = ViewFinder.findChildViewById<ConstraintLayout>(R.id.btn_nav_home, view) ?: break@bind
            id = R.id.btn_nav_me
            val btnNavMe = ViewFinder.findChildViewById<ConstraintLayout>(R.id.btn_nav_me, view) ?: break@bind
            id = R.id.btn_nav_my_playlist
            val btnNavMyPlaylist = ViewFinder.findChildViewById<ConstraintLayout>(R.id.btn_nav_my_playlist, view) ?: break@bind
            id = R.id.btn_premium
            val btnPremium = ViewFinder.findChildViewById<ImageView>(R.id.btn_premium, view) ?: break@bind
            id = R.id.btn_select_all
            val btnSelectAll = ViewFinder.findChildViewById<ImageView>(R.id.btn_select_all, view) ?: break@bind
            id = R.id.img_nav_collections
            val imgNavCollections = ViewFinder.findChildViewById<ImageView>(R.id.img_nav_collections, view) ?: break@bind
            id = R.id.img_nav_home
            val imgNavHome = ViewFinder.findChildViewById<ImageView>(R.id.img_nav_home, view) ?: break@bind
            id = R.id.img_nav_me
            val imgNavMe = ViewFinder.findChildViewById<ImageView>(R.id.img_nav_me, view) ?: break@bind
            id = R.id.img_nav_my_playlist
            val imgNavMyPlaylist = ViewFinder.findChildViewById<ImageView>(R.id.img_nav_my_playlist, view) ?: break@bind
            id = R.id.ll_nav
            val llNav = ViewFinder.findChildViewById<ConstraintLayout>(R.id.ll_nav, view) ?: break@bind
            id = R.id.tv_nav_collections
            val tvNavCollections = ViewFinder.findChildViewById<TextView>(R.id.tv_nav_collections, view) ?: break@bind
            id = R.id.tv_nav_home
            val tvNavHome = ViewFinder.findChildViewById<TextView>(R.id.tv_nav_home, view) ?: break@bind
            id = R.id.tv_nav_me
            val tvNavMe = ViewFinder.findChildViewById<TextView>(R.id.tv_nav_me, view) ?: break@bind
            id = R.id.tv_nav_my_playlist
            val tvNavMyPlaylist = ViewFinder.findChildViewById<TextView>(R.id.tv_nav_my_playlist, view) ?: break@bind
            id = R.id.tv_position_select
            val tvPositionSelect = ViewFinder.findChildViewById<TextView>(R.id.tv_position_select, view) ?: break@bind
            id = R.id.tv_wallpaper
            ViewFinder.findChildViewById<TextView>(R.id.tv_wallpaper, view) ?: break@bind
            id = R.id.view_line
            val viewLine = ViewFinder.findChildViewById<View>(R.id.view_line, view) ?: break@bind
            id = R.id.vp2
            val vp2 = ViewFinder.findChildViewById<ViewPager2>(R.id.vp2, view) ?: break@bind

            // The root must be a ConstraintLayout, or this cast throws after every child lookup
            // has already succeeded.
            binding = MainBinding(
                view as ConstraintLayout, btnAddPlaylist,
                btnEdit, btnNavCollections, btnNavHome, btnNavMe,
                btnNavMyPlaylist, btnPremium, btnSelectAll, imgNavCollections, imgNavHome,
                imgNavMe, imgNavMyPlaylist, llNav, tvNavCollections, tvNavHome,
                tvNavMe, tvNavMyPlaylist, tvPositionSelect, viewLine, vp2
            )
            return binding.root
        } while (false)

        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupClickListeners() {
        binding.btnPremium.setOnClickListener(ToolbarClickListener(this, 0))
        binding.btnEdit.setOnClickListener(EditClickListener(this, 3))

        editNavMain.listener = object : SettingsPanel.Listener {
            // index is the pager page; the premium button shows only for non-premium users, and
            // the add-playlist button only on page 2.
            override fun onSelected(index: Int) {
                binding.vp2.setCurrentItem(index)
                binding.btnPremium.visibility = if (!PremiumStatus.isPremium()) View.VISIBLE else View.GONE
                if (index == 2) {
                    binding.btnAddPlaylist.visibility = View.VISIBLE
                } else {
                    binding.btnAddPlaylist.visibility = View.GONE
                }
            }
        }
        // The panel starts with the first entry selected, once the listener above hears it.
        editNavMain.select(0)
    }

    override fun onViewReady() {
    }

    /**
     * Paints the status bar with a fixed dark colour through LayoutDimens.
     */
    override fun applyStatusBarColor() {
        LayoutDimens.setStatusBarColor(this, Color.parseColor("#1A1B1F"))
    }

    /**
     * Opens the category screen, passing the category's id and name plus a type_show of 0 as
     * extras.
     */
    fun showCategory(category: Category) {
        val intent = Intent(this, CategoryOfActivity::class.java)
        intent.putExtra("id_category", category.id)
        intent.putExtra("name_category", category.name)
        intent.putExtra("type_show", 0)
        startActivity(intent)
    }

    /**
     * A callable object, so other code can hold it as a () -> Unit that opens the image picker for
     * the given activity.
     */
    class PickImageAction(val activity: MainActivity) : () -> Unit {
        override fun invoke() {
            val index = defaultIndex
            activity.pickImage()
        }
    }

    fun pickImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf(
                "image/jpeg",
                "image/png"
            )
        )
        PremiumManager.instance.prepareExternalLaunch()
        startActivityForResult(intent, 2411)
    }

    /**
     * When opened is true, the nav bar slides down to 87.5% of the screen height and the edit
     * button to 95%; on a 2000 px screen that is 1750 px and 1900 px. When false, both return to
     * 0. Each animation runs for 500 ms.
     */
    fun setNavVisible(opened: Boolean) {

        val y1 = resources.displayMetrics.heightPixels * 0.875
        val y2 = resources.displayMetrics.heightPixels * 0.95

        // Cache commonly used values

        val animDelay = 500L
        val btnNavMenu = binding.llNav
        val btnEditMenu = binding.btnEdit

        val animator: ViewPropertyAnimator
        if (opened) {
            btnNavMenu.animate() // Collapse
                .translationY(y1.toFloat())
                .withEndAction(ActionRunnable(this, 0))
                .setDuration(animDelay)
                .start()

            animator = btnEditMenu.animate() // Collapse
                .translationY(y2.toFloat())
                .withEndAction(EditButtonHideAction(this))
        } else {
            // Expand
            btnNavMenu.animate()
                .translationY(0f)
                .withStartAction(AnimationEndAction(this, 1))
                .setDuration(animDelay)
                .start()

            animator = btnEditMenu.animate() // Expand
                .translationY(0f)
                .withStartAction(TaskStartAction(this, 1))
        }
        // Both branches only configure the edit button's animator, so its duration and start are
        // applied once here.
        animator.setDuration(animDelay).start()
    }

    override fun onResume() {
        super.onResume()

        // Refreshed on every resume, so the premium button hides as soon as the user becomes
        // premium.
        binding.btnPremium.visibility = if (!PremiumStatus.isPremium()) View.VISIBLE else View.GONE

        if (networkChecked) {
            return
        }

        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Counts as connected only when an active network exists and reports itself connected.
        val isNetworkConnected = cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected

        if (!isNetworkConnected) {
            // The callback is reassigned on each offline resume: confirming opens Wi-Fi settings,
            // and cancelling does nothing.
            disconnectDialog.helper = object : DismissCallback {
                override fun onCancel() {

                }
                override fun onConfirm() {
                    PremiumManager.instance.prepareExternalLaunch()
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    this@MainActivity.startActivity(intent)
                }
            }
            // Not cancelable, so the back key and outside touches cannot dismiss it; only its own
            // buttons or a later online resume can.
            disconnectDialog.setCancelable(false)
            disconnectDialog.show()
        } else {
            // Returning here leaves networkChecked false, so the next resume checks the network
            // again.
            if (homeFragment == null) return

            if (disconnectDialog.isShowing) {
                disconnectDialog.cancel()
            }

            networkChecked = true
        }
    }

    /**
     * Handles only a successful result for request 2411 with non-null data; anything else is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (resultCode == RESULT_OK && requestCode == 2411) {
            try {
                // A result without a URI throws at the !! and ends up in the catch below, which
                // shows the error toast instead of opening the editor.
                val imageUri = data.data!!.toString()
                val intent = Intent(this, EditActivity::class.java)
                intent.putExtra("image_path", imageUri)
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(this, "Error: Can not open image", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {

        const val defaultIndex = 0
    }
}
