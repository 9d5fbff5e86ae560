/*
 * Keeps the set-as panel's root, its home, lock and both buttons, the cancel button and the
 * divider as final fields. The constructor fills them once, so callers reach the views without
 * looking them up again.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the set-as panel (layout_set_to_show): home, lock, both, cancel. Shared by ShowPlaylist and Preview. */
public final class SetToShowBinding {
    public final ConstraintLayout root;
    public final TextView btnCancel, btnSetToHome, btnSetToHomeAndLock, btnSetToLock;
    public final View viewLine;

    public SetToShowBinding(ConstraintLayout root, TextView btnCancel, TextView btnSetToHome, TextView btnSetToHomeAndLock,
            TextView btnSetToLock, View viewLine) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSetToHome = btnSetToHome;
        this.btnSetToHomeAndLock = btnSetToHomeAndLock;
        this.btnSetToLock = btnSetToLock;
        this.viewLine = viewLine;
    }
}
