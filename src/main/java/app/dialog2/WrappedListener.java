/*
 * Holds one target object behind both BoldListener and ItemPicker.Listener; handleClick expects a
 * FontColorDialog.
 */
package app.dialog2;

import picker.ItemPicker;

public final class WrappedListener implements TextEditorView.BoldListener, ItemPicker.Listener {

    public final Object target;

    public WrappedListener(Object target) {
        this.target = target;
    }

}
