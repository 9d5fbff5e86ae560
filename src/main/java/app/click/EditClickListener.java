/*
 * Routes clicks from several screens through one listener class: the action code picks a branch,
 * which casts the stored target to the type it needs and acts on it. Action 0 opens the image
 * editor, 1 closes a dialog, and 3 starts the permission-then-pick flow on the main screen.
 */
package app.click;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.welnotix.wallpaper.forandroid.MainActivity;
import com.welnotix.wallpaper.forandroid.activity.EditPreviewActivity;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;

import app.dialog.TimerDialog;
import app.dialog2.TextEditorView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each action uses a different target type: 0 PreviewActivity, 1 TimerDialog, 3 MainActivity, any
 * other TextEditorView. A target of another type throws ClassCastException.
 */
public final class EditClickListener implements View.OnClickListener {
    public final int action;

    public final KeyEvent.Callback target;

    /**
     * The target and action stay fixed for the listener's life, so each click reruns the same
     * branch.
     */
    public EditClickListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                PreviewActivity activity = (PreviewActivity) this.target;
                int i = PreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, EditPreviewActivity.class);
                intent.putExtra("url_image", activity.imageUrl);
                // Request code 111 identifies this launch when the editor's result returns to the
                // preview activity.
                activity.startActivityForResult(intent, 111);
                break;
            }
            case 1: {
                Dialog dialog = (TimerDialog) this.target;
                int i = TimerDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 3: {
                // The main screen's edit button: ask for the images permission, then pick an image.
                MainActivity activity = (MainActivity) this.target;
                // The handler is set before request() so that it is in place when the grant
                // arrives.
                activity.permissionHelper.onGranted = new MainActivity.PickImageAction(activity);
                activity.permissionHelper.requester.request();
                break;
            }
            // Action 2 and any other unlisted value end up here.
            default:
                TextEditorView.handleClick((TextEditorView) this.target, view);
                break;
        }
    }
}
