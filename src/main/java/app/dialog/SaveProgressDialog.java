/*
 * Shows a progress layout for saving in a title-less dialog whose window wraps its content on a
 * transparent background.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.welnotix.wallpaper.forandroid.R;

public final class SaveProgressDialog extends Dialog {

    public SaveProgressDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE; below, -2 is WRAP_CONTENT and ColorDrawable(0) is fully
        // transparent.
        requestWindowFeature(1);
        setContentView(R.layout.progress_dialog_save);
        getWindow().setLayout(-2, -2);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
