/*
 * Compresses a bitmap resource into an in-memory JPEG at quality 100, releases the input resource,
 * and returns the bytes as a new byte-array resource.
 */
package app.image.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import bytes.ByteArrayResource;
import decode.DecodeOptions;
import resource.ImageResource;

public final class BitmapToBytesEncoder implements ResourceTranscoder<Bitmap, byte[]> {
	public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
	public final int quality = 100;

	@Override public final ImageResource<byte[]> transcode(ImageResource<Bitmap> resource, DecodeOptions options) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		resource.get().compress(format, quality, stream);
		// Release happens only after compress has finished reading the bitmap; the returned
		// resource holds a copy of the stream's bytes.
		resource.release();
		return new ByteArrayResource(stream.toByteArray());
	}
}
