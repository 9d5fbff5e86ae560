/*
 * Keeps transcoder entries in registration order and answers, under the instance lock, which
 * transcoder or which result classes fit a data class and a wanted class. When the data class
 * already is the wanted class, the identity path wins without scanning. Otherwise getTranscoder
 * takes the first entry whose source accepts the data class and whose result fits the wanted
 * class.
 */
package app.image.transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {

    public final ArrayList entries = new ArrayList();

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;

        public final Class<R> resourceClass;

        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> cls, Class<R> cls2, ResourceTranscoder<Z, R> resourceTranscoder) {
            this.sourceClass = cls;
            this.resourceClass = cls2;
            this.transcoder = resourceTranscoder;
        }
    }

    public final synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(Class<Z> dataClass,
            Class<R> resourceClass) {
        // Example: asking for Bitmap to Object returns the identity instance before any entry is
        // checked.
        if (resourceClass.isAssignableFrom(dataClass)) {
            return (ResourceTranscoder<Z, R>) IdentityTranscoder.INSTANCE;
        }
        for (TranscoderEntry transcoderEntry : (ArrayList<TranscoderEntry>) entries) {
            if (transcoderEntry.sourceClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(transcoderEntry.resourceClass)) {
                return (ResourceTranscoder<Z, R>) transcoderEntry.transcoder;
            }
        }

        // Reached when no entry matched, including when the list is empty.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + dataClass + " to " + resourceClass);
    }

    public final synchronized ArrayList getTranscodeClasses(Class dataClass, Class resourceClass) {
        ArrayList arrayList = new ArrayList();
        if (resourceClass.isAssignableFrom(dataClass)) {
            arrayList.add(resourceClass);
            return arrayList;
        }
        for (TranscoderEntry transcoderEntry : (ArrayList<TranscoderEntry>) entries) {
            // The contains check keeps each result class once, even when several entries produce
            // it.
            if (transcoderEntry.sourceClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(transcoderEntry.resourceClass) && !arrayList.contains(transcoderEntry.resourceClass)) {
                arrayList.add(transcoderEntry.resourceClass);
            }
        }
        return arrayList;
    }
}
