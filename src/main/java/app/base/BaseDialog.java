/*
 * Gives subclasses a fixed setup order: build the layout, show it in a title-less, transparent,
 * full-width window, then wire up its views.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A dialog that inflates its own layout, shows it on a clear, full-width window and then sets up its views.
 */
public abstract class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Called once from onCreate; the returned view becomes the whole dialog content.
     */
    public abstract ConstraintLayout createLayout();

    /**
     * Runs after the content view is set, so views from createLayout are already attached.
     */
    public abstract void setupViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createLayout());
        Window window = getWindow();
        // With no window the layout is still shown, only without the clear background and width
        // settings.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full screen width and only as tall as the content; the clear background lets the
            // layout's own shape show at the edges.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setupViews();
    }
}
