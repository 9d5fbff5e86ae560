/*
 * Holds the FontColorDialog that TextEditorView.onActionClick reaches through its callback field.
 */
package app.dialog2;

public final class EditorCallbackImpl implements TextEditorView.EditCallback {
    public final FontColorDialog dialog;

    public EditorCallbackImpl(FontColorDialog dialog) {
        this.dialog = dialog;
    }
}
