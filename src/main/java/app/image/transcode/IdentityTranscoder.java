/*
 * Returns the given resource unchanged; the registry hands out this one shared instance when no
 * conversion is needed.
 */
package app.image.transcode;

import decode.DecodeOptions;
import resource.ImageResource;

public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
	public static final IdentityTranscoder<?> INSTANCE = new IdentityTranscoder<>();

	@Override
	public final ImageResource<Z> transcode(ImageResource<Z> resource, DecodeOptions options) {
		return resource;
	}
}
