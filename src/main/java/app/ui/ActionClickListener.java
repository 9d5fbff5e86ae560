/*
 * Dispatches a click by kind; only kind 1 does anything, closing the favourites activity given as
 * target. Any other kind ignores the click.
 */
package app.ui;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.FavoriteActivity;

/** Click listeners of the app's screens; kind picks the case. */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The target is cast on each click, so a target of the wrong type fails only when tapped.
        switch (kind) {
            case 1:
                // Favourites screen, back button.
                ((FavoriteActivity) target).finish();
                return;
        }
    }
}
