/*
 * Lets the user name a new playlist, prefilled with a numbered default and capped at 20
 * characters. setupViews reads a counter from the "SharedPreferences" file and proposes "My
 * Playlist - N" with the next number unless isNameEdited is set. It also attaches a TextWatcher
 * that trims the input and updates the length label. The counter lives in an IntRef shared with
 * SavePlaylistClickListener, which writes it back only when Save is clicked, so cancelling does
 * not use up a number. createLayout must run before setupViews because it assigns binding.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ToolbarClickListener;

import views.ViewFinder;

import com.welnotix.wallpaper.forandroid.R;

import app.base.BaseDialog;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.CreatePlaylistBinding;

public final class CreatePlaylistDialog extends BaseDialog {
    public static final int INITIAL_VALUE = 0;
    public CreatePlaylistBinding binding;

    public PlaylistDialogListener listener;
    public boolean isNameEdited;

    /**
     * Callback for the caller of this dialog; onSave receives the name field itself rather than
     * its text, so the receiver reads whatever the field holds at that moment.
     */
    public interface PlaylistDialogListener {

        void onCancel();

        void onSave(EditText editText);
    }

    public CreatePlaylistDialog(Context context) {
        super(context);
    }

    @Override
    public final ConstraintLayout createLayout() {
        // Every child view is looked up before the binding is built; if one is missing, i still
        // holds its id and the exception below names it.
        final View view = getLayoutInflater().inflate(R.layout.dialog_create_playlist, null, false);
        int i = R.id.btn_cancel;
        final TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
        if (textView != null) {
            i = R.id.btn_save;
            final TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
            if (textView2 != null) {
                i = R.id.edit_text_name;
                final EditText editText = (EditText) ViewFinder.findChildViewById(i, view);
                if (editText != null) {
                    i = R.id.tv_enter_playlist_name;
                    final TextView textView3 = (TextView) ViewFinder.findChildViewById(i, view);
                    if (textView3 != null) {
                        i = R.id.tv_length;
                        final TextView textView4 = (TextView) ViewFinder.findChildViewById(i, view);
                        if (textView4 != null) {
                            final ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new CreatePlaylistBinding(root, textView, textView2, editText, textView3, textView4);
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
        // Boxed so that the value computed here is the same object the save listener reads and
        // persists later.
        final IntRef intRef = new IntRef();
        final Context context = getContext();
        Intrinsics.checkNotNull(context);
        final SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "c.getSharedPreferences(\"…s\", Context.MODE_PRIVATE)");
        // Defaults to 0 when nothing has been stored yet, so the first default name is "My
        // Playlist - 1".
        intRef.element = sharedPreferences.getInt("key_up_name_playlist", 0);
        // When the name was already edited, the field is left untouched and the counter is not
        // advanced, so saving writes the stored number back unchanged.
        if (!isNameEdited) {
            intRef.element++;
            // Example: a stored 3 gives "My Playlist - 4", which is fifteen characters, so the
            // label below reads "15/20".
            final String name = "My Playlist - " + intRef.element;
            Intrinsics.checkNotNullParameter(name, "name");
            final CreatePlaylistBinding createPlaylistBinding = this.binding;
            if (createPlaylistBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) createPlaylistBinding.editTextName).setText(name);
            final CreatePlaylistBinding createPlaylistBinding2 = this.binding;
            if (createPlaylistBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(name.length());
            sb2.append("/20");
            createPlaylistBinding2.tvLength.setText(sb2.toString());
        }
        final CreatePlaylistBinding createPlaylistBinding3 = this.binding;
        if (createPlaylistBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) createPlaylistBinding3.editTextName).addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Drops the last character while the name is longer than 20, else shows the length counter
            @Override
            public final void onTextChanged(final CharSequence charSequence, int i, int i2, int i3) {
                // setText below runs this watcher again synchronously, so each pass drops one
                // character. A pasted 25-character name is cut to 24, then 23, and so on, until a
                // pass sees 20 and falls through to set the label to "20/20".
                if (String.valueOf(charSequence).length() > 20) {
                    final CreatePlaylistBinding textBinding = CreatePlaylistDialog.this.binding;
                    if (textBinding != null) {
                        final EditText editText = (EditText) textBinding.editTextName;
                        final String s = String.valueOf(charSequence);
                        final int n = 0;
                        // Keeps characters 0 through length minus 2, so the last character is
                        // removed whatever position the user typed at.
                        editText.setText(s.substring(n, (-1 + String.valueOf(charSequence).length() - n)));
                        final CreatePlaylistBinding focusBinding = CreatePlaylistDialog.this.binding;
                        if (focusBinding != null) {
                            ((EditText) focusBinding.editTextName).requestFocus();
                            final CreatePlaylistBinding selectionBinding = CreatePlaylistDialog.this.binding;
                            if (selectionBinding != null) {
                                final EditText editTextName = (EditText) selectionBinding.editTextName;
                                final CreatePlaylistBinding lengthSourceBinding = CreatePlaylistDialog.this.binding;
                                if (lengthSourceBinding != null) {
                                    editTextName.setSelection(((EditText) lengthSourceBinding.editTextName).getText().length());
                                    return;
                                }
                            }
                        }
                        // Reached when binding is null at one of the later lookups; a null binding
                        // anywhere in this path throws instead of silently ignoring the edit.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final CreatePlaylistBinding counterBinding = CreatePlaylistDialog.this.binding;
                if (counterBinding != null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(String.valueOf(charSequence).length());
                    sb.append("/20");
                    counterBinding.tvLength.setText(sb.toString());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        });
        // Save is given the same intRef, so the number shown in the default name is the one that
        // gets persisted.
        this.binding.btnCancel.setOnClickListener(new ToolbarClickListener(this, 2));
        this.binding.btnSave.setOnClickListener(new SavePlaylistClickListener(this, intRef));
    }
}
