/*
 * A single-purpose click forwarder: every action value takes the default branch, so the action
 * field never changes what a click does.
 */
package app.click;

import android.view.View;

import app.dialog2.TextEditorView;

/**
 * Passes the click to the TextEditorView target.
 */
public final class ProxyClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ProxyClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            default:
                // A target that isn't a TextEditorView throws ClassCastException here.
                TextEditorView.handleClick((TextEditorView) this.target, view);
                break;
        }
    }
}
