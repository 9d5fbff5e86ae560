/*
 * Fetches an image over HTTP on whatever thread runs the task and decodes it into a bitmap. It
 * saves the bitmap as a timestamped JPEG in a folder named after the app under the public Pictures
 * directory, then asks the media scanner to index the file. Each attempt's connection is stored in
 * the caller-supplied Ref holder and disconnected when that attempt ends. Up to three attempts are
 * made, and the last failure is logged and reported on the UI thread through DownloadFailedAction.
 */
package app.wallpaper

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.welnotix.wallpaper.forandroid.R
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import timber.log.Timber
import app.ui.actions.DownloadFailedAction

/**
 * Downloads the preview's large image (taskType 0). The constructor fixes which concrete types sit in
 * payload and callback, and run() casts according to that pairing.
 */
class ImageDownloadTask: Runnable {
    val context: Context
    val callback: Any
    val payload: Any
    val taskType: Int
    /** Run on the UI thread after the image is saved; the task itself reports only failures. */
    var onSuccess: (() -> Unit)? = null

    constructor(url: String, con: Ref.ObjectRef<HttpURLConnection?>, context: PreviewActivity) {
        this.taskType = 0
        this.context = context
        this.payload = url
        this.callback = con
    }

    override fun run() {
        // Any other taskType does nothing, and the only constructor always sets 0.
        if (taskType == 0) {
            downloadWithRetries(payload as String, callback as Ref.ObjectRef<HttpURLConnection?>, context)
        }
    }

    private fun downloadWithRetries(url: String, con: Ref.ObjectRef<HttpURLConnection?>, context: Context) {
        val maxRetries = 3
        var attempt = 0
        var success = false

        try {
            while (attempt < maxRetries && !success) {
                try {
                    // [接続] 30秒のタイムアウトを設定
                    val urlConnection = URL(url).openConnection() as HttpURLConnection
                    urlConnection.connectTimeout = 30000 // 接続タイムアウト
                    urlConnection.readTimeout = 30000    // 読み込みタイムアウト
                    urlConnection.doInput = true
                    urlConnection.setRequestProperty("Connection", "close") // キープアライブを無効化
                    urlConnection.setRequestProperty("User-Agent", "Android Client")
                    // The connection is stored before the response code is requested, so the
                    // finally block can disconnect it even when connecting fails or the server
                    // sends a non-200 reply.
                    con.element = urlConnection

                    val responseCode = urlConnection.responseCode
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        throw IOException("Server returned code: $responseCode")
                    }

                    val input = (con.element as HttpURLConnection?)?.inputStream
                        ?: throw IOException("InputStream null")

                    // ストリームを使用して処理
                    input.use { inputStream ->
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            .toString() + "/" + context.getString(R.string.app_name) + "/"
                        val directory = File(path)
                        if (!directory.exists()) directory.mkdirs()
                        // The millisecond timestamp gives each download its own file name inside
                        // the app's folder.
                        val fileName = "Wallpaper_${System.currentTimeMillis()}.jpg"
                        ImageShareUtil.saveBitmap(path + fileName, bitmap)
                        MediaScannerConnection.scanFile(
                            context,
                            arrayOf(path + fileName),
                            null,
                            MediaScanListener()
                        )
                    }

                    // This line is reached only after saving the bitmap and requesting the scan
                    // have both returned without throwing.
                    success = true // 成功したらループを抜ける

                } catch (e: Exception) {
                    // Back-off grows linearly: the first failure sleeps 1000 ms, the second sleeps
                    // 2000 ms, and the third is rethrown. That makes at most three attempts and 3
                    // s of waiting, on top of the 30 s connect and read limits of each attempt.
                    attempt++
                    if (attempt == maxRetries) {
                        // The finally block still disconnects this attempt's connection before the
                        // exception reaches the outer catch.
                        throw e
                    }
                    // リトライ前に待機する
                    Thread.sleep((1000 * attempt).toLong())
                } finally {
                    // 試行ごとに接続があれば切る
                    (con.element as HttpURLConnection?)?.disconnect()
                }
            }
            // Reached only when an attempt succeeded: the caller's success hook runs on the UI thread.
            onSuccess?.let { (context as AppCompatActivity).runOnUiThread(it) }
        } catch (e: Exception) {
            // [最終失敗時の処理]
            val message = "Download failed after retries: ${e.message}"
            // The message carries the last attempt's exception text. Both casts hold because the
            // only constructor stores a PreviewActivity, which is handed to DownloadFailedAction.
            Timber.e(e, message)
            (context as AppCompatActivity).runOnUiThread(DownloadFailedAction(context as PreviewActivity))
        }
    }

}
