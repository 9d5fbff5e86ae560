/*
 * Orders two Wallpaper objects by created_at in descending string order and is used through
 * CreatedAtComparator.
 */
package app.wallpaper;

import com.welnotix.wallpaper.forandroid.model.Wallpaper;
import kotlin.jvm.internal.Intrinsics;

public final class CreatedAtOrder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CreatedAtOrder INSTANCE = new CreatedAtOrder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Wallpaper category1 = (Wallpaper) obj;
        Wallpaper category2 = (Wallpaper) obj2;
        Intrinsics.checkNotNullParameter(category1, "category1");
        Intrinsics.checkNotNullParameter(category2, "category2");
        // The second wallpaper's value is compared against the first's, which reverses the order:
        // the larger string sorts first. The comparison is by characters, not by parsed time.
        String created_at = category2.getCreated_at();
        // A null created_at on either wallpaper makes the comparison throw.
        Intrinsics.checkNotNull(created_at);
        String created_at2 = category1.getCreated_at();
        Intrinsics.checkNotNull(created_at2);
        return created_at.compareTo(created_at2);
    }

    public CreatedAtOrder(int arity) {
        super(arity);
    }
}
