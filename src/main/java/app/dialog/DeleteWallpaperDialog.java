/*
 * Confirmation dialog for deleting wallpapers, whose message depends on the count and type fields.
 * createLayout inflates dialog_delete_wallpaper and requires four child views before it builds the
 * binding. setupViews sizes three texts by screen width, composes the message and attaches the two
 * click listeners, each of which receives this dialog. count and type must be assigned before
 * setupViews runs; left at their default of 0, the message uses the wallpaper wording with a count
 * of 0.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.PlaylistActionListener;
import app.click.WallpaperClickListener;
import app.wallpaper.LayoutDimens;

import views.ViewFinder;

import databinding.DialogDeleteWallpaperBinding;
import com.welnotix.wallpaper.forandroid.R;

import app.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtil;

import app.callback.DismissCallback;

public final class DeleteWallpaperDialog extends BaseDialog {
    public static final int INITIAL_VALUE = 0;
    public DialogDeleteWallpaperBinding binding;
    public int count;
    public int type;

    public DismissCallback helper;

    public DeleteWallpaperDialog(Context context) {
        super(context);
    }

    @Override
    public final ConstraintLayout createLayout() {
        // As in the other dialogs, i tracks the id being looked up, so the exception at the end
        // names whichever view was missing.
        final View view = getLayoutInflater().inflate(R.layout.dialog_delete_wallpaper, null, false);
        int i = R.id.btn_cancel;
        final TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
        if (textView != null) {
            i = R.id.btn_delete;
            final TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
            if (textView2 != null) {
                i = R.id.tv_delete;
                final TextView textView3 = (TextView) ViewFinder.findChildViewById(i, view);
                if (textView3 != null) {
                    i = R.id.tv_delete_wallpaper;
                    final TextView textView4 = (TextView) ViewFinder.findChildViewById(i, view);
                    if (textView4 != null) {
                        final ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new DialogDeleteWallpaperBinding(root, textView, textView2, textView3, textView4);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void setupViews() {
        final int[] values = LayoutDimens.VALUES;
        final Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        final int screenWidth = LayoutDimens.getScreenWidth(context);
        final TextView tvDeleteWallpaper = (TextView) this.binding.g;
        Intrinsics.checkNotNullExpressionValue(tvDeleteWallpaper, "binding.tvDeleteWallpaper");
        // All three texts use screen width times 4, for example 4320 at a width of 1080.
        ViewUtil.setTextSize(tvDeleteWallpaper, screenWidth * 4.0f);
        final TextView btnCancel = (TextView) this.binding.d;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "binding.btnCancel");
        ViewUtil.setTextSize(btnCancel, screenWidth * 4.0f);
        final TextView btnDelete = (TextView) this.binding.e;
        Intrinsics.checkNotNullExpressionValue(btnDelete, "binding.btnDelete");
        ViewUtil.setTextSize(btnDelete, screenWidth * 4.0f);
        final int count = this.count;
        final int type = this.type;
        final StringBuilder sb;
        final TextView textView;
        final String string;
        // Type 0 ends the message with end_delete_wallpaper, type 1 with end_delete_playlist, and
        // any other value with the literal " wallpapers". All three start with start_delete, a
        // space and the count.
        if (type != 0) {
            if (type != 1) {
                textView = (TextView) this.binding.g;
                sb = new StringBuilder();
                sb.append(getContext().getResources().getString(R.string.start_delete));
                sb.append(' ');
                sb.append(count);
                // The literal carries its own leading space, so this branch appends no separator.
                // With a count of 5 the text is start_delete, then " 5", then " wallpapers".
                string = " wallpapers";
            }
            else {
                textView = (TextView) this.binding.g;
                sb = new StringBuilder();
                sb.append(getContext().getResources().getString(R.string.start_delete));
                sb.append(' ');
                sb.append(count);
                sb.append(' ');
                string = getContext().getString(R.string.end_delete_playlist);
            }
        }
        else {
            textView = (TextView) this.binding.g;
            sb = new StringBuilder();
            sb.append(getContext().getResources().getString(R.string.start_delete));
            sb.append(' ');
            sb.append(count);
            sb.append(' ');
            string = getContext().getString(R.string.end_delete_wallpaper);
        }
        // sb and string are assigned on every branch, so this final append always completes the
        // message, and setText replaces any earlier text.
        textView.setText(sb.append(string).toString());
        ((TextView) this.binding.d).setOnClickListener(new WallpaperClickListener(this, 3));
        ((TextView) this.binding.e).setOnClickListener(new PlaylistActionListener(this, 2));
    }
}
