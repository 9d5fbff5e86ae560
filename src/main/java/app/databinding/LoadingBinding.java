/*
 * Pairs the preview's loading view with a type number, holding both as given.
 */
package app.databinding;

import android.view.View;

/** The preview's loading spinner (loading_view in activity_preview), as app.click.ActionClickListener kind 1 reads it. */
public final class LoadingBinding {
    /**
     * Stored as given; read by callers.
     */
    public final int type;
    public final View loadingView;

    public LoadingBinding(int type, View loadingView) {
        this.type = type;
        this.loadingView = loadingView;
    }
}
