/*
 * RecyclerView that catches the back key in onKeyPreIme, before an input method can take it, and
 * hands it to a listener through BackKeyHelper. Setting a listener lets the list take focus ahead
 * of its children and asks the helper to focus it. Visibility and window-focus changes repeat that
 * request, since only the focused view sees these key events.
 */
package app.ui.backhandling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BackAwareRecyclerView extends RecyclerView {
    public final BackKeyHelper backKeyHelper;

    public BackAwareRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.backKeyHelper = new BackKeyHelper(this);
    }

    @Override
    public final boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        BackKeyHelper backKeyHelper = this.backKeyHelper;
        BackKeyHelper.OnBackClickListener onBackClickListener = backKeyHelper.listener;
        // Key code 4 is KEYCODE_BACK; without a listener, every key goes straight to the default
        // handling.
        if (onBackClickListener != null && i == 4) {
            int action = keyEvent.getAction();
            View view = backKeyHelper.view;
            // The first down press is consumed and tracked so that the matching up event can be
            // recognized as one complete press; repeated downs fall through.
            if (action == 0 && keyEvent.getRepeatCount() == 0) {
                KeyEvent.DispatcherState keyDispatcherState = view.getKeyDispatcherState();
                if (keyDispatcherState == null) {
                    return true;
                }
                keyDispatcherState.startTracking(keyEvent, backKeyHelper);
                return true;
            }
            if (keyEvent.getAction() == 1) {
                KeyEvent.DispatcherState upDispatcherState = view.getKeyDispatcherState();
                if (upDispatcherState != null) {
                    upDispatcherState.handleUpEvent(keyEvent);
                }
                // handleUpEvent marks the up event as tracking only if its down was tracked; a
                // listener that returns false lets the default handling see the key.
                if (keyEvent.isTracking() && !keyEvent.isCanceled()) {
                    BackKeyHelper.OnBackClickListener currentListener = backKeyHelper.listener;
                    if (currentListener.onBackClick()) {
                        return true;
                    }
                }
            }
        }
        return super.onKeyPreIme(i, keyEvent);
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        this.backKeyHelper.ensureFocus();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        BackKeyHelper backKeyHelper = this.backKeyHelper;
        if (z) {
            backKeyHelper.ensureFocus();
        }
    }

    public void setOnBackClickListener(BackKeyHelper.OnBackClickListener onBackClickListener) {
        // 131072 is FOCUS_BEFORE_DESCENDANTS, which lets the list itself take focus; 262144,
        // FOCUS_AFTER_DESCENDANTS, gives children first turn again once the listener is cleared.
        setDescendantFocusability(onBackClickListener != null ? 131072 : 262144);
        BackKeyHelper backKeyHelper = this.backKeyHelper;
        backKeyHelper.listener = onBackClickListener;
        backKeyHelper.ensureFocus();
    }
}
