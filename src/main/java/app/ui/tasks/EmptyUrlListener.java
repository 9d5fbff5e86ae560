package app.ui.tasks;

import java.util.List;

import net.UrlListener;
import net.WebUrl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both callbacks only pass url to Intrinsics.checkNotNullParameter. The item list is not used.
 */
public final class EmptyUrlListener implements UrlListener {

    @Override
    public void onUrlItems(WebUrl url, List list) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void onUrl(WebUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }
}
