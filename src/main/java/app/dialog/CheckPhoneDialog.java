/*
 * Builds a confirmation dialog on BaseDialog from the dialog_check_phone layout. createLayout
 * inflates the layout, resolves its five child views and stores them in a CheckPhoneBinding.
 * setupViews then reads that binding to size the texts from the screen width and to attach click
 * listeners to the check image, the checkbox label and both buttons. Because setupViews uses
 * binding without a null check, createLayout must have run first. The public checked and helper
 * fields are not touched here; they are reachable from the listeners, each of which receives this
 * dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.NavClickListener;
import app.click.SaveClickListener;
import app.wallpaper.LayoutDimens;

import views.ViewFinder;

import com.welnotix.wallpaper.forandroid.R;

import app.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CheckPhoneBinding;

import app.util.ViewUtil;

import app.callback.DismissCallback;
import app.click.CheckPhoneOkClickListener;
import app.click.DontShowAgainClickListener;

public final class CheckPhoneDialog extends BaseDialog {
    public static final int INITIAL_VALUE = 0;
    public CheckPhoneBinding binding;
    public boolean checked;

    public DismissCallback helper;

    public CheckPhoneDialog(Context context) {
        super(context);
    }

    @Override
    public final ConstraintLayout createLayout() {
        // Inflated with no parent and left unattached; the caller gets the root only through the
        // return value, and that root must be a ConstraintLayout or the cast below fails.
        final View view = getLayoutInflater().inflate(R.layout.dialog_check_phone, null, false);
        // i always holds the id being looked up, so when any lookup returns null the nested checks
        // fall through to the throw, which names the resource of that first missing view.
        int i = R.id.btn_cancel;
        final TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
        if (textView != null) {
            i = R.id.btn_check;
            final ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, view);
            if (imageView != null) {
                i = R.id.btn_ok;
                final TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
                if (textView2 != null) {
                    i = R.id.tv_check_box;
                    final TextView textView3 = (TextView) ViewFinder.findChildViewById(i, view);
                    if (textView3 != null) {
                        i = R.id.tv_check_phone;
                        TextView textView4 = (TextView) ViewFinder.findChildViewById(i, view);
                        if (textView4 != null) {
                            final ConstraintLayout root = (ConstraintLayout) view;
                            // The binding is built only when all five views were found, so a
                            // non-null binding means every view it holds is non-null.
                            this.binding = new CheckPhoneBinding(root, textView, imageView, textView2, textView3, textView4);
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        final int[] values = LayoutDimens.VALUES;
        final Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final int screenWidth = LayoutDimens.getScreenWidth(context);
        final TextView tvCheckPhone = this.binding.tvCheckPhone;
        Intrinsics.checkNotNullExpressionValue(tvCheckPhone, "binding.tvCheckPhone");
        // Text size grows linearly with screen width: at a width of 1080 the message gets 4320 and
        // the other three texts 3780, in whatever unit ViewUtil.setTextSize applies.
        ViewUtil.setTextSize(tvCheckPhone, screenWidth * 4.0f);
        final TextView tvCheckBox = this.binding.tvCheckBox;
        Intrinsics.checkNotNullExpressionValue(tvCheckBox, "binding.tvCheckBox");
        ViewUtil.setTextSize(tvCheckBox, screenWidth * 3.5f);
        final TextView btnOk = this.binding.btnOk;
        Intrinsics.checkNotNullExpressionValue(btnOk, "binding.btnOk");
        ViewUtil.setTextSize(btnOk, screenWidth * 3.5f);
        final TextView btnCancel = this.binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "binding.btnCancel");
        ViewUtil.setTextSize(btnCancel, screenWidth * 3.5f);
        // Each listener is given this dialog, so it can reach binding, checked and helper.
        this.binding.btnCheck.setOnClickListener(new DontShowAgainClickListener(this));
        this.binding.tvCheckBox.setOnClickListener(new NavClickListener(this, 2));
        this.binding.btnCancel.setOnClickListener(new SaveClickListener(this, 2));
        this.binding.btnOk.setOnClickListener(new CheckPhoneOkClickListener(this));
    }
}
