/*
 * Adapts a two-argument function that returns a Number into a Comparator, so the name ordering in
 * CategoryNameOrder can be handed to sort calls.
 */
package app.wallpaper;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryNameComparator implements Comparator {
    public final kotlin.jvm.functions.Function2 comparator;

    public CategoryNameComparator(CategoryNameOrder comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        kotlin.jvm.functions.Function2 comparator = this.comparator;
        Intrinsics.checkNotNullParameter(comparator, "$tmp0");
        // The function's boxed result is unboxed to the int that sort expects.
        return ((Number) comparator.invoke(obj, obj2)).intValue();
    }
}
