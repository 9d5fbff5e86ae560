/*
 * Orders two Wallpaper objects by download count and is used through DownloadComparator.
 */
package app.wallpaper;

import com.welnotix.wallpaper.forandroid.model.Wallpaper;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadOrder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * One shared stateless instance; arity 2 matches the two compared wallpapers.
     */
    public static final DownloadOrder INSTANCE = new DownloadOrder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are swapped in the compare call: with downloads 5 and 9, compare(9, 5) is
        // positive, so the wallpaper with 5 goes after the one with 9.
        Wallpaper category1 = (Wallpaper) obj;
        Wallpaper category2 = (Wallpaper) obj2;
        Intrinsics.checkNotNullParameter(category1, "category1");
        Intrinsics.checkNotNullParameter(category2, "category2");
        // Most downloaded first
        return Intrinsics.compare(category2.getDownload(), category1.getDownload());
    }

    public DownloadOrder(int arity) {
        super(arity);
    }
}
