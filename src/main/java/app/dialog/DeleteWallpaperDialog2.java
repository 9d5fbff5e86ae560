/*
 * Builds a small confirmation dialog with a message and cancel and delete buttons. createLayout
 * inflates the dialog_exit_edit layout and checks that each of the three views exists before
 * building the binding. setupViews then scales their text from the screen width value and attaches
 * the click listeners. The cancel button gets a ToolbarClickListener and the delete button a
 * DiscardClickListener, both given this dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.ToolbarClickListener;

import views.ViewFinder;

import com.welnotix.wallpaper.forandroid.R;

import app.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import databinding.DialogExitEditBinding;

import app.util.ViewUtil;

import app.callback.DismissCallback;

import app.wallpaper.LayoutDimens;
import app.click.DiscardClickListener;

public final class DeleteWallpaperDialog2 extends BaseDialog {

    /**
     * Filled only by createLayout; setupViews reads it five times, each read with its own null
     * check.
     */
    public DialogExitEditBinding binding;
    public DismissCallback callback;

    public static final int DEFAULT_VALUE = 0;

    public DeleteWallpaperDialog2(Context context) {
        super(context);
    }

    @Override
    public final ConstraintLayout createLayout() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_exit_edit, null, false);
        // i tracks the ID under check so the thrown message names the first missing view; a layout
        // without btn_delete, for instance, reports that resource's name.
        int i = R.id.btn_cancel;
        TextView textView = ViewFinder.findChildViewById(R.id.btn_cancel, inflate);
        if (textView != null) {
            i = R.id.btn_delete;
            TextView textView2 = ViewFinder.findChildViewById(R.id.btn_delete, inflate);
            if (textView2 != null) {
                i = R.id.tv_delete_wallpaper;
                TextView textView3 = ViewFinder.findChildViewById(R.id.tv_delete_wallpaper, inflate);
                if (textView3 != null) {
                    // The cast requires the layout's root to be a ConstraintLayout; any other root
                    // throws ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new DialogExitEditBinding(constraintLayout, textView, textView2, textView3);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        // getResourceName returns the package-qualified name of the missing ID, in the form
        // package:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        // binding is assigned only in createLayout, so this method relies on that having run
        // first; if it has not, every null check below ends in a thrown NullPointerException.
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int c = LayoutDimens.getScreenWidth(context);
        DialogExitEditBinding dialogExitEditBinding = this.binding;
        if (dialogExitEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = dialogExitEditBinding.tvDeleteWallpaper;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDeleteWallpaper");
        // All three labels share four times the getScreenWidth value, so a value of 10 gives size
        // 40 for the message and both buttons alike.
        float f = c * 4.0f;
        ViewUtil.setTextSize(textView, f);
        DialogExitEditBinding dialogExitEditBinding2 = this.binding;
        if (dialogExitEditBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = dialogExitEditBinding2.btnCancel;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.btnCancel");
        ViewUtil.setTextSize(textView2, f);
        DialogExitEditBinding dialogExitEditBinding3 = this.binding;
        if (dialogExitEditBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = dialogExitEditBinding3.btnDelete;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.btnDelete");
        ViewUtil.setTextSize(textView3, f);
        DialogExitEditBinding dialogExitEditBinding4 = this.binding;
        if (dialogExitEditBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Listeners are attached only after sizing, and both are built with this dialog as an
        // argument.
        dialogExitEditBinding4.btnCancel.setOnClickListener(new ToolbarClickListener(this, 1));
        DialogExitEditBinding dialogExitEditBinding5 = this.binding;
        if (dialogExitEditBinding5 != null) {
            dialogExitEditBinding5.btnDelete.setOnClickListener(new DiscardClickListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
