/*
 * Handles the Save button of CreatePlaylistDialog. On click it dismisses the dialog and, if a
 * listener is set, hands it the name EditText. It then stores the shared counter under
 * "key_up_name_playlist", so the next dialog proposes the following number.
 */
package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import app.databinding.CreatePlaylistBinding;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class SavePlaylistClickListener implements View.OnClickListener {
    public final CreatePlaylistDialog dialog;
    public final IntRef times;

    public SavePlaylistClickListener(CreatePlaylistDialog dialog, IntRef intRef) {
        this.dialog = dialog;
        this.times = intRef;
    }

    @Override
    public final void onClick(View view) {
        final CreatePlaylistDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        final IntRef times = this.times;
        Intrinsics.checkNotNullParameter(times, "$times");
        dialog.dismiss();
        final CreatePlaylistDialog.PlaylistDialogListener playlistDialogListener = dialog.listener;
        // With no listener the name goes nowhere, but the counter is still stored, so the number
        // counts as used even though nothing was handed on.
        if (playlistDialogListener != null) {
            final CreatePlaylistBinding createPlaylistBinding = dialog.binding;
            if (createPlaylistBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final EditText editTextName = (EditText) createPlaylistBinding.editTextName;
            Intrinsics.checkNotNullExpressionValue(editTextName, "binding.editTextName");
            playlistDialogListener.onSave(editTextName);
        }
        // Remember the playlist counter used for the default name
        final Context context = dialog.getContext();
        final int i = times.element;
        Intrinsics.checkNotNull(context);
        final SharedPreferences sharedPreferences = context.getSharedPreferences("SharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "c.getSharedPreferences(\"…s\", Context.MODE_PRIVATE)");
        // apply writes in the background. The stored value is the one set in setupViews, for
        // example 4 after "My Playlist - 4" was proposed.
        sharedPreferences.edit().putInt("key_up_name_playlist", i).apply();
    }
}
