package app.click;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;

import app.databinding.PreviewBinding;
import app.dialog2.TextEditorView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each action uses a different target type: 0 a PreviewBinding, any other TextEditorView. A target
 * of another type throws ClassCastException.
 */
public final class ProxyClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ProxyClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                PreviewBinding previewBinding = (PreviewBinding) this.target;
                int i = PreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(previewBinding, "$this_apply");
                // Runs infoButton's own listener, so both views share one info action.
                previewBinding.infoButton.callOnClick();
                break;
            default:
                TextEditorView.handleClick((TextEditorView) this.target, view);
                break;
        }
    }
}
