/*
 * Sets the editor's control bar container to INVISIBLE, which hides it but keeps its space, so
 * views laid out around it don't move.
 */
package app.ui.actions;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;

/** The editor's tool bar has slid out of sight for a tool panel and is hidden. */
public final class ToolBarHideAction implements Runnable {
    private final EditActivity activity;

    public ToolBarHideAction(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.llControl.container.setVisibility(View.INVISIBLE);
    }
}
