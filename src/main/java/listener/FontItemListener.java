/*
 * Each pick loads a Typeface from the asset path the EditTextFont gives and applies it to the
 * dialog's edit text. A path missing from assets makes createFromAsset throw.
 */
package listener;

import android.graphics.Typeface;

import com.welnotix.wallpaper.forandroid.model.EditTextFont;

import app.dialog2.FontColorDialog;

/** The text dialog's font pick: the edit text takes the font from the assets. */
public final class FontItemListener {
    public final FontColorDialog dialog;

    public FontItemListener(FontColorDialog dialog) {
        this.dialog = dialog;
    }

    public void onFontPicked(EditTextFont font) {
        dialog.editor.getEditText().setTypeface(Typeface.createFromAsset(dialog.getContext().getAssets(), font.getPathFont()));
    }
}
