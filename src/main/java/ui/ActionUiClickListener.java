/*
 * A click listener that switches on kind: case 1 casts target to ShowPlaylistActivity and calls
 * applyTarget, and any other kind ignores the click. The clicked view is never read, so onClick
 * also works when called with null.
 */
package ui;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;

/** Click listeners of the app's screens; kind picks the case. */
public final class ActionUiClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionUiClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // Playlist screen, set-to panel, "home & lock" (typeSet 2); home is SaveClickListener kind 1.
                ((ShowPlaylistActivity) target).applyTarget(2, "Home & Lock");
                return;
            }
        }
    }
}
