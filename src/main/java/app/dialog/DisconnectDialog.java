/*
 * Dialog with a title, a settings button and a cancel button, built from dialog_disconnect.
 * createLayout resolves the views and fills a DisconnectBinding; img_top must exist but is not
 * kept in the binding. setupViews reads that binding to scale the three texts by screen width and
 * to wire both buttons to listeners that receive this dialog, so createLayout has to run first.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.PlaylistActionClickListener;
import app.click.WallpaperToggleListener;
import app.wallpaper.LayoutDimens;

import views.ViewFinder;

import com.welnotix.wallpaper.forandroid.R;

import app.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DisconnectBinding;

import app.util.ViewUtil;

import app.callback.DismissCallback;

public final class DisconnectDialog extends BaseDialog {
    public static final int INITIAL_VALUE = 0;
    public DisconnectBinding binding;

    public DismissCallback helper;

    public DisconnectDialog(Context context) {
        super(context);
    }

    @Override
    public final ConstraintLayout createLayout() {
        final View view = getLayoutInflater().inflate(R.layout.dialog_disconnect, null, false);
        int i = R.id.btn_cancel;
        final TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
        if (textView != null) {
            i = R.id.btn_setting;
            final TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
            if (textView2 != null) {
                i = R.id.img_top;
                // Only checked for presence: a layout without img_top still fails with the
                // missing-view exception.
                if (((ImageView) ViewFinder.findChildViewById(i, view)) != null) {
                    i = R.id.tv_title;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(i, view);
                    if (textView3 != null) {
                        final ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new DisconnectBinding(root, textView, textView2, textView3);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // i names the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        final int[] values = LayoutDimens.VALUES;
        final Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final int screenWidth = LayoutDimens.getScreenWidth(context);
        final TextView tvTitle = this.binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
        // The same factor of 4 applies to all three texts, so a screen 720 wide gives 2880 for
        // each.
        ViewUtil.setTextSize(tvTitle, screenWidth * 4.0f);
        final TextView btnCancel = this.binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "binding.btnCancel");
        ViewUtil.setTextSize(btnCancel, screenWidth * 4.0f);
        final TextView btnSetting = this.binding.btnSetting;
        Intrinsics.checkNotNullExpressionValue(btnSetting, "binding.btnSetting");
        ViewUtil.setTextSize(btnSetting, screenWidth * 4.0f);
        this.binding.btnSetting.setOnClickListener(new WallpaperToggleListener(this, 2));
        this.binding.btnCancel.setOnClickListener(new PlaylistActionClickListener(this, 1));
    }
}
