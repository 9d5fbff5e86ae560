/*
 * Opens the rate dialog from RateManager over the Me page's host activity when Rate App is
 * clicked.
 */
package app.click;

import android.view.View;

import rate.RateManager;
import app.wallpaper.fragments.MeFragment;

/** Me page, Rate App: PremiumHelper's rate dialog. */
public final class RateAppClickListener implements View.OnClickListener {
    private final MeFragment fragment;

    public RateAppClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws if the fragment is detached; the second argument is null.
        RateManager.showRateDialog(fragment.requireActivity(), null);
    }
}
