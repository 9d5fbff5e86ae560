/*
 * Builds the Playlists list and wires MainActivity's shared top-bar buttons to this page. It then
 * keeps the adapter, the fragment's list and the stored playing index in step. onResume reloads
 * from PlaylistPrefs only when nothing is selected. refreshSelection turns the adapter's
 * selectedPositions into the visible state of this page and of MainActivity's bars. The listener
 * objects get this fragment and read or write its public fields, so those fields are the state the
 * page shares with them.
 */
package app.wallpaper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.wallpaper.forandroid.MainActivity;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Playlist;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PlaylistAdapter2;
import app.click.BackClickListener;
import app.click.MultiActionClickListener;
import app.click.SelectionClickListener;
import app.wallpaper.PlaylistPrefs;

/**
 * The Playlists page (page 2 of MainActivity): the stored playlists with the playing one marked. A long press
 * starts selecting; while playlists are selected MainActivity's bottom bar slides away and its top bar shows
 * the count and select-all, and the page shows its delete button.
 */
public final class SelectableListFragment extends Fragment {
    public static final int NO_VALUE = 0;
    public static final int INITIAL_VALUE = 0;

    /**
     * Created in onCreateView; onResume and refreshSelection use it, so both rely on the view
     * having been built.
     */
    public PlaylistAdapter2 playlistAdapter;
    /** The same list object as playlistAdapter.playlists. */
    public List<Playlist> playlists = new ArrayList<>();
    /** Index of the playing playlist, -1 when none plays. */
    public int playingPosition = -1;
    public TextView tvNoPlaylist;
    public TextView btnDelete;
    /**
     * The selection state seen by the previous refreshSelection. Comparing against it lets
     * setNavVisible run only when selecting starts or ends.
     */
    private boolean selecting;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_playlist, container, false);
        tvNoPlaylist = view.findViewById(R.id.tv_no_playlist);
        btnDelete = view.findViewById(R.id.btn_delete);
        // The delete button is wired once here; refreshSelection only changes whether it shows.
        btnDelete.setOnClickListener(new SelectionClickListener(this, 1));
        playlistAdapter = new PlaylistAdapter2();
        playlistAdapter.listener = new PlaylistActionListener(this);
        RecyclerView rvPlaylist = view.findViewById(R.id.rv_playlist);
        rvPlaylist.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvPlaylist.setAdapter(playlistAdapter);
        // The add and select-all buttons belong to MainActivity, so the page wires them only when
        // hosted there. In any other host they stay unwired.
        if (getActivity() instanceof MainActivity) {
            MainActivity main = (MainActivity) getActivity();
            main.binding.btnAddPlaylist.setOnClickListener(new BackClickListener(this, 2));
            main.binding.btnSelectAll.setOnClickListener(new MultiActionClickListener(this, 1));
        }
        return view;
    }

    /** The playlist screen may have changed the playlists or what plays: read them again (not while selecting). */
    @Override
    public void onResume() {
        super.onResume();
        // Selected positions index the current list. Reloading mid-selection could make them point
        // at other playlists, so the reload waits until nothing is selected.
        if (playlistAdapter.selectedPositions.isEmpty()) {
            playlists = PlaylistPrefs.getPlaylists(requireContext());
            playingPosition = PlaylistPrefs.getPlaylistPlayingIndex(requireContext());
            playlistAdapter.playlists = playlists;
            playlistAdapter.playingPosition = playingPosition;
            playlistAdapter.notifyDataSetChanged();
        }
        // Runs after a reload or without one, so the bars match the selection when the page comes
        // back.
        refreshSelection();
    }

    /** Shows the selection state: count, select-all tick, delete button and the bottom bar; and the empty label. */
    public void refreshSelection() {
        int count = playlistAdapter.selectedPositions.size();
        boolean nowSelecting = count > 0;
        if (!nowSelecting) {
            // Select-all starts again from "select every playlist".
            playlistAdapter.allSelected = false;
        }
        // INVISIBLE rather than GONE keeps the label's space in the layout.
        tvNoPlaylist.setVisibility(playlists.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        btnDelete.setVisibility(nowSelecting ? View.VISIBLE : View.GONE);
        if (getActivity() instanceof MainActivity) {
            MainActivity main = (MainActivity) getActivity();
            main.binding.tvPositionSelect.setText(String.valueOf(count));
            main.binding.tvPositionSelect.setVisibility(nowSelecting ? View.VISIBLE : View.INVISIBLE);
            // The tick is on only when every playlist is selected, for example 3 of 3. An empty
            // list also gives 0 == 0, but the button is then GONE because nothing is selected.
            main.binding.btnSelectAll.setImageResource(count == playlists.size() ? R.drawable.ic_tick_on : R.drawable.ic_tick_off);
            main.binding.btnSelectAll.setVisibility(nowSelecting ? View.VISIBLE : View.GONE);
            main.binding.btnAddPlaylist.setVisibility(nowSelecting ? View.GONE : View.VISIBLE);
            // Example: the first long press (false to true) or the last deselect (true to false)
            // toggles the bottom bar. Going from 2 to 3 selected does not.
            if (nowSelecting != selecting) {
                main.setNavVisible(nowSelecting);
            }
        }
        // Stored last, so the next call compares against what was just shown.
        selecting = nowSelecting;
    }
}
