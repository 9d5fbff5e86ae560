// Stand-in for PremiumHelper's delayed offer: the suspend lambda the app launches in an activity's
// lifecycleScope. After the delay it shows the premium offer if it is still requested and the screen is alive.
package premium;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DelayedShowTask implements Function2<Object, Object, Object> {
    private final int delayMillis;
    private final PremiumManager manager;
    private final AppCompatActivity activity;

    public DelayedShowTask(int delayMillis, PremiumManager manager, AppCompatActivity activity, int theme, Object source,
            Continuation<?> completion) {
        this.delayMillis = delayMillis;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (manager.offerState.requested && !activity.isDestroyed()) {
                manager.offerState.requested = false;
                manager.showPremiumOffering(activity);
            }
        }, delayMillis);
        return Unit.INSTANCE;
    }
}
