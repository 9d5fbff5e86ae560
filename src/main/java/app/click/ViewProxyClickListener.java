package app.click;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;

import app.databinding.PreviewBinding;
import app.dialog2.TextEditorView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each action uses a different target type: 0 a PreviewBinding, 1 TextEditorView, any other
 * me.g_2. A target of another type throws ClassCastException.
 */
public final class ViewProxyClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ViewProxyClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                PreviewBinding previewBinding = (PreviewBinding) this.target;
                int i = PreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(previewBinding, "$this_apply");
                // callOnClick runs applyButton's own listener, so this view always does exactly
                // what the apply button does.
                previewBinding.applyButton.callOnClick();
                break;
            }
            case 1:
                ((TextEditorView) this.target).onActionClick(view);
                break;
            default: {
                androidx.fragment.app.m_2 dialogFragment = (me.g_2) this.target;
                int i = me.g_2.p0;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.X();
                break;
            }
        }
    }
}
