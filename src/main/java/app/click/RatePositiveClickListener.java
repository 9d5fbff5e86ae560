/*
 * Two click routes picked by the action code: 0 replays a click on the preview's favorite icon,
 * and 1 opens panel 1 of a text editor view. Other values do nothing.
 */
package app.click;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;

import databinding.PreviewBinding;
import app.dialog2.TextEditorView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each action uses a different target type: 0 a PreviewBinding, 1 TextEditorView. A target of
 * another type throws ClassCastException.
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
                // callOnClick runs the icon's own click listener without a real touch, so this
                // button does whatever tapping the icon would.
                binding.favoriteIcon.callOnClick();
                break;
            }
            case 1: {
                TextEditorView editorView = (TextEditorView) this.target;
                int i = TextEditorView.DEFAULT_STYLE;
                // This opens panel 1, while ShareClickListener's action 1 opens panel 2 on the
                // same kind of view.
                editorView.showPanel(1);
                break;
            }
        }
    }
}
