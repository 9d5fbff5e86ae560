/*
 * Shows a dialog that lists the saved playlists so one can be picked as the target for a
 * wallpaper, with buttons to create a playlist, cancel, or add. createLayout inflates the layout
 * and builds the binding. setupViews then loads the playlists from PlaylistPrefs, hands that same
 * list to the adapter and wires the row and button listeners. The public fields are shared state:
 * CreatePlaylistListener inserts into playlists and shifts the selection, and AddWallpaperTarget
 * reads playlists, selectedIndex and selectedPlaylist to store the image before dismissing the
 * dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ActionClickListener;
import app.click.EditPreviewClickListener;

import app.adapter.PlaylistAdapter;

import views.ViewFinder;

import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import app.base.BaseDialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import databinding.DialogAddWallpaperInPlaylistBinding;

import app.util.ViewUtil;

import app.wallpaper.LayoutDimens;
import app.wallpaper.PlaylistPrefs;
import app.click.NewPlaylistClickListener;

public final class AddToPlaylistDialog extends BaseDialog {

    /**
     * Holds the views found in createLayout; CreatePlaylistListener also reads it to hide the
     * empty-list label.
     */
    public DialogAddWallpaperInPlaylistBinding binding;
    public PlaylistAdapter playlistAdapter;
    /**
     * Loaded from PlaylistPrefs in setupViews and given to the adapter by reference, so list
     * positions and adapter rows share one index space as long as edits are followed by
     * notifyDataSetChanged.
     */
    public List<Playlist> playlists;
    /**
     * Null until a row is tapped; CreatePlaylistListener treats a non-null value as meaning a pick
     * exists and shifts selectedIndex.
     */
    public Playlist selectedPlaylist;
    public Wallpaper wallpaper;
    /**
     * Index into playlists of the tapped row; it starts at 0 by Java default, so it names the
     * first playlist even before any tap, while selectedPlaylist is still null.
     */
    public int selectedIndex;

    public static final int INITIAL_VALUE = 0;

    public AddToPlaylistDialog(Context context) {
        super(context);
    }

    @Override
    public final ConstraintLayout createLayout() {
        // Inflated without a parent; the root must be a ConstraintLayout or the cast below throws
        // ClassCastException.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_add_wallpaper_in_playlist, null, false);
        // i always holds the ID being checked, so the exception at the end names the first view
        // the layout lacks; for example a missing rv_playlist puts that resource's full name in
        // the message.
        int i = R.id.btn_add;
        TextView textView = ViewFinder.findChildViewById(R.id.btn_add, inflate);
        if (textView != null) {
            i = R.id.btn_add_add;
            ImageView imageView = ViewFinder.findChildViewById(R.id.btn_add_add, inflate);
            if (imageView != null) {
                i = R.id.btn_cancel;
                TextView textView2 = ViewFinder.findChildViewById(R.id.btn_cancel, inflate);
                if (textView2 != null) {
                    i = R.id.rv_playlist;
                    RecyclerView recyclerView = ViewFinder.findChildViewById(R.id.rv_playlist, inflate);
                    if (recyclerView != null) {
                        i = R.id.tv_no_playlist;
                        TextView textView3 = ViewFinder.findChildViewById(R.id.tv_no_playlist, inflate);
                        if (textView3 != null) {
                            i = R.id.tv_select_playlist;
                            TextView textView4 = ViewFinder.findChildViewById(R.id.tv_select_playlist, inflate);
                            if (textView4 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                this.binding = new DialogAddWallpaperInPlaylistBinding(constraintLayout, textView, imageView, textView2, recyclerView, textView3, textView4);
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * binding is assigned only in createLayout, so this method must run after it; otherwise each
     * binding check ends in a thrown NullPointerException.
     */
    @Override
    public final void setupViews() {
        // A new adapter is built on each call, so an earlier adapter's highlighted row does not
        // carry over.
        this.playlistAdapter = new PlaylistAdapter();
        List<Playlist> playlists2 = PlaylistPrefs.getPlaylists(getContext());
        this.playlists = playlists2;
        PlaylistAdapter playlistAdapter2 = this.playlistAdapter;
        if (playlistAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aPlaylist");
            throw null;
        }
        // The adapter gets the same list object rather than a copy, so later inserts into
        // playlists reach it once it is notified.
        playlistAdapter2.playlists = playlists2;
        playlistAdapter2.notifyDataSetChanged();
        DialogAddWallpaperInPlaylistBinding dialogAddWallpaperInPlaylistBinding = this.binding;
        if (dialogAddWallpaperInPlaylistBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PlaylistAdapter playlistAdapter3 = this.playlistAdapter;
        if (playlistAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aPlaylist");
            throw null;
        }
        RecyclerView recyclerView = dialogAddWallpaperInPlaylistBinding.rvPlaylist;
        recyclerView.setAdapter(playlistAdapter3);
        recyclerView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps normal order, so playlists
        // read top to bottom from index 0.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        PlaylistAdapter playlistAdapter4 = this.playlistAdapter;
        if (playlistAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aPlaylist");
            throw null;
        }
        // A row tap reports the playlist and its position; the listener stores both in this dialog
        // and moves the adapter's highlight.
        playlistAdapter4.listener = new PlaylistAdapter.OnPlaylistClickListener() {
            @Override
            public final void onPlaylistClick(Playlist playlist, int i) {
                AddToPlaylistDialog.this.selectedPlaylist = playlist;
                PlaylistAdapter playlistAdapter = AddToPlaylistDialog.this.playlistAdapter;
                if (playlistAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aPlaylist");
                    throw null;
                }
                // The old row is cleared and redrawn first, then the new one is set and redrawn;
                // moving from row 2 to row 5, for example, redraws 2 unselected and 5 selected. If
                // i is -1 the highlight stays cleared and selectedIndex still becomes -1.
                int i2 = playlistAdapter.selectedPosition;
                playlistAdapter.selectedPosition = -1;
                playlistAdapter.notifyItemChanged(i2);
                if (i != -1) {
                    playlistAdapter.selectedPosition = i;
                }
                playlistAdapter.notifyItemChanged(playlistAdapter.selectedPosition);
                AddToPlaylistDialog.this.selectedIndex = i;
            }
        };
        // Visibility 0 is View.VISIBLE. When playlists exist, the label keeps its layout
        // visibility, and CreatePlaylistListener hides it once a playlist is added.
        if (this.playlists.size() == 0) {
            DialogAddWallpaperInPlaylistBinding dialogAddWallpaperInPlaylistBinding2 = this.binding;
            if (dialogAddWallpaperInPlaylistBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogAddWallpaperInPlaylistBinding2.tvNoPlaylist.setVisibility(0);
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int c = LayoutDimens.getScreenWidth(context);
        DialogAddWallpaperInPlaylistBinding dialogAddWallpaperInPlaylistBinding3 = this.binding;
        if (dialogAddWallpaperInPlaylistBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = dialogAddWallpaperInPlaylistBinding3.tvSelectPlaylist;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSelectPlaylist");
        // The title and both buttons share a text size of four times the value from
        // LayoutDimens.getScreenWidth, and the empty-list label uses three times; a value of 10
        // would give sizes 40 and 30.
        float f = c * 4.0f;
        ViewUtil.setTextSize(textView, f);
        DialogAddWallpaperInPlaylistBinding dialogAddWallpaperInPlaylistBinding4 = this.binding;
        if (dialogAddWallpaperInPlaylistBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = dialogAddWallpaperInPlaylistBinding4.btnCancel;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.btnCancel");
        ViewUtil.setTextSize(textView2, f);
        DialogAddWallpaperInPlaylistBinding dialogAddWallpaperInPlaylistBinding5 = this.binding;
        if (dialogAddWallpaperInPlaylistBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = dialogAddWallpaperInPlaylistBinding5.btnAdd;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.btnAdd");
        ViewUtil.setTextSize(textView3, f);
        DialogAddWallpaperInPlaylistBinding dialogAddWallpaperInPlaylistBinding6 = this.binding;
        if (dialogAddWallpaperInPlaylistBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView4 = dialogAddWallpaperInPlaylistBinding6.tvNoPlaylist;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvNoPlaylist");
        ViewUtil.setTextSize(textView4, c * 3.0f);
        DialogAddWallpaperInPlaylistBinding dialogAddWallpaperInPlaylistBinding7 = this.binding;
        if (dialogAddWallpaperInPlaylistBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogAddWallpaperInPlaylistBinding7.btnAddAdd.setOnClickListener(new NewPlaylistClickListener(this));
        DialogAddWallpaperInPlaylistBinding dialogAddWallpaperInPlaylistBinding8 = this.binding;
        if (dialogAddWallpaperInPlaylistBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogAddWallpaperInPlaylistBinding8.btnCancel.setOnClickListener(new EditPreviewClickListener(this, 3));
        DialogAddWallpaperInPlaylistBinding dialogAddWallpaperInPlaylistBinding9 = this.binding;
        if (dialogAddWallpaperInPlaylistBinding9 != null) {
            dialogAddWallpaperInPlaylistBinding9.btnAdd.setOnClickListener(new ActionClickListener(this, 3));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
