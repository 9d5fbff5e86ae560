/*
 * Listens for system UI visibility changes on one held view and acts only when the fullscreen bit
 * is clear, setting the two layout flags without setting the fullscreen flag itself.
 */
package app.dialog2;

import android.view.View;

public final class FullscreenHider implements View.OnSystemUiVisibilityChangeListener {
    public final View view;

    public FullscreenHider(View view) {
        this.view = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Re-applies the layout flags once the system bars are shown again
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            view.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
