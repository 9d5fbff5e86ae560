/*
 * A deferred task with two jobs chosen by the action code. Action 0 hides the preview's progress
 * bar on a PreviewBinding target, and any other value finishes the PhDeleteAccountActivity target.
 */
package app.click;

import android.app.Activity;

import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.zipoapps.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity;

import app.databinding.PreviewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HideOrFinishRunnable implements Runnable {
    public final int action;

    public final Object target;

    public HideOrFinishRunnable(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void run() {

        switch (action) {
            case 0:
                {
                    PreviewBinding binding = (PreviewBinding) this.target;
                    int i = PreviewActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // 4 is View.INVISIBLE, so the bar is hidden but keeps its layout space.
                    binding.progressBar.setVisibility(4);
                    break;
                }
            default:
                {
                    Activity activity = (PhDeleteAccountActivity) this.target;
                    int i = pe.b_2.b;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A target of another type fails at the cast above with ClassCastException
                    // before finish() is reached.
                    activity.finish();
                    break;
                }
        }
    }
}
