// Stand-in: PremiumHelper's callback for the end of the rate prompt shown when leaving: the screen then closes
// if the exit handler allows it, as MainActivity's back handler does without the prompt.
package premium;

import android.app.Activity;

public final class RateAction implements Runnable {
    private final Activity activity;
    private final PremiumManager manager;

    public RateAction(Activity activity, PremiumManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.exitHandler.canExit(activity)) {
            activity.finish();
        }
    }
}
