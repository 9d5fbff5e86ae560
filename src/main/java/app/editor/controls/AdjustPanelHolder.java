/*
 * Shared state for the two slider listeners and the color listener: the binding whose value texts
 * they update, and three optional callbacks, each skipped when null.
 */
package app.editor.controls;

import app.databinding.EditActivityBinding;

import app.listener.ControlListener;

public final class AdjustPanelHolder {
        public EditActivityBinding binding;
        public ControlListener onFirstChange;
        public ControlListener onSecondChange;
        public ControlListener onColorChange;
    }
