package com.google.android.material.textfield;

import android.view.View;

import com.welnotix.wallpaper.forandroid.MainActivity;

/** The app's own Runnable lambdas merged under this name (not a Material class); kind picks the case. */
public final class l_2 implements Runnable {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // The preview's slide toggle (EditPreviewClickListener kind 1): secondButton is hidden once it slid out.
                ((la.PreviewBinding) target).secondButton.setVisibility(View.INVISIBLE);
                return;
            case 1:
                // End of MainActivity.setNavVisible(true): the edit button has slid away.
                ((MainActivity) target).binding.btnEdit.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
