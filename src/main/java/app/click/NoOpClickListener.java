package app.click;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;

/**
 * Attaching this makes a view clickable, but the click has no effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // Only reads PreviewActivity's static field; the click itself does nothing.
        int i = PreviewActivity.DEFAULT_FLAG;
    }
}
