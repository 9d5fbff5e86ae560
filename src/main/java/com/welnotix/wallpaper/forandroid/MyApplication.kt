/*
 * Process-wide Application that holds the wallpaper list, the current wallpaper and cached bitmaps
 * as public fields for other code to share. On startup, on API 26 and up, it initialises
 * ViewFocusUtils and registers the playlist notification channel. It then forces dark mode and
 * sets up the premium helper.
 */
package com.welnotix.wallpaper.forandroid

import android.app.Application
import android.app.NotificationManager
import android.graphics.Bitmap
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.welnotix.wallpaper.forandroid.model.Wallpaper
import app.ui.NotificationChannels
import app.ui.ViewFocusUtils
import app.wallpaper.PremiumHelperSetup

class MyApplication : Application() {

    @JvmField var wallpapers : MutableList<Wallpaper> = ArrayList()
    @JvmField var currentWallpaper : Wallpaper = Wallpaper()
    @JvmField var cachedPreview : Bitmap? = null
    @JvmField var cachedBitmap : Bitmap? = null
    @JvmField var scaleWallpaper : Bitmap? = null

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ViewFocusUtils.init()

            val channel = NotificationChannels.createPlaylistChannel()
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        // Night mode is forced for every activity, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        PremiumHelperSetup.initPremiumHelper(this)
    }
}
