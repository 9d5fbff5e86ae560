/*
 * Tests of the Playlists page. Most of them host the fragment alone in a plain AppCompatActivity,
 * so the list, the dialogs, the play button and selection can be checked without MainActivity's
 * bars. The last test runs the page inside MainActivity to check how selection drives the top and
 * bottom bars and back. PlaylistTestData seeds the store before each fragment opens, and idle runs
 * posted work between a tap and its check.
 */
package app.wallpaper.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.wallpaper.forandroid.PlaylistTestData;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;
import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.welnotix.wallpaper.forandroid.service.MyService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.bumptech.glide.Glide;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import com.welnotix.wallpaper.forandroid.MainActivity;
import com.welnotix.wallpaper.forandroid.MainActivityTest;

import app.click.BackClickListener;
import app.click.MultiActionClickListener;
import app.wallpaper.PlaylistPrefs;

@RunWith(RobolectricTestRunner.class)
public class SelectableListFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Leaves no Glide of this test's application to the next test. */
    @After
    public void stopGlide() {
        Glide.tearDown();
    }

    /** The Playlists page in a plain activity (MainActivity's bars are tested with MainActivity). */
    private SelectableListFragment open() {
        // setup drives the host to resumed, so commitNow attaches the fragment and creates its
        // view at once.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SelectableListFragment fragment = new SelectableListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Lets the list bind its rows before a test looks them up.
        idle();
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(SelectableListFragment fragment, int position) {
        // Looks the list up inside the fragment's own view, so this works in both the plain host
        // and MainActivity.
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_playlist);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsThePlaylistsAndMarksThePlayingOne() throws Exception {
        // The first number picks the playing index, here 1 (Hills); other tests pass -1 so that
        // nothing is playing.
        PlaylistTestData.store(app, 1, PlaylistTestData.playlist(app, "Sea", 2), PlaylistTestData.playlist(app, "Hills", 1));
        SelectableListFragment fragment = open();
        assertEquals(2, fragment.playlistAdapter.getItemCount());
        assertEquals("Hills", ((TextView) row(fragment, 1).findViewById(R.id.tv_name_playlist)).getText().toString());
        assertEquals("Set to home screen", ((TextView) row(fragment, 0).findViewById(R.id.tv_set_to)).getText().toString());
        assertEquals(1, fragment.playlistAdapter.playingPosition);
        // With playlists present, the empty message is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, fragment.tvNoPlaylist.getVisibility());
    }

    @Test
    public void addCreatesANewPlaylistFirst() throws Exception {
        PlaylistTestData.store(app, -1, PlaylistTestData.playlist(app, "Sea", 1));
        SelectableListFragment fragment = open();
        // The plain host has none of MainActivity's buttons, so the add action is called directly,
        // as kind 2 with a null view.
        new BackClickListener(fragment, 2).onClick(null);
        idle();
        // The dialog's content is looked up through its window's decor view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edit_text_name)).setText("Trips");
        dialog.findViewById(R.id.btn_save).performClick();
        idle();
        List<Playlist> stored = PlaylistPrefs.getPlaylists(app);
        // The new playlist goes first in the store and gets a folder on disk at its path.
        assertEquals("Trips", stored.get(0).getName());
        assertTrue(new java.io.File(stored.get(0).getPath()).isDirectory());
        assertEquals(2, fragment.playlistAdapter.getItemCount());
        assertEquals("Trips", ((TextView) row(fragment, 0).findViewById(R.id.tv_name_playlist)).getText().toString());
    }

    @Test
    public void tapOpensThePlaylistScreen() throws Exception {
        PlaylistTestData.store(app, -1, PlaylistTestData.playlist(app, "Sea", 1), PlaylistTestData.playlist(app, "Hills", 1));
        SelectableListFragment fragment = open();
        // Tapping row 1 opens the playlist screen with position 1 and stores Hills as the playlist
        // being shown.
        row(fragment, 1).performClick();
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(ShowPlaylistActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));
        assertEquals("Hills", PlaylistPrefs.getPlaylistShowing(app).getName());
    }

    @Test
    public void playAndStopStartAndStopTheService() throws Exception {
        PlaylistTestData.store(app, -1, PlaylistTestData.playlist(app, "Sea", 1), PlaylistTestData.playlist(app, "Empty", 0));
        SelectableListFragment fragment = open();
        // Play on Sea starts MyService with the START action and records index 0 as playing.
        row(fragment, 0).findViewById(R.id.btn_action).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), started.getComponent().getClassName());
        assertEquals(MyService.ServiceAction.START.toString(), started.getAction());
        assertEquals(0, PlaylistPrefs.getPlaylistPlayingIndex(app));

        // The same button on the playing row stops the service, resets the playing index to -1 and
        // clears key_is_playing.
        row(fragment, 0).findViewById(R.id.btn_action).performClick();
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(-1, PlaylistPrefs.getPlaylistPlayingIndex(app));
        assertFalse(PlaylistPrefs.getPreferences(app).getBoolean("key_is_playing", true));

        // The playlist built with 0 starts no service when played.
        row(fragment, 1).findViewById(R.id.btn_action).performClick();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void longPressSelectsThenSelectAllAndDeleteRemoveThem() throws Exception {
        Playlist sea = PlaylistTestData.playlist(app, "Sea", 1);
        PlaylistTestData.store(app, -1, sea, PlaylistTestData.playlist(app, "Hills", 1), PlaylistTestData.playlist(app, "Sky", 1));
        SelectableListFragment fragment = open();
        // A long press starts selection with that row selected and shows the delete button; plain
        // taps after that add rows.
        row(fragment, 0).performLongClick();
        idle();
        assertEquals(1, fragment.playlistAdapter.selectedPositions.size());
        assertEquals(View.VISIBLE, fragment.btnDelete.getVisibility());
        row(fragment, 2).performClick();
        assertEquals(2, fragment.playlistAdapter.selectedPositions.size());

        // MultiActionClickListener kind 1 selects all three rows.
        new MultiActionClickListener(fragment, 1).onClick(null);
        assertEquals(3, fragment.playlistAdapter.selectedPositions.size());

        // Delete asks for confirmation first, and the dialog text includes the count, 3.
        fragment.btnDelete.performClick();
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_delete_wallpaper)).getText().toString().contains("3"));
        dialog.findViewById(R.id.btn_delete).performClick();
        idle();
        assertTrue(PlaylistPrefs.getPlaylists(app).isEmpty());
        // Deleting the playlists also removes the wallpaper file that Sea had on disk.
        assertFalse(new java.io.File(sea.getArrWallpaper().get(0).getPath()).exists());
        // Selection ends: the delete button is GONE, and with no playlists left the empty message
        // shows.
        assertEquals(View.GONE, fragment.btnDelete.getVisibility());
        assertEquals(View.VISIBLE, fragment.tvNoPlaylist.getVisibility());
    }

    @Test
    public void inMainActivitySelectingHidesTheBarAndBackLeavesSelection() throws Exception {
        PlaylistTestData.store(app, -1, PlaylistTestData.playlist(app, "Sea", 1), PlaylistTestData.playlist(app, "Hills", 1));
        MainActivity main = MainActivityTest.launch().get();
        // In MainActivity the page is reached through the bottom bar, as pager item 2.
        main.binding.btnNavMyPlaylist.performClick();
        MainActivityTest.settle();
        assertEquals(View.VISIBLE, main.binding.btnAddPlaylist.getVisibility());
        SelectableListFragment fragment = main.getPlaylistFragment();
        row(fragment, 1).performLongClick();
        MainActivityTest.settle();
        assertEquals("1", main.binding.tvPositionSelect.getText().toString());
        assertEquals(View.VISIBLE, main.binding.btnSelectAll.getVisibility());
        // idle only runs work that is already due, so idleFor moves the looper clock a second
        // ahead to let delayed posts run before llNav is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, main.binding.llNav.getVisibility());

        // Select all in MainActivity's bar counts both playlists.
        main.binding.btnSelectAll.performClick();
        assertEquals("2", main.binding.tvPositionSelect.getText().toString());

        // Back while selecting clears the selection, restores the bottom bar and hides select all,
        // and the pager stays on page 2.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(fragment.playlistAdapter.selectedPositions.isEmpty());
        assertEquals(View.VISIBLE, main.binding.llNav.getVisibility());
        assertEquals(View.GONE, main.binding.btnSelectAll.getVisibility());
        assertEquals(2, main.binding.vp2.getCurrentItem());
    }
}
