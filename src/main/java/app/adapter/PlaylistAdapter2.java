/*
 * RecyclerView adapter for playlists that shows each playlist's cover image, name and screen
 * target, plus either a play/pause button or a selection tick. toggleSelection updates the two
 * parallel selection lists together and then rebinds every row. On each bind, the row reads
 * selectedPositions both for its own tick and to decide whether the whole list is in selection
 * mode. playingPosition marks the one row drawn with a gradient name and a pause icon, and -1
 * means none. Every bind attaches fresh click and long-click listeners that carry the playlist and
 * the bound position. onCreateViewHolder builds the binding and throws if a required child view is
 * absent.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import databinding.ItemPlaylistBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.custom.TextLinear;
import com.welnotix.wallpaper.forandroid.model.Playlist;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import views.ViewFinder;

public final class PlaylistAdapter2 extends RecyclerView.Adapter<PlaylistAdapter2.PlaylistViewHolder> {

    /**
     * Backing data, replaced by assignment; getItemCount reads its size directly.
     */
    public List<Playlist> playlists = new ArrayList<>();
    public PlaylistActionListener listener;
    /**
     * Boxed adapter positions, kept in step with selectedPlaylists by toggleSelection.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    public final ArrayList<Playlist> selectedPlaylists = new ArrayList<>();
    /**
     * Recomputed on every bind from selectedPositions rather than set by toggleSelection.
     */
    public boolean hasSelection;
    /**
     * -1 means no row is drawn as playing.
     */
    public int playingPosition = -1;
    /**
     * Only ever set to true in this class, by onBindViewHolder.
     */
    public boolean allSelected;

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public ItemPlaylistBinding binding;

        public PlaylistViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Adds or removes both the position and the playlist, so the two lists grow and shrink
     * together; the playlist is removed by equality.
     */
    public final void toggleSelection(Playlist playlist, int position) {
        if (selectedPositions.contains(position)) {
            // Remove by value, not by index
            selectedPositions.remove(Integer.valueOf(position));
            selectedPlaylists.remove(playlist);
        } else {
            selectedPositions.add(Integer.valueOf(position));
            selectedPlaylists.add(playlist);
        }
        // A full refresh is needed because the first selection or the last deselection changes
        // which control is visible on every row, not just this one.
        notifyDataSetChanged();
    }

    // Selecting the item that is already playing clears the playing position
    public final void setPlayingPosition(int position) {
        // Passing -1 clears playback and redraws every row.
        if (position == -1) {
            playingPosition = position;
            notifyDataSetChanged();
        } else {
            // Example: playing 2 and called with 5 redraws row 2, stores 5, then redraws row 5;
            // called with 2 again, the check below fails, so playingPosition stays -1 and only row
            // 2 is redrawn.
            int previous = playingPosition;
            playingPosition = -1;

            if (position != previous) {
                notifyItemChanged(previous);

                if (position != -1) {
                    playingPosition = position;
                }
            }
            // The requested row is always redrawn, whether it just became playing or was just
            // cleared.
            notifyItemChanged(position);
        }
    }


    @Override
    public int getItemCount() {
        return this.playlists.size();
    }

    @Override
    public void onBindViewHolder(PlaylistViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The playlist is looked up by the holder's layout position, while the tick and playing
        // checks below use the position argument.
        Playlist playlist = playlists.get(holder.getLayoutPosition());
        // The cover is the first wallpaper's path; an empty playlist shows a placeholder drawable.
        if (playlist.getArrWallpaper().size() > 0) {
            Glide.with((RoundedImageView) holder.binding.d).load(playlist.getArrWallpaper().get(0).getPath()).into((RoundedImageView) holder.binding.d);
        } else {
            Glide.with((RoundedImageView) holder.binding.d).load(R.drawable.image_playlist_none).into((RoundedImageView) holder.binding.d);
        }

        ((TextLinear) holder.binding.e).setText(playlist.getName());
        TextView textView = (TextView) holder.binding.f;
        Integer typeSet = playlist.getTypeSet();
        // typeSet 0 gives home screen and 1 gives lock screen; null or any other value falls
        // through to home and lock screen.
        textView.setText(typeSet == null || typeSet.intValue() != 0 ? (typeSet == null || typeSet.intValue() != 1 ? "Set to home & lock screen" : "Set to lock screen") : "Set to home screen");
        Glide.with((ImageView) holder.binding.c).load(selectedPositions.contains(Integer.valueOf(position)) ? R.drawable.ic_tick_on : R.drawable.ic_tick_off_2).into((ImageView) holder.binding.c);

        // Because this is refreshed per bind, rows bound earlier only match it after a full
        // refresh such as the one in toggleSelection.
        hasSelection = selectedPositions.size() != 0;
        // The playing row gets a two-colour gradient name, white subtitle and pause icon; other
        // rows get a flat white name, muted subtitle and play icon.
        if (position == this.playingPosition) {
            TextLinear textLinear = (TextLinear) holder.binding.e;
            final int startColor = Color.parseColor("#FB5959");
            final int endColor = Color.parseColor("#F89185");
            textLinear.setGradientColors(startColor, endColor);
            ((TextView) holder.binding.f).setTextColor(Color.parseColor("#FFFFFF"));
            Glide.with((ImageView) holder.binding.b).load(R.drawable.ic_pause).into((ImageView) holder.binding.b);
        } else {
            TextLinear textLinear = (TextLinear) holder.binding.e;
            final int startColor = Color.parseColor("#FFFFFF");
            final int endColor = Color.parseColor("#FFFFFF");
            textLinear.setGradientColors(startColor, endColor);
            ((TextView) holder.binding.f).setTextColor(Color.parseColor("#708290"));
            Glide.with((ImageView) holder.binding.c).load(R.drawable.ic_play).into((ImageView) holder.binding.b);
        }

        // In selection mode the tick replaces the play button
        if (this.hasSelection) {
            ((ImageView) holder.binding.c).setVisibility(View.VISIBLE);
            ((ImageView) holder.binding.b).setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) holder.binding.c).setVisibility(View.INVISIBLE);
            ((ImageView) holder.binding.b).setVisibility(View.VISIBLE);
        }

        ((ConstraintLayout) holder.binding.a).setOnClickListener(new PlaylistClickListener2(this, playlist, position));

        ((ImageView) holder.binding.b).setOnClickListener(new PlaylistDeleteClickListener(this, playlist, position));

        ((ImageView) holder.binding.c).setOnClickListener(new PlaylistSelectClickListener(this, playlist, position));

        ((ConstraintLayout) holder.binding.a).setOnLongClickListener(new PlaylistLongClickListener(this, playlist, position));

        // getIndices gives 0 until size minus 1, so this compares only counts: three selected out
        // of three playlists sets the flag, and so do two empty lists.
        if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.getIndices(this.selectedPositions), kotlin.collections.CollectionsKt.getIndices((Collection) playlists))) {
            allSelected = true;
        }
    }

    @Override
    public PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // missingId follows each lookup, so the exception below names the first child view that
        // could not be found.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist, parent, false);
        int missingId = R.id.btn_action;
        ImageView actionButton = ViewFinder.findChildViewById(R.id.btn_action, inflate);
        if (actionButton != null) {
            missingId = R.id.btn_select;
            ImageView selectButton = ViewFinder.findChildViewById(R.id.btn_select, inflate);
            if (selectButton != null) {
                missingId = R.id.img_playlist;
                RoundedImageView roundedImageView = ViewFinder.findChildViewById(R.id.img_playlist, inflate);
                if (roundedImageView != null) {
                    missingId = R.id.tv_name_playlist;
                    TextLinear textLinear = ViewFinder.findChildViewById(R.id.tv_name_playlist, inflate);
                    if (textLinear != null) {
                        missingId = R.id.tv_set_to;
                        TextView textView = ViewFinder.findChildViewById(R.id.tv_set_to, inflate);
                        if (textView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // Only reached once all five child views exist; the inflated root must
                            // be a ConstraintLayout for the cast to succeed.
                            ItemPlaylistBinding binding = new ItemPlaylistBinding(constraintLayout, actionButton, selectButton, roundedImageView, textLinear, textView);
                            Intrinsics.checkNotNullExpressionValue(parent.getContext(), "parent.context");
                            PlaylistViewHolder holder = new PlaylistViewHolder(constraintLayout);
                            holder.binding = binding;
                            return holder;
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name used in the error text.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each callback receives the playlist together with the position that was captured when its
     * row was bound.
     */
    public interface PlaylistActionListener {
        void onSelectClick(Playlist playlist, int position);

        void onPlayClick(Playlist playlist, int position);

        void onItemClick(Playlist playlist, int position);

        void onItemLongClick(Playlist playlist, int position);
    }
}
