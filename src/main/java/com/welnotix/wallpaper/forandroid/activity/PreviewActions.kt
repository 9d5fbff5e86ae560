/*
 * Top-level functions that PreviewActivity calls for its actions. Each builds the listener or task
 * holding the logic, hands it the matching view of the activity's binding, and runs or passes on
 * the callback. Download runs on a new thread, and setWallpaper is a suspend function, so it must
 * be called from a coroutine.
 */
package com.welnotix.wallpaper.forandroid.activity

import android.app.Activity
import android.graphics.Bitmap
import app.click.EditClickListener
import app.click.FavoriteClickListener
import app.click.WallpaperInfoClickListener
import app.wallpaper.ImageDownloadTask
import app.wallpaper.WallpaperTimeoutTask
import com.welnotix.wallpaper.forandroid.model.Wallpaper
import kotlin.jvm.internal.Ref

// PreviewActivity's actions, each handing on to the listener kind or task that holds its logic.

/**
 * Shows the interstitial for adId, then runs onDone. No code in the app calls an interstitial API (the
 * PremiumHelper ads are not served here, and a missing ad runs the callback anyway), so onDone runs at once.
 */
fun openInterApp(adId: String, activity: Activity, onDone: () -> Unit) {
    // onDone runs on the caller's thread before openInterApp returns, so code after the call
    // already sees its effects.
    onDone()
}

/** Opens AddToPlaylistDialog for the shown wallpaper (WallpaperInfoClickListener kind 0). */
fun showWallpaperInfo(wallpaper: Wallpaper, activity: PreviewActivity) {
    // Calls onClick directly with the playlist button, so the dialog opens as if that button had
    // been tapped.
    WallpaperInfoClickListener(activity, 0).onClick(activity.binding.btnPlaylist)
}

/** Toggles the favourite flag and the stored favourites (FavoriteClickListener kind 0), then runs onDone. */
fun favoriteWallpaper(wallpaper: Wallpaper, activity: PreviewActivity, onDone: () -> Unit) {
    FavoriteClickListener(activity, 0).onClick(activity.binding.btnFavorite)
    // onDone runs on the same thread right after onClick returns.
    onDone()
}

/**
 * Opens EditPreviewActivity on the shown image with request 111 (EditClickListener kind 0); onEdited runs when
 * it comes back with RESULT_OK. The editor reads the image from url_image; scaleWallpaper is not used by it.
 */
fun editWallpaperResult(scaleWallpaper: Bitmap?, activity: PreviewActivity, onEdited: () -> Unit) {
    // The callback is stored before the editor starts, so the activity's result handling finds it
    // when request 111 comes back.
    activity.onEditResult = onEdited
    EditClickListener(activity, 0).onClick(activity.binding.btnEdit)
}

/** Downloads the large image into Pictures/<app_name> on a thread (ImageDownloadTask); onDone runs on success. */
fun downloadWallpaper(activity: PreviewActivity, wallpaper: Wallpaper, type: Int, onDone: () -> Unit) {
    val task = ImageDownloadTask(wallpaper.img_large.toString(), Ref.ObjectRef(), activity)
    // onSuccess is set before start(), so the new thread already sees it when it begins.
    task.onSuccess = onDone
    Thread(task).start()
}

/** Applies the bitmap: the preview's targets 1 home, 2 lock, 3 both are the task's modes 0, 1, 2. */
suspend fun setWallpaper(bitmap: Bitmap, type: Int, activity: PreviewActivity) {
    // Subtracting 1 turns the preview's 1-based target into the task's 0-based mode; for example,
    // type 3 (both) passes 2.
    WallpaperTimeoutTask.setWallpaperWithTimeout(activity, type - 1, bitmap)
}
