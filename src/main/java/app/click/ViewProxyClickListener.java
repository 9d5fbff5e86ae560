/*
 * Forwards clicks to a text editor view's onActionClick. Action values other than 1 are ignored,
 * so a listener built with another code does nothing.
 */
package app.click;

import android.view.View;

import app.dialog2.TextEditorView;

/**
 * Action 1 passes the click to the TextEditorView target's action handler.
 */
public final class ViewProxyClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ViewProxyClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 1:
                ((TextEditorView) this.target).onActionClick(view);
                break;
        }
    }
}
