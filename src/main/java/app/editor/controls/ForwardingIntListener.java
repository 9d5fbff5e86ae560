/*
 * Passes each control value on to the SliderBinderHolder's onValueChange callback, read at call
 * time so a callback set later still receives values; while it is null, values are dropped.
 */
package app.editor.controls;

import app.listener.ControlListener;

public final class ForwardingIntListener implements ControlListener {
    public final SliderBinderHolder holder;

    public ForwardingIntListener(SliderBinderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onControlChanged(int value) {
        ControlListener listener = holder.onValueChange;
        if (listener != null) {
            listener.onControlChanged(value);
        }
    }
}
