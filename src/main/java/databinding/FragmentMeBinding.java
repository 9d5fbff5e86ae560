/*
 * Holds the Me page's views, stored once in final fields, with a ScrollView root. Every button is
 * a ConstraintLayout row rather than a Button, so a click listener goes on the whole row. Three
 * rows also have their TextView exposed separately.
 */
package databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_me that MeFragment binds (built in MeFragment.onCreateView). */
public final class FragmentMeBinding {
    public final ScrollView root;
    public final ConstraintLayout btnCustomerSupport;
    public final ConstraintLayout btnMyFavorites;
    public final ConstraintLayout btnMyWallpaper;
    public final ConstraintLayout btnPrivacy;
    public final ConstraintLayout btnRateApp;
    public final ConstraintLayout btnRemoveAds;
    public final ConstraintLayout btnShare;
    public final ConstraintLayout btnTerms;
    public final TextView tvCustomerSupport;
    public final TextView tvMyFavorites;
    public final TextView tvMyWallpaper;

    /**
     * The eight ConstraintLayout rows and the three TextViews come in alphabetical order; since
     * each group shares a type, swapping two arguments still compiles and wires the wrong row.
     */
    public FragmentMeBinding(ScrollView root, ConstraintLayout btnCustomerSupport, ConstraintLayout btnMyFavorites,
            ConstraintLayout btnMyWallpaper, ConstraintLayout btnPrivacy, ConstraintLayout btnRateApp,
            ConstraintLayout btnRemoveAds, ConstraintLayout btnShare, ConstraintLayout btnTerms,
            TextView tvCustomerSupport, TextView tvMyFavorites, TextView tvMyWallpaper) {
        this.root = root;
        this.btnCustomerSupport = btnCustomerSupport;
        this.btnMyFavorites = btnMyFavorites;
        this.btnMyWallpaper = btnMyWallpaper;
        this.btnPrivacy = btnPrivacy;
        this.btnRateApp = btnRateApp;
        this.btnRemoveAds = btnRemoveAds;
        this.btnShare = btnShare;
        this.btnTerms = btnTerms;
        this.tvCustomerSupport = tvCustomerSupport;
        this.tvMyFavorites = tvMyFavorites;
        this.tvMyWallpaper = tvMyWallpaper;
    }
}
