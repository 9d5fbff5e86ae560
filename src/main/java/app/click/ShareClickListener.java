/*
 * A share button and an editor-panel switch, chosen by the action code. For the preview, types 0
 * and 1 load the image from its url with Glide and hand the bitmap to PreviewImageTarget. Any
 * other type turns the activity's current bitmap into a Uri through ImageShareUtil and shares it
 * at once.
 */
package app.click;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.welnotix.wallpaper.forandroid.activity.PreviewImageTarget;

import app.dialog2.TextEditorView;
import app.wallpaper.ImageShareUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each action uses a different target type: 0 PreviewActivity, 1 TextEditorView.
 * A target of another type throws ClassCastException.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int action;

    public final Object target;

    public ShareClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0: {
                PreviewActivity activity = (PreviewActivity) this.target;
                int i = PreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int shareMode = activity.type;
                // Share the edited bitmap directly; otherwise load the image from its url first.
                if (shareMode != 0 && shareMode != 1) {
                    Bitmap bitmap = activity.getCurrentBitmap();
                    // checkNotNull throws if there is no current bitmap, so nothing is saved or
                    // shared.
                    Intrinsics.checkNotNull(bitmap);
                    Uri uri = ImageShareUtil.saveBitmap(activity, bitmap);
                    // A save that returns null throws here instead of sharing.
                    Intrinsics.checkNotNull(uri);
                    ImageShareUtil.shareImage(activity, uri);
                } else {
                    RequestBuilder<Bitmap> request = Glide.with(activity).asBitmap().load(activity.imageUrl);
                    // Loading is asynchronous, so the click returns before the bitmap arrives.
                    request.into(new PreviewImageTarget(activity));
                }
                break;
            }
            case 1: {
                TextEditorView editorView = (TextEditorView) this.target;
                int i = TextEditorView.DEFAULT_STYLE;
                editorView.showPanel(2);
                break;
            }
        }
    }
}
