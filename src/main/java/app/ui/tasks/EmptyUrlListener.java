package app.ui.tasks;

import java.util.List;

import net.UrlListener;
import net.WebUrl;
import runtime.KotlinIntrinsics;

/**
 * Both callbacks only pass url to requireParameter. The item list is not used.
 */
public final class EmptyUrlListener implements UrlListener {

    @Override
    public void onUrlItems(WebUrl url, List list) {
        KotlinIntrinsics.requireParameter(url, "url");
    }

    @Override
    public void onUrl(WebUrl url) {
        KotlinIntrinsics.requireParameter(url, "url");
    }
}
