/*
 * Applies a colour picked in the text dialog: it becomes the dialog's selected colour and the
 * editor text colour.
 */
package app.dialog2.adapter;

import app.dialog2.FontColorDialog;

/** The text dialog's colour pick: the picked colour becomes the text colour. */
public final class ColorItemListener {
    public final FontColorDialog dialog;

    public ColorItemListener(FontColorDialog dialog) {
        this.dialog = dialog;
    }

    public void onColorPicked(int color) {
        // Stored first so the dialog can read the chosen colour later, not only from the text
        // view.
        dialog.selectedColor = color;
        dialog.editor.getEditText().setTextColor(color);
    }
}
