/*
 * Makes the main screen's edit button invisible when run; INVISIBLE keeps its layout space, so
 * nearby views don't shift.
 */
package app.ui.actions;

import android.view.View;

import com.welnotix.wallpaper.forandroid.MainActivity;

/** End of MainActivity.setNavVisible(true): the edit button has slid away. */
public final class EditButtonHideAction implements Runnable {
    private final MainActivity activity;

    public EditButtonHideAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.btnEdit.setVisibility(View.INVISIBLE);
    }
}
