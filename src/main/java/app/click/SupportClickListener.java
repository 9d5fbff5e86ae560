/*
 * Opens PremiumManager's contact-support flow for the Me page's host activity when Customer
 * Support is clicked.
 */
package app.click;

import android.view.View;

import premium.PremiumManager;
import app.wallpaper.fragments.MeFragment;

/** Me page, Customer Support: PremiumHelper's support e-mail (the VIP one for premium users). */
public final class SupportClickListener implements View.OnClickListener {
    private final MeFragment fragment;

    public SupportClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Uses the shared PremiumManager instance; requireActivity throws if the fragment is
        // detached.
        PremiumManager.Companion.getInstance().contactSupport(fragment.requireActivity());
    }
}
