/*
 * Inflates activity_preview itself and looks up every view by id through find, which throws naming
 * the first missing id. Many views are exposed twice, once by layout name and once by role
 * (favoriteIcon, first..fifth, tvTitle, delayedView, bottomPanel, startPanel), so different
 * listeners can address them. The aliases are the same view objects, so a change made through one
 * name shows through the other. The set-as panel's children are searched only inside that panel.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welnotix.wallpaper.forandroid.R;

import app.databinding.LoadingBinding;
import binding.SetToShowBinding;
import views.ViewFinder;

/** View binding of activity_preview: the image, the five action buttons with their labels, and the set-as panel. */
public final class PreviewBinding {
    public final ConstraintLayout root;
    public final TextView btnBack, btnSetAs, tvFavorite, tvShare, tvPlaylist, tvEdit, tvDownload;
    public final ImageView btnFavorite, btnShare, btnPlaylist, btnEdit, btnDownload, imgWallpaperFull;
    /** The favourite button, as the listener kinds name it. */
    public final ImageView favoriteIcon;
    public final SetToShowBinding llSetAs;
    /**
     * The slide toggle's names (EditPreviewClickListener kind 1, which nothing constructs): the five buttons and labels
     * in the order the modes keep them, the set-as button that slides down and the back button that slides aside.
     */
    public final View firstButton, firstLabel, secondButton, secondLabel, thirdButton, thirdLabel, fourthButton,
            fourthLabel, fifthButton, fifthLabel, tvTitle, delayedView, bottomPanel, startPanel;
    /** The loading spinner that app.click.ActionClickListener kind 1 shows. */
    public final LoadingBinding loading;

    /**
     * root must be assigned first, because find(int) searches under root.
     */
    private PreviewBinding(ConstraintLayout root) {
        this.root = root;
        btnBack = find(R.id.btn_back);
        btnSetAs = find(R.id.btn_set_as);
        // favoriteIcon and btnFavorite hold the same view.
        btnFavorite = favoriteIcon = find(R.id.btn_favorite);
        tvFavorite = find(R.id.tv_favorite);
        btnShare = find(R.id.btn_share);
        tvShare = find(R.id.tv_share);
        btnPlaylist = find(R.id.btn_playlist);
        tvPlaylist = find(R.id.tv_playlist);
        btnEdit = find(R.id.btn_edit);
        tvEdit = find(R.id.tv_edit);
        btnDownload = find(R.id.btn_download);
        tvDownload = find(R.id.tv_download);
        imgWallpaperFull = find(R.id.img_wallpaper_full);
        // The role slots run favourite, edit, playlist, download, share, which is not the order of
        // the field declarations.
        firstButton = btnFavorite;
        firstLabel = tvFavorite;
        secondButton = btnEdit;
        secondLabel = tvEdit;
        thirdButton = btnPlaylist;
        thirdLabel = tvPlaylist;
        fourthButton = btnDownload;
        fourthLabel = tvDownload;
        // tvTitle holds the share button and delayedView the share label, despite their names.
        fifthButton = tvTitle = btnShare;
        fifthLabel = delayedView = tvShare;
        bottomPanel = btnSetAs;
        startPanel = btnBack;
        loading = new LoadingBinding(0, find(R.id.loading_view));
        // The panel is found first so its children's ids are resolved only within it.
        ConstraintLayout panel = find(R.id.ll_set_as);
        llSetAs = new SetToShowBinding(panel, find(panel, R.id.btn_cancel), find(panel, R.id.btn_set_to_home),
                find(panel, R.id.btn_set_to_home_and_lock), find(panel, R.id.btn_set_to_lock), find(panel, R.id.view_line));
    }

    public static PreviewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied; the caller attaches
        // the returned view.
        return new PreviewBinding((ConstraintLayout) inflater.inflate(R.layout.activity_preview, null, false));
    }

    private <T extends View> T find(int id) {
        return find(root, id);
    }

    private static <T extends View> T find(View parent, int id) {
        T view = ViewFinder.findChildViewById(id, parent);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return view;
    }
}
