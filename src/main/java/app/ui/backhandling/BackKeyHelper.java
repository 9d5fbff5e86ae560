/*
 * Keeps a view focused while a back listener is set, so that it receives pre-IME key events, and
 * holds that listener for the owning view.
 */
package app.ui.backhandling;

import android.view.View;

public final class BackKeyHelper {
        public OnBackClickListener listener;
        public final View view;

        public BackKeyHelper(View ownerView) {
            this.view = ownerView;
        }

        // Makes the owner view focusable and focused so it receives the back key.
        public final void ensureFocus() {
            // Nothing happens without a listener or without window focus.
            if (this.listener != null) {
                View view = this.view;
                if (view.hasWindowFocus()) {
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                    if (view.isShown()) {
                        view.requestFocus();
                    } else if (view.hasFocus()) {
                        View rootView = view.getRootView();
                        if (rootView != null) {
                            rootView.requestFocus(33);
                        }
                    }
                }
            }
        }

        public interface OnBackClickListener {
            boolean onBackClick();
        }
    }
