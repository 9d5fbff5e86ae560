/*
 * A Glide target that shares a loaded bitmap: ImageShareUtil.getImageUri turns it into a Uri and
 * ImageShareUtil.shareImage shares that Uri; a null Uri throws at the !! operator.
 */
package com.welnotix.wallpaper.forandroid.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import app.wallpaper.ImageShareUtil

class PreviewImageTarget(private val activity: PreviewActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?
    ) {
        val image: Uri = ImageShareUtil.getImageUri(
            activity, resource
        )!!
        ImageShareUtil.shareImage(activity, image)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
