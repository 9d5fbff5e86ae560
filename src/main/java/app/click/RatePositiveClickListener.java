package app.click;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.zipoapps.premiumhelper.util.k0_2;

import app.databinding.PreviewBinding;
import app.dialog2.TextEditorView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each action uses a different target type: 0 a PreviewBinding, 1 TextEditorView, any other
 * me.g_2. A target of another type throws ClassCastException.
 */
public final class RatePositiveClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public RatePositiveClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                PreviewBinding binding = (PreviewBinding) this.target;
                int i = PreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // callOnClick runs favoriteIcon's own listener, so this view and the icon share
                // one favorite toggle.
                binding.favoriteIcon.callOnClick();
                break;
            }
            case 1: {
                TextEditorView editorView = (TextEditorView) this.target;
                int i = TextEditorView.DEFAULT_STYLE;
                editorView.showPanel(1);
                break;
            }
            default: {
                me.g_2 rateFragment = (me.g_2) this.target;
                int i = me.g_2.p0;
                Intrinsics.checkNotNullParameter(rateFragment, "this$0");
                BaseBundle baseBundle = rateFragment.h;
                // isRelaunch is true only when the arguments hold "relaunch" under
                // arg_rate_source. Missing arguments or a missing key give false.
                boolean isRelaunch = Intrinsics.areEqual(baseBundle != null ? baseBundle.getString("arg_rate_source", null) : null, "relaunch");
                androidx.fragment.app.v_2 hostActivity = rateFragment.P();
                d0.e_2.g(com.google.gson.internal.d_2.f(hostActivity), null, new k0_2(hostActivity, null, isRelaunch), 3);
                zd.k_2.z.getClass();
                zd.k_2.a_2.a().f.l("positive");
                zd.k_2 premiumHelper = zd.k_2.a_2.a();
                Bundle[] bundles = new Bundle[0];
                premiumHelper.h.q("Rate_us_positive", bundles);
                rateFragment.o0 = true;
                rateFragment.X();
                break;
            }
        }
    }
}
