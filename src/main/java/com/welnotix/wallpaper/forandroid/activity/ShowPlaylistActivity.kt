/*
 * Shows one stored playlist's wallpapers in a three-column grid and lets the user add images,
 * select and delete them, rename the playlist, set its timer and wallpaper target, and play or
 * pause it. init loads the playlist from PlaylistPrefs and builds adapterItems as a blank
 * placeholder entry followed by the playlist's wallpapers, then wires the adapter callbacks and a
 * drag helper. Every edit ends in savePlaylist, which writes the playlist back into its slot in
 * the stored list and, when this playlist is the playing one, also notifies MyService. binding is
 * lateinit and assigned in createContentView, so init and setupClickListeners need that to have
 * run first.
 */
package com.welnotix.wallpaper.forandroid.activity

import app.adapter.WallpaperPlaylistAdapter
import premium.PremiumManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import binding.ControlPlaylistBinding
import binding.SetToShowBinding
import binding.ShowPlaylistBinding
import app.callback.DismissCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.click.DeleteSelectedClickListener
import app.click.LockTargetClickListener
import app.click.PanelCloseClickListener
import app.click.TimerRowClickListener
import com.welnotix.wallpaper.forandroid.MyApplication
import com.welnotix.wallpaper.forandroid.R
import com.welnotix.wallpaper.forandroid.model.Playlist
import com.welnotix.wallpaper.forandroid.model.WallpaperPlaylist
import com.welnotix.wallpaper.forandroid.service.MyService
import com.zipoapps.ads.PhShimmerBannerAdView
import app.dialog.CreatePlaylistDialog
import app.dialog.TimerDialog
import app.dialog.CheckPhoneDialog
import app.click.ActionClickListener
import app.click.ActionClickListener2
import app.click.EditPreviewClickListener
import app.click.NavClickListener
import app.click.PlaylistActionClickListener
import app.click.PlaylistActionListener
import app.click.PlaylistDragCallback
import app.click.PreviewClickListener
import app.click.SaveClickListener
import app.click.ToolbarClickListener
import app.click.WallpaperClickListener
import app.click.WallpaperToggleListener
import tasks.ActivityTask
import ui.ActionUiClickListener
import ui.ToolbarUiClickListener
import app.wallpaper.ImageShareUtil
import app.wallpaper.LayoutDimens
import app.wallpaper.PlaylistPrefs
import app.wallpaper.PremiumHelperSetup
import views.ViewFinder as ViewLookup

class ShowPlaylistActivity : BaseActivity() {
    /**
     * Index of this playlist in the stored playlist list, read from the "position" extra in init.
     * savePlaylist overwrites that slot, and the code compares it with the stored playing index to
     * decide whether to notify the service.
     */
    @JvmField
    var position = -1
    lateinit var binding: ShowPlaylistBinding
    lateinit var aWallpaper: WallpaperPlaylistAdapter
    /**
     * Backing list of the grid. Index 0 is always a blank WallpaperPlaylist added in init, and the
     * real wallpapers follow it, so a playlist of 3 wallpapers gives 4 items. saveWallpapers and
     * updateSelectionCount both rely on that extra first entry.
     */
    @JvmField
    val adapterItems: ArrayList<WallpaperPlaylist> = ArrayList()
    /**
     * Only read in init, to copy the playlist's wallpapers into adapterItems after the
     * placeholder.
     */
    var playlistWallpapers: ArrayList<WallpaperPlaylist> = ArrayList()
    @JvmField
    var playlist: Playlist? = null
    /**
     * Holds the target type last stored by applyTarget (1 lock, 2 both), not a count of selected
     * items.
     */
    @JvmField
    var selectionCount = 0
    /**
     * Set in init: true when position equals the stored "key_playlist_playing" value, which
     * chooses the Pause or Play label.
     */
    @JvmField
    var isPlaying = false
    /**
     * Cleared just before the image picker opens and set back to true on the next onResume.
     */
    var canResume = true

    override fun createContentView(): ConstraintLayout {
        // Inflated with no parent and attachToRoot false; the result is cast to ConstraintLayout
        // further down, so the layout root has to be one.
        val view = layoutInflater.inflate(R.layout.activity_show_playlist, null, false)

        // Looks up every view of the layout and reports the first missing ID
        fun missing(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // The banner is only checked for presence; its reference is not passed to the binding.
        ViewLookup.findChildViewById(R.id.banner_container, view) as PhShimmerBannerAdView?
            ?: missing(view, R.id.banner_container)
        val btnAction = ViewLookup.findChildViewById(R.id.btn_action, view) as ConstraintLayout?
            ?: missing(view, R.id.btn_action)
        val btnBack = ViewLookup.findChildViewById(R.id.btn_back, view) as ImageView?
            ?: missing(view, R.id.btn_back)
        val btnCancelDelete = ViewLookup.findChildViewById(R.id.btn_cancel_delete, view) as ImageView?
            ?: missing(view, R.id.btn_cancel_delete)
        val btnControl = ViewLookup.findChildViewById(R.id.btn_control, view) as ImageView?
            ?: missing(view, R.id.btn_control)
        val btnDelete = ViewLookup.findChildViewById(R.id.btn_delete, view) as TextView?
            ?: missing(view, R.id.btn_delete)
        val btnSelectAll = ViewLookup.findChildViewById(R.id.btn_select_all, view) as ImageView?
            ?: missing(view, R.id.btn_select_all)
        val imgAction = ViewLookup.findChildViewById(R.id.img_action, view) as ImageView?
            ?: missing(view, R.id.img_action)
        // The control panel's children are looked up inside this sub-view rather than the whole
        // layout, because btn_cancel and view_line also exist in the set-to panel and a lookup
        // from the root could return the wrong copy.
        val controlView = ViewLookup.findChildViewById(R.id.ll_control_playlist, view) as View?
            ?: missing(view, R.id.ll_control_playlist)

        val btnCancel = ViewLookup.findChildViewById(R.id.btn_cancel, controlView) as TextView?
            ?: missing(controlView, R.id.btn_cancel)
        // These image and label views are only checked to exist; the binding below takes just the
        // rows, the previews, the cancel button and the line.
        ViewLookup.findChildViewById(R.id.img_delete, controlView) as ImageView?
            ?: missing(controlView, R.id.img_delete)
        ViewLookup.findChildViewById(R.id.img_edit_text, controlView) as ImageView?
            ?: missing(controlView, R.id.img_edit_text)
        ViewLookup.findChildViewById(R.id.img_set_to, controlView) as ImageView?
            ?: missing(controlView, R.id.img_set_to)
        ViewLookup.findChildViewById(R.id.img_timer, controlView) as ImageView?
            ?: missing(controlView, R.id.img_timer)
        val llDelete = ViewLookup.findChildViewById(R.id.ll_delete, controlView) as ConstraintLayout?
            ?: missing(controlView, R.id.ll_delete)
        val llEditText = ViewLookup.findChildViewById(R.id.ll_edit_text, controlView) as ConstraintLayout?
            ?: missing(controlView, R.id.ll_edit_text)
        val llSetTo = ViewLookup.findChildViewById(R.id.ll_set_to, controlView) as ConstraintLayout?
            ?: missing(controlView, R.id.ll_set_to)
        val llTimer = ViewLookup.findChildViewById(R.id.ll_timer, controlView) as ConstraintLayout?
            ?: missing(controlView, R.id.ll_timer)
        ViewLookup.findChildViewById(R.id.tv_delete, controlView) as TextView?
            ?: missing(controlView, R.id.tv_delete)
        ViewLookup.findChildViewById(R.id.tv_edit_text, controlView) as TextView?
            ?: missing(controlView, R.id.tv_edit_text)
        val tvEditTextPreview = ViewLookup.findChildViewById(R.id.tv_edit_text_preview, controlView) as TextView?
            ?: missing(controlView, R.id.tv_edit_text_preview)
        ViewLookup.findChildViewById(R.id.tv_set_to, controlView) as TextView?
            ?: missing(controlView, R.id.tv_set_to)
        val tvSetToPreview = ViewLookup.findChildViewById(R.id.tv_set_to_preview, controlView) as TextView?
            ?: missing(controlView, R.id.tv_set_to_preview)
        ViewLookup.findChildViewById(R.id.tv_timer, controlView) as TextView?
            ?: missing(controlView, R.id.tv_timer)
        val tvTimerPreview = ViewLookup.findChildViewById(R.id.tv_timer_preview, controlView) as TextView?
            ?: missing(controlView, R.id.tv_timer_preview)
        val controlViewLine = ViewLookup.findChildViewById(R.id.view_line, controlView) as View?
            ?: missing(controlView, R.id.view_line)
        // The panel root is cast to ConstraintLayout here, so a different root type in the
        // included layout fails with ClassCastException.
        val controlPlaylist = ControlPlaylistBinding(controlView as ConstraintLayout,
            btnCancel, llDelete, llEditText, llSetTo, llTimer,
            tvEditTextPreview, tvSetToPreview, tvTimerPreview, controlViewLine)

        // Same scoped lookup for the set-to panel, so its btn_cancel and view_line resolve to this
        // panel's own views.
        val setToView = ViewLookup.findChildViewById(R.id.ll_set_to_show, view) as View?
            ?: missing(view, R.id.ll_set_to_show)
        val btnSetToCancel = ViewLookup.findChildViewById(R.id.btn_cancel, setToView) as TextView?
            ?: missing(setToView, R.id.btn_cancel)
        val btnSetToHome = ViewLookup.findChildViewById(R.id.btn_set_to_home, setToView) as TextView?
            ?: missing(setToView, R.id.btn_set_to_home)
        val btnSetToHomeAndLock = ViewLookup.findChildViewById(R.id.btn_set_to_home_and_lock, setToView) as TextView?
            ?: missing(setToView, R.id.btn_set_to_home_and_lock)
        val btnSetToLock = ViewLookup.findChildViewById(R.id.btn_set_to_lock, setToView) as TextView?
            ?: missing(setToView, R.id.btn_set_to_lock)
        val setToViewLine = ViewLookup.findChildViewById(R.id.view_line, setToView) as View?
            ?: missing(setToView, R.id.view_line)
        val setToShow = SetToShowBinding(setToView as ConstraintLayout,
            btnSetToCancel, btnSetToHome, btnSetToHomeAndLock, btnSetToLock, setToViewLine)

        val rvWallpaper = ViewLookup.findChildViewById(R.id.rv_wallpaper, view) as RecyclerView?
            ?: missing(view, R.id.rv_wallpaper)
        val tvAction = ViewLookup.findChildViewById(R.id.tv_action, view) as TextView?
            ?: missing(view, R.id.tv_action)
        val tvNameCategory = ViewLookup.findChildViewById(R.id.tv_name_category, view) as TextView?
            ?: missing(view, R.id.tv_name_category)
        val tvPositionTick = ViewLookup.findChildViewById(R.id.tv_position_tick, view) as TextView?
            ?: missing(view, R.id.tv_position_tick)

        val root = view as ConstraintLayout
        binding = ShowPlaylistBinding(root, btnAction, btnBack, btnCancelDelete, btnControl,
            btnDelete, btnSelectAll, imgAction, controlPlaylist, setToShow, rvWallpaper,
            tvAction, tvNameCategory, tvPositionTick)
        return root
    }

    override fun setupClickListeners() {
        // Wires the header buttons, the control panel rows and the set-to panel buttons; each
        // listener gets this activity and, for most, a number that is passed as given.
        binding.apply {
            btnBack.setOnClickListener(PreviewClickListener(this@ShowPlaylistActivity, 2))
            btnAction.setOnClickListener(PlaylistActionListener(this@ShowPlaylistActivity, 1))
            btnControl.setOnClickListener(WallpaperToggleListener(this@ShowPlaylistActivity, 1))
            btnCancelDelete.setOnClickListener(PlaylistActionClickListener(this@ShowPlaylistActivity, 0))
            btnSelectAll.setOnClickListener(ToolbarClickListener(this@ShowPlaylistActivity, 0))
            btnDelete.setOnClickListener(DeleteSelectedClickListener(this@ShowPlaylistActivity))
            llControlPlaylist.btnCancel.setOnClickListener(PanelCloseClickListener(this@ShowPlaylistActivity))
            llControlPlaylist.llDelete.setOnClickListener(EditPreviewClickListener(this@ShowPlaylistActivity, 2))
            llControlPlaylist.llEditText.setOnClickListener(ActionClickListener(this@ShowPlaylistActivity, 2))
            llControlPlaylist.llSetTo.setOnClickListener(ActionClickListener2(this@ShowPlaylistActivity, 2))
            llControlPlaylist.llTimer.setOnClickListener(TimerRowClickListener(this@ShowPlaylistActivity))
            llControlPlaylist.root.setOnClickListener(NavClickListener(this@ShowPlaylistActivity, 1))
            llSetToShow.btnSetToHome.setOnClickListener(SaveClickListener(this@ShowPlaylistActivity, 1))
            llSetToShow.btnSetToLock.setOnClickListener(LockTargetClickListener(this@ShowPlaylistActivity))
            llSetToShow.btnSetToHomeAndLock.setOnClickListener(ActionUiClickListener(this@ShowPlaylistActivity, 1))
            llSetToShow.btnCancel.setOnClickListener(ToolbarUiClickListener(this@ShowPlaylistActivity, 2))
            llSetToShow.root.setOnClickListener(WallpaperClickListener(this@ShowPlaylistActivity, 1))
        }
    }

    override fun onViewReady() {}

    override fun init() {
        val app = (application as MyApplication)
        // The playlist comes from the stored "showing" playlist, not from position, and its name
        // fills both the title and the rename row's preview.
        playlist = PlaylistPrefs.getPlaylistShowing(this)
        binding.tvNameCategory.text = playlist?.name
        binding.llControlPlaylist.tvEditTextPreview.text = playlist?.name
        // The !! throws NullPointerException when no showing playlist is stored or it has no
        // wallpaper list.
        playlistWallpapers = playlist?.arrWallpaper!!

        aWallpaper = WallpaperPlaylistAdapter()
        val layoutManager = GridLayoutManager(this, 3)
        binding.rvWallpaper.layoutManager = layoutManager
        // Placeholder first, then wallpapers in stored order: wallpapers [w1, w2] give
        // adapterItems [blank, w1, w2]. This runs once per init, so a second init would add a
        // second placeholder.
        adapterItems.add(WallpaperPlaylist())
        for (wallpaper in playlistWallpapers) {
            adapterItems.add(wallpaper)
        }
        aWallpaper.wallpaperPlaylists = adapterItems
        aWallpaper.notifyDataSetChanged()
        aWallpaper.listener = object : WallpaperPlaylistAdapter.OnWallpaperPlaylistListener {
            // Toggles the tapped item: selectedPositions and selectedWallpapers are added to or
            // removed from together, so they stay the same size, then the whole grid redraws and
            // the counter refreshes.
            override fun onWallpaperClick(position: Int, wallpaperPlaylist: WallpaperPlaylist) {
                this@ShowPlaylistActivity.apply {
                    aWallpaper.let {
                        if (it.selectedPositions.contains(position)) {
                            it.selectedPositions.remove(position)
                            it.selectedWallpapers.remove(wallpaperPlaylist)
                        } else {
                            it.selectedPositions.add(position)
                            it.selectedWallpapers.add(wallpaperPlaylist)
                        }
                        it.notifyDataSetChanged()
                    }
                    updateSelectionCount()
                }
            }

            override fun onAddClick() {
                canResume = false
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                val supportedMimeTypes = arrayOf("image/jpeg", "image/png")
                intent.putExtra(Intent.EXTRA_MIME_TYPES, supportedMimeTypes)

                PremiumManager.instance.ignoreNextAppStart()
                startActivityForResult(Intent.createChooser(intent, getString(R.string.app_name)),
                    REQUEST_CODE_ADD)
            }
        }
        // The drag callback gets the activity so item moves can act on its lists; it is attached
        // before the adapter is set.
        val call: ItemTouchHelper.Callback = PlaylistDragCallback(this)
        val touchHelper = ItemTouchHelper(call)
        touchHelper.attachToRecyclerView(binding.rvWallpaper)
        binding.rvWallpaper.adapter = aWallpaper

        // An empty playlist hides both play and delete. The playing check below can hide delete
        // again, and shows it only for a playlist with wallpapers.
        if (playlist?.arrWallpaper?.size == 0) {
            binding.btnAction.visibility = View.GONE
            binding.llControlPlaylist.llDelete.visibility = View.GONE
        } else {
            binding.btnAction.visibility = View.VISIBLE
            binding.llControlPlaylist.llDelete.visibility = View.VISIBLE
        }
        // Missing extra falls back to DEFAULT_INDEX, i.e. slot 0.
        position = intent.getIntExtra("position", DEFAULT_INDEX)
        val shared: SharedPreferences =
            getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
        // The stored key defaults to -1 when absent, which no index from 0 upward matches.
        // Example: extra 2 and stored 2 give Pause, the pause icon and a hidden delete row.
        isPlaying = position == shared.getInt("key_playlist_playing", -1)
        if (isPlaying) {
            binding.tvAction.text = "Pause"
            binding.imgAction.setImageResource(R.drawable.ic_pause)
            binding.llControlPlaylist.llDelete.visibility = View.GONE

        } else {
            binding.tvAction.text = "Play"
            binding.imgAction.setImageResource(R.drawable.ic_play)
            // Shows delete again only for a non-empty playlist, keeping the empty-playlist rule
            // from above.
            if (playlist?.arrWallpaper?.size != 0) binding.llControlPlaylist.llDelete.visibility = View.VISIBLE
        }
        val time: String
        // typeTimer 0 maps to Minutes and 1 to Hours; any other value, or a null playlist, falls
        // through to Days.
        time = if (playlist != null && playlist!!.typeTimer == 0) {
            "Minutes"
        } else if (playlist != null && playlist!!.typeTimer == 1) {
            "Hours"
        } else {
            "Days"
        }
        // For timer 15 with typeTimer 0 the preview reads "15 Minutes"; a null playlist gives
        // "null Days".
        binding.llControlPlaylist.tvTimerPreview.text = "${(if (playlist == null) null else playlist!!.timer).toString() + " " + time}"
    }

    override fun applyStatusBarColor() {
        LayoutDimens.setStatusBarColor(this, Color.parseColor("#1A1B1F"))
    }

    fun hideSelectionControls() {
        // Returns the header to normal mode: the play control comes back, select-all is removed
        // from layout, and the counter, cancel and delete stay invisible, keeping their space.
        binding.apply {
            btnControl.visibility = View.VISIBLE
            btnSelectAll.visibility = View.GONE
            tvPositionTick.visibility = View.INVISIBLE
            btnCancelDelete.visibility = View.INVISIBLE
            btnDelete.visibility = View.INVISIBLE
        }
    }

    fun hideControlPanel() {
        // onBackPressed checks this panel's visibility, so hiding it here makes the next back
        // press leave the screen.
        binding.llControlPlaylist.root.visibility = View.INVISIBLE
    }

    fun showControlPanel() {
        binding.llControlPlaylist.root.visibility = View.VISIBLE
    }

    /** Before the set-to panel opens. */
    fun prepareOptions() {
        hideControlPanel()
    }

    fun updatePlaylist() {
        // Only delegates to savePlaylist.
        savePlaylist()
    }

    /** After a new target is chosen: a playing playlist starts again on it at once. */
    fun setWallpaper() {
        // Restarts only when the stored playing index is this playlist's position. Called from
        // applyTarget right after savePlaylist, so a playing playlist gets UPDATE_PLAYLIST from
        // savePlaylist followed by UPDATE_PLAYLIST_NEW from here.
        if (PlaylistPrefs.getPlaylistPlayingIndex(this) == position) {
            val intent = Intent(applicationContext, MyService::class.java)
            intent.action = MyService.ServiceAction.UPDATE_PLAYLIST_NEW.toString()
            startService(intent)
        }
    }

    /** A set-to choice other than home (SaveClickListener kind 1 does home): typeSet 1 lock, 2 both. */
    fun applyTarget(type: Int, label: String) {
        // The type goes both to selectionCount and to playlist.typeSet, then is persisted before
        // the set-to panel closes and the service is told; with a null playlist only the label and
        // the panel change before savePlaylist's !! throws.
        selectionCount = type
        binding.llControlPlaylist.tvSetToPreview.text = label
        playlist?.typeSet = selectionCount
        updatePlaylist()
        binding.llSetToShow.root.visibility = View.INVISIBLE
        setWallpaper()
        Toast.makeText(this, "Set Wallpaper Successfully", Toast.LENGTH_SHORT).show()
    }

    /** When a playlist starts playing: the hint to let the app run in the background, until "don't show again". */
    fun showCheckPhoneDialog() {
        // The flag defaults to false, so the dialog shows every time until "show_check_phone" is
        // stored as true.
        if (!getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getBoolean("show_check_phone", false)) {
            CheckPhoneDialog(this).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result or any result code other than RESULT_OK ends here, so a cancelled picker
        // changes nothing; only REQUEST_CODE_ADD is handled.
        data ?: return
        if (resultCode != RESULT_OK) return
        if (requestCode == REQUEST_CODE_ADD) {
            try {
                // The try covers building the request, such as a null data URI tripping the !!.
                // Decoding happens later inside Glide and reports through the target, where only a
                // successful bitmap is handled.
                Glide.with(this)
                    .asBitmap()
                    .load(data.data!!.toString())
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val playlistPath = playlist?.path
                            // The path is concatenated directly, so playlist.path must end with a
                            // separator: path "/p/a/" and time 12345 give "/p/a/12345.jpg".
                            val fileName = System.currentTimeMillis().toString() + ".jpg"
                            ImageShareUtil.saveBitmap(playlistPath + fileName, resource)
                            val wallpaperPlaylist = WallpaperPlaylist()
                            wallpaperPlaylist.path = playlistPath + fileName
                            // The new entry is appended after existing items, then saveWallpapers
                            // rebuilds arrWallpaper from adapterItems and persists it; play is
                            // shown because the playlist now has at least one wallpaper.
                            adapterItems.add(wallpaperPlaylist)
                            aWallpaper.wallpaperPlaylists = adapterItems
                            aWallpaper.notifyDataSetChanged()
                            saveWallpapers(this@ShowPlaylistActivity)
                            binding.btnAction.visibility = View.VISIBLE
                        }
                    })
            } catch (e: Exception) {
                Toast.makeText(this@ShowPlaylistActivity, "Error: Can not open image", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the control panel first when it is open, and only leaves the screen
        // otherwise.
        if (binding.llControlPlaylist.root.visibility == View.VISIBLE) hideControlPanel()
        else super.onBackPressed()
    }

    fun updateSelectionCount() {
        binding.tvPositionTick.text = aWallpaper.selectedWallpapers.size.toString()
        // The placeholder can't count as a wallpaper, so all are selected when selections equal
        // size minus one: 4 items with 3 selected show the ticked icon.
        if (aWallpaper.selectedPositions.size == adapterItems.size - 1) {
            binding.btnSelectAll.setImageResource(R.drawable.ic_tick_on)
        } else {
            binding.btnSelectAll.setImageResource(R.drawable.ic_tick_off)
        }
    }

    fun savePlaylist() {
        // Reads the whole stored list, replaces the entry at position and writes the list back; a
        // null playlist throws on the !!, and a position outside the list throws
        // IndexOutOfBoundsException.
        val playlists = PlaylistPrefs.getPlaylists(this)
        playlists[position] = playlist!!
        PlaylistPrefs.savePlaylists(this, playlists)
        // Only for the playing playlist: it becomes the stored showing playlist and MyService
        // receives UPDATE_PLAYLIST.
        if (PlaylistPrefs.getPlaylistPlayingIndex(this@ShowPlaylistActivity) == position) {
            PlaylistPrefs.savePlaylistShowing(this@ShowPlaylistActivity, playlist!!)
            val intent = Intent(applicationContext, MyService::class.java)
            intent.action = MyService.ServiceAction.UPDATE_PLAYLIST.toString()
            startService(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the flag cleared in onAddClick once the activity is back in front.
        if (!canResume) canResume = true
    }

    /**
     * Delete confirmation callback: cancel does nothing, confirm removes the selected wallpapers
     * and leaves selection mode.
     */
    class DeleteConfirmListener(activity: ShowPlaylistActivity) :
        DismissCallback {
        private val activity: ShowPlaylistActivity

        init {
            this.activity = activity
        }

        override fun onCancel() {}
        override fun onConfirm() {
            activity.apply {
                // The ActivityTask thread starts before the lists change, so it runs alongside the
                // removals below.
                val thread = Thread(ActivityTask(this, 3))
                thread.start()
                // Selected items are removed from the playlist and persisted first, then from
                // adapterItems; removeAll matches by WallpaperPlaylist equality, and the
                // placeholder stays unless it was selected.
                playlist?.arrWallpaper?.removeAll(aWallpaper.selectedWallpapers.toSet())
                savePlaylist()
                adapterItems.removeAll(aWallpaper.selectedWallpapers.toSet())
                aWallpaper.apply {
                    // Selection mode and both selection lists are cleared so later taps start from
                    // an empty selection.
                    selectable = false
                    isAllSelected = false
                    selectedPositions.clear()
                    selectedWallpapers.clear()
                    notifyDataSetChanged()
                }
                aWallpaper.apply {
                    wallpaperPlaylists = adapterItems
                    notifyDataSetChanged()
                }
                aWallpaper.notifyDataSetChanged()
                // After deletion an empty playlist hides play again, and any remaining wallpaper
                // keeps it visible.
                if (playlist?.arrWallpaper?.size == 0) binding.btnAction.visibility =
                    View.GONE else binding.btnAction.visibility = View.VISIBLE
                hideSelectionControls()
            }
        }
    }

    /**
     * Rename dialog callback: cancel reopens the control panel, save applies the typed name.
     */
    class RenameListener(activity: ShowPlaylistActivity) :
        CreatePlaylistDialog.PlaylistDialogListener {
        private val activity: ShowPlaylistActivity

        init {
            this.activity = activity
        }

        override fun onCancel() {
            activity.showControlPanel()
        }

        override fun onSave(etText: EditText) {
            activity.apply {
                // The new name is saved as typed. The title and the panel's name show it.
                playlist?.name = etText.text.toString()
                binding.tvNameCategory.text = playlist?.name
                binding.llControlPlaylist.tvEditTextPreview.text = playlist?.name
                savePlaylist()
                // The premium offer is shown only after the rename has been saved.
                PremiumHelperSetup.showPremiumOffer(this)
            }
        }
    }

    /**
     * Timer dialog callback: it reopens the panel, shows the chosen value and stores it.
     */
    class TimerPickListener(private val activity: ShowPlaylistActivity,
                            private val timer: TimerDialog) :
        TimerDialog.TimerSetListener {
        override fun onConfirm(value: Int, type: Int) {
            activity.apply {
                showControlPanel()
                val time: String =
                    if (type == 0) "Minutes" else if (type == 1) "Hours" else "Days"
                binding.llControlPlaylist.tvTimerPreview.text = "$value $time"
                // The values go to the dialog's playlist object; savePlaylist then writes the
                // activity's playlist field.
                timer.playlist.timer = value
                timer.playlist.typeTimer = type
                savePlaylist()
                val shared: SharedPreferences =
                    getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
                // When this playlist is the one playing, MyService also receives UPDATE_TIME after
                // the save.
                if (shared.getInt("key_playlist_playing", -1) == position) {
                    val intent = Intent(applicationContext, MyService::class.java)
                    intent.action = MyService.ServiceAction.UPDATE_TIME.toString()
                    startService(intent)
                }
            }
        }
    }

    companion object {
        /**
         * Serves both as the default for the "position" extra and as the placeholder index skipped
         * by saveWallpapers.
         */
        const val DEFAULT_INDEX = 0
        const val NO_VALUE = 0
        /**
         * Matches the picker started in onAddClick to its result in onActivityResult.
         */
        private const val REQUEST_CODE_ADD = 2411

        @JvmStatic
        fun saveWallpapers(activity: ShowPlaylistActivity) {
            val data = ArrayList<WallpaperPlaylist>()
            for (i in activity.adapterItems.indices) {
                if (i != DEFAULT_INDEX) {
                    data.add(activity.adapterItems[i])
                }
            }
            activity.playlist?.arrWallpaper = data
            activity.savePlaylist()
        }
    }
}
