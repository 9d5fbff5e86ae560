/*
 * Applies a bitmap as wallpaper within a 7-second limit. On API 24 and up it chooses the target by
 * mode, and on older releases it sets a single bitmap. It then reports the outcome in a toast from
 * the main dispatcher. A timeout gets its own toast and a warning log, while any other exception
 * is logged, recorded in Crashlytics and shown as a generic failure toast.
 */
package app.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.welnotix.wallpaper.forandroid.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * タイムアウト処理を一元管理するクラス
 */
object WallpaperTimeoutTask {

    /**
     * 【メイン窓口】
     * 指定したモード（Home/Lock/Both）で、忍耐強く壁紙を設定します。
     * @param activity UI表示（Toast）のために必要
     * @param mode 0: Home, 1: Lock, 2: Both
     * @param bitmap 設定したい画像
     */
    suspend fun setWallpaperWithTimeout(activity: AppCompatActivity, mode: Int, bitmap: Bitmap) {
        // The TimeoutCancellationException catch must stay ahead of the generic Exception catch.
        // TimeoutCancellationException is itself an Exception, so otherwise it would be reported
        // and recorded as an ordinary failure.
        try {
            withTimeout(7000L) { // 7秒でタイムアウト
                val wallpaperManager = WallpaperManager.getInstance(activity)

                // VERSION_CODES.N is API 24; on older releases the mode is ignored and the
                // single-argument setBitmap is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // A mode outside 0 to 2 matches no branch, so nothing is set and control goes
                    // straight to the success toast.
                    when (mode) {
                        0 -> { // ホーム画面だけ
                            // An IOException from a setter is printed and passed on to the failure
                            // toast below.
                            try {
                                HomeWallpaperSetter.setHomeWallpaper(wallpaperManager, bitmap)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                throw e
                            }
                        }
                        1 -> { // ロック画面だけ
                            try {
                                LockWallpaperSetter.setLockWallpaper(wallpaperManager, bitmap)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                throw e
                            }
                        }
                        2 -> { // 両方
                            try {
                                // Order matters: if the home call throws, the lock call is never
                                // attempted. If the lock call throws after the home call
                                // succeeded, the home wallpaper stays changed while the failure
                                // toast is shown.
                                HomeWallpaperSetter.setHomeWallpaper(wallpaperManager, bitmap)
                                LockWallpaperSetter.setLockWallpaper(wallpaperManager, bitmap)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                throw e
                            }
                        }
                    }
                } else {
                    // Android 6.0以下は両方一緒に設定
                    wallpaperManager.setBitmap(bitmap)
                }
            }

            // 正常完了時のUI表示
            withContext(Dispatchers.Main) {
                // Everything above ran on the caller's dispatcher; the toast is shown from the
                // main dispatcher.
                Toast.makeText(activity, activity.getString(R.string.set_wallpaper_successfully), Toast.LENGTH_SHORT).show()
            }

        } catch (e: TimeoutCancellationException) {
            // いつまでも終わらない場合
            Timber.tag("WallpaperUtils").w("Wallpaper setting operation timed out")
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, activity.getString(R.string.wallpaper_setting_operation_timed_out), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // その他のエラー
            Timber.tag("WallpaperUtils").e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, activity.getString(R.string.failed_to_set_wallpaper), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
