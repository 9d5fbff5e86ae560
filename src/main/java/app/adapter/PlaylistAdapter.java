/*
 * Lists playlists in a RecyclerView, each row showing a cover image, the playlist name and which
 * screen it is set to. onCreateViewHolder inflates the row, checks that every required child
 * exists and scales the name text to the screen width. onBindViewHolder fills the row and
 * highlights the one at selectedPosition. Taps go through PlaylistClickListener to the nested
 * OnPlaylistClickListener with the playlist and its bound position.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.custom.TextLinear;
import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.welnotix.wallpaper.forandroid.model.WallpaperPlaylist;

import app.databinding.PlaylistItemBinding;
import app.util.ViewUtil;
import app.wallpaper.LayoutDimens;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder> {
    public OnPlaylistClickListener listener;
    public List<Playlist> playlists = new ArrayList<>();
    /**
     * -1 means no row is highlighted. Nothing in this class changes it, so code that does must
     * notify the old and new rows for the highlight to move.
     */
    public int selectedPosition = -1;

    public interface OnPlaylistClickListener {
        void onPlaylistClick(Playlist playlist, int i);
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_playlist_add, viewGroup, false);
        // Tracks which id is being looked up, so a missing view is named in the exception thrown
        // at the end.
        int i2 = R.id.img_playlist;
        RoundedImageView roundedImageView =
                ViewFinder.findChildViewById(R.id.img_playlist, inflate);
        if (roundedImageView != null) {
            i2 = R.id.ll_in;
            ConstraintLayout constraintLayout =
                    ViewFinder.findChildViewById(R.id.ll_in, inflate);
            if (constraintLayout != null) {
                i2 = R.id.tv_name_playlist;
                TextLinear textLinear =
                        ViewFinder.findChildViewById(R.id.tv_name_playlist, inflate);
                if (textLinear != null) {
                    i2 = R.id.tv_set_to_as;
                    TextView textView =
                            ViewFinder.findChildViewById(R.id.tv_set_to_as, inflate);
                    if (textView != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        PlaylistItemBinding binding =
                                new PlaylistItemBinding(root, roundedImageView, textLinear, textView);
                        PlaylistViewHolder playlistViewHolder = new PlaylistViewHolder(root);
                        playlistViewHolder.binding = binding;
                        int[] iArr = LayoutDimens.VALUES;
                        Context context = root.getContext();
                        // The name's text size is the screen width value times four, passed to
                        // ViewUtil; it is set once per holder rather than on each bind.
                        ViewUtil.setTextSize(textLinear, LayoutDimens.getScreenWidth(context) * 4.0F);
                        return playlistViewHolder;
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder playlistViewHolder, int i) {
        final Playlist playlist = this.playlists.get(i);
        ArrayList<WallpaperPlaylist> arrWallpaper = playlist.getArrWallpaper();
        // The wallpaper count decides the cover below; an empty list must take the placeholder
        // branch, since get(0) on it would throw.
        int size = arrWallpaper.size();
        PlaylistItemBinding binding = playlistViewHolder.binding;
        RequestBuilder<Drawable> requestBuilder;
        // Show the first wallpaper of the playlist, or a placeholder for an empty one
        if (size > 0) {
            RequestManager requestManager = Glide.with(binding.imgPlaylist);
            ArrayList<WallpaperPlaylist> wallpapers = playlist.getArrWallpaper();
            requestBuilder = requestManager.load(wallpapers.get(0).getPath());
        } else {
            requestBuilder = Glide.with(binding.imgPlaylist).load(Integer.valueOf(R.drawable.image_playlist_none));
        }
        requestBuilder.into(binding.imgPlaylist);
        binding.tvNamePlaylist.setText(playlist.getName());
        Integer typeSet = playlist.getTypeSet();
        String str;
        // typeSet picks the label: 0 is home screen, 1 is lock screen, and null or any other value
        // falls through to both screens.
        if (typeSet != null && typeSet.intValue() == 0) {
            str = "Set to home screen";
        } else {
            Integer typeSet2 = playlist.getTypeSet();
            if (typeSet2 != null && typeSet2.intValue() == 1) {
                str = "Set to lock screen";
            } else {
                str = "Set to home & lock screen";
            }
        }
        binding.tvSetToAs.setText(str);
        // Both branches reset the name colors and the background, so a recycled row never keeps
        // the highlight of the row it showed before. The selected row uses a two-color gradient;
        // other rows get white at both ends, which reads as plain white.
        if (i == this.selectedPosition) {
            binding.tvNamePlaylist.setGradientColors(Color.parseColor("#FB5959"), Color.parseColor("#F89185"));
            binding.root.setBackgroundResource(R.drawable.cus_bg_select_playlist);
        } else {
            binding.tvNamePlaylist.setGradientColors(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
            binding.root.setBackgroundColor(0);
        }
        // A new listener per bind captures this row's playlist and position.
        binding.root.setOnClickListener(
                new PlaylistClickListener(this, playlist, i));
    }

    @Override
    public int getItemCount() {
        return this.playlists.size();
    }

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public PlaylistItemBinding binding;

        public PlaylistViewHolder(View view) {
            super(view);
        }
    }
}
