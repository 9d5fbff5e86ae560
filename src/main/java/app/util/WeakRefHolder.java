/*
 * Mutable slot for a weak reference whose referent may be collected at any time, so get can return
 * null.
 */
package app.util;

import java.lang.ref.WeakReference;

public final class WeakRefHolder<T> {
    public WeakReference<T> reference;
}
