package app.dialog2;

import android.view.View;

import app.wallpaper.LayoutDimens;

/**
 * Shared click handler. Kind 0 expects a FontColorDialog and only hides its keyboard; a wrong
 * target type throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public ClickDispatcher(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        View.OnCreateContextMenuListener target = this.target;
        switch (kind) {
            case 0: {
                FontColorDialog dlg = (FontColorDialog) target;
                LayoutDimens.hideKeyboard(dlg.editor.getEditText(), dlg.getContext());
                return;
            }
        }
    }
}
