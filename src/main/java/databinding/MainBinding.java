/*
 * Holds the main screen's views, passed in ready-made and stored once in final fields.
 * SettingsPanel reads the four imgNav fields and the four tvNav fields and recolours them by
 * index: 0 Home, 1 Collections, 2 MyPlaylist, 3 Me. The constructor takes 21 views in alphabetical
 * order. Neighbours of the same type can be swapped without a compile error, which would make the
 * bottom bar highlight the wrong item.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/** The views of activity_main that MainActivity binds (built in MainActivity.createContentView). */
public final class MainBinding {
    public final ConstraintLayout root;
    public final ImageView btnAddPlaylist;
    public final ImageView btnEdit;
    public final ConstraintLayout btnNavCollections;
    public final ConstraintLayout btnNavHome;
    public final ConstraintLayout btnNavMe;
    public final ConstraintLayout btnNavMyPlaylist;
    public final ImageView btnPremium;
    public final ImageView btnSelectAll;
    /**
     * SettingsPanel indexes these four icons as Home, Collections, MyPlaylist, Me, which is not
     * the order they are declared in.
     */
    public final ImageView imgNavCollections;
    public final ImageView imgNavHome;
    public final ImageView imgNavMe;
    public final ImageView imgNavMyPlaylist;
    public final ConstraintLayout llNav;
    /**
     * The labels follow the same index order as the icons in SettingsPanel, so an icon and its
     * label at the same index must belong to the same item.
     */
    public final TextView tvNavCollections;
    public final TextView tvNavHome;
    public final TextView tvNavMe;
    public final TextView tvNavMyPlaylist;
    public final TextView tvPositionSelect;
    public final View viewLine;
    public final ViewPager2 vp2;

    public MainBinding(ConstraintLayout root, ImageView btnAddPlaylist, ImageView btnEdit,
            ConstraintLayout btnNavCollections, ConstraintLayout btnNavHome, ConstraintLayout btnNavMe,
            ConstraintLayout btnNavMyPlaylist, ImageView btnPremium, ImageView btnSelectAll,
            ImageView imgNavCollections, ImageView imgNavHome, ImageView imgNavMe, ImageView imgNavMyPlaylist,
            ConstraintLayout llNav, TextView tvNavCollections, TextView tvNavHome, TextView tvNavMe,
            TextView tvNavMyPlaylist, TextView tvPositionSelect, View viewLine, ViewPager2 vp2) {
        this.root = root;
        this.btnAddPlaylist = btnAddPlaylist;
        this.btnEdit = btnEdit;
        this.btnNavCollections = btnNavCollections;
        this.btnNavHome = btnNavHome;
        this.btnNavMe = btnNavMe;
        this.btnNavMyPlaylist = btnNavMyPlaylist;
        this.btnPremium = btnPremium;
        this.btnSelectAll = btnSelectAll;
        this.imgNavCollections = imgNavCollections;
        this.imgNavHome = imgNavHome;
        this.imgNavMe = imgNavMe;
        this.imgNavMyPlaylist = imgNavMyPlaylist;
        this.llNav = llNav;
        this.tvNavCollections = tvNavCollections;
        this.tvNavHome = tvNavHome;
        this.tvNavMe = tvNavMe;
        this.tvNavMyPlaylist = tvNavMyPlaylist;
        this.tvPositionSelect = tvPositionSelect;
        this.viewLine = viewLine;
        this.vp2 = vp2;
    }
}
