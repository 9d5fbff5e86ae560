package app.wallpaper;

import com.welnotix.wallpaper.forandroid.model.Wallpaper;

/**
 * Compares wallpapers by download count with the arguments swapped: with counts 5 and 9, the 9
 * comes first.
 */
public final class DownloadOrder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DownloadOrder INSTANCE = new DownloadOrder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Wallpaper category1 = (Wallpaper) obj;
        Wallpaper category2 = (Wallpaper) obj2;
        jf.l_2.f(category1, "category1");
        jf.l_2.f(category2, "category2");
        // Most downloaded first
        return jf.l_2.h(category2.getDownload(), category1.getDownload());
    }

    public DownloadOrder(int arity) {
        super(arity);
    }
}
