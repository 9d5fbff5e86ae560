/*
 * Converts a resource of type Z into one of type R.
 */
package app.image.transcode;

import decode.DecodeOptions;
import resource.ImageResource;

public interface ResourceTranscoder<Z, R> {
    ImageResource<R> transcode(ImageResource<Z> resource, DecodeOptions options);
}
