package app.wallpaper;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listens on the decor view it is given and acts only when bit 4 of the new visibility is clear.
 */
public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final View decorView;

    public SystemUiListener(View view) {
        this.decorView = view;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        View view = this.decorView;
        Intrinsics.checkNotNullParameter(view, "$decorView");
        // Once the fullscreen flag is cleared, lay the content out behind the system bars again
        if ((i & 4) == 0) {
            // Replaces all visibility flags with 1536 rather than adding to the current ones.
            view.setSystemUiVisibility(1536);
        }
    }
}
