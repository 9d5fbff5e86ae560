/*
 * Turns a drawable resource into bytes by choosing an encoder from the drawable's runtime type. A
 * bitmap drawable has its bitmap rewrapped with the pool and goes to the bitmap encoder. A GIF
 * drawable goes to the GIF encoder unchanged. Any other drawable yields null.
 */
package app.image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.r_2;

import bitmap.BitmapResources;
import cache.BitmapCache;
import decode.DecodeOptions;
import gif.GifImageDrawable;
import resource.ImageResource;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
	public final BitmapCache bitmapPool;
	public final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
	public final ResourceTranscoder<GifImageDrawable, byte[]> gifEncoder;

	public DrawableToBytesTranscoder(BitmapCache bitmapPool,
			BitmapToBytesEncoder bitmapEncoder,
			r_2 gifEncoder) {
		this.bitmapPool = bitmapPool;
		this.bitmapEncoder = bitmapEncoder;
		this.gifEncoder = gifEncoder;
	}

	@Override
	public final ImageResource<byte[]> transcode(ImageResource<Drawable> resource, DecodeOptions options) {
		Drawable drawable = resource.get();
		ResourceTranscoder transcoder;
		if (drawable instanceof BitmapDrawable) {
			// The bitmap encoder releases whatever resource it receives, so it gets this new
			// wrapper instead of the original drawable resource.
			resource = (ImageResource<Drawable>) (ImageResource) BitmapResources.wrap(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
			transcoder = bitmapEncoder;
		} else if (drawable instanceof GifImageDrawable) {
			transcoder = gifEncoder;
		} else {
			return null;
		}
		return transcoder.transcode(resource, options);
	}
}
