/*
 * Orders two Category objects by name, ignoring case, and is used through CategoryNameComparator.
 */
package app.wallpaper;

import com.welnotix.wallpaper.forandroid.model.Category;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryNameOrder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared stateless instance; arity 2 matches the two compared categories.
     */
    public static final CategoryNameOrder INSTANCE = new CategoryNameOrder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Category category1 = (Category) obj;
        Category category2 = (Category) obj2;
        Intrinsics.checkNotNullParameter(category1, "category1");
        Intrinsics.checkNotNullParameter(category2, "category2");
        String name = category1.getName();
        // A category with a null name makes the comparison throw; it is not sorted first or last.
        Intrinsics.checkNotNull(name);
        String name2 = category2.getName();
        Intrinsics.checkNotNull(name2);
        // For example, "animals" against "Beach" gives a negative value, so "animals" comes first
        // even though plain compareTo would put capitals first.
        return name.compareToIgnoreCase(name2);
    }

    public CategoryNameOrder(int arity) {
        super(arity);
    }
}
