/*
 * Shows one image full screen. It prefers the bitmap held by the application object, falls back to
 * loading the path extra with Glide, and closes on a tap on the image.
 */
package com.welnotix.wallpaper.forandroid.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.welnotix.wallpaper.forandroid.MyApplication
import com.welnotix.wallpaper.forandroid.R

/**
 * The preview's image on the whole screen. PreviewActivity leaves the shown bitmap in MyApplication.cachedPreview
 * and passes "type" and "path"; without a bitmap the image is loaded from path. A tap closes the screen.
 */
class FullPreviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_preview)
        val image = findViewById<ImageView>(R.id.img_full_preview)
        // The cached bitmap is checked first, so path is read only while cachedPreview is null.
        val bitmap = (application as MyApplication).cachedPreview
        if (bitmap != null) {
            image.setImageBitmap(bitmap)
        } else {
            Glide.with(this).load(intent.getStringExtra("path")).into(image)
        }
        // The tap listener sits on the image view itself, so a tap outside the image's view does
        // not close the screen.
        image.setOnClickListener { finish() }
    }
}
