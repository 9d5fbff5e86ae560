/*
 * Holds the binding and the optional callback that ForwardingIntListener forwards values to.
 */
package app.editor.controls;

import app.databinding.EditActivityBinding;

import app.listener.ControlListener;

public final class SliderBinderHolder {
        public EditActivityBinding binding;
        public ControlListener onValueChange;
    }
