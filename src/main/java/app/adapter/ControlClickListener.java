/*
 * Forwards a control tap to the adapter's listener with the position captured when the row was
 * bound; if no listener is set the tap is ignored.
 */
package app.adapter;

import android.view.View;

import app.listener.ControlListener;

public final class ControlClickListener implements View.OnClickListener {
    public final ControlAdapter adapter;
    public final int position;

    public ControlClickListener(ControlAdapter controlAdapter, int i) {
        this.adapter = controlAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ControlAdapter controlAdapter = this.adapter;
        ControlListener controlListener = controlAdapter.listener;
        if (controlListener != null) {
            controlListener.onControlClick(this.position);
        }
    }
}
