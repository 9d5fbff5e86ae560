/*
 * A Glide target that passes a loaded bitmap to the given PreviewActivity by storing it in
 * currentBitmap; clearing the load leaves that field unchanged.
 */
package com.welnotix.wallpaper.forandroid.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapHolderTarget(private val activity: PreviewActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        activity.currentBitmap = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
