/*
 * Robolectric tests drive ShowPlaylistActivity, the grid of one stored playlist, through adding,
 * reordering and deleting wallpapers, play and pause, and the control panel's rename, set-to and
 * timer settings. open() stores two playlists through PlaylistTestData, marks the second as the
 * one shown and starts the activity at position 1, so stored() reads back that playlist from
 * preferences after each action. The grid's adapter puts an add cell at position 0, so wallpaper i
 * sits at position i + 1 and the count is one more than the playlist's size. Dialogs are reached
 * through ShadowDialog after idling the main looper.
 */
package com.welnotix.wallpaper.forandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welnotix.wallpaper.forandroid.PlaylistTestData;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.welnotix.wallpaper.forandroid.model.WallpaperPlaylist;
import com.welnotix.wallpaper.forandroid.service.MyService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import app.click.PlaylistDragCallback;
import app.dialog.CheckPhoneDialog;
import app.dialog.TimerDialog;
import app.dialog.TimerPickerListener;
import app.wallpaper.PlaylistPrefs;

@RunWith(RobolectricTestRunner.class)
public class ShowPlaylistActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A Glide of an earlier test's application would not deliver the picked image. */
    @Before
    @After
    public void freshGlide() {
        Glide.tearDown();
    }

    /** Opens the second of two stored playlists, as a tap on the Playlists page does. */
    private ShowPlaylistActivity open(int images) throws Exception {
        // Hills gets the requested number of images and is stored second, after a one-image Sea,
        // matching the position 1 extra and the index stored() reads.
        Playlist playlist = PlaylistTestData.playlist(app, "Hills", images);
        PlaylistTestData.store(app, -1, PlaylistTestData.playlist(app, "Sea", 1), playlist);
        // The activity shows the playlist saved here, so it must be saved before the activity is
        // built.
        PlaylistPrefs.savePlaylistShowing(app, playlist);
        Intent intent = new Intent(app, ShowPlaylistActivity.class).putExtra("position", 1);
        ShowPlaylistActivity activity = Robolectric.buildActivity(ShowPlaylistActivity.class, intent).setup().get();
        // Runs the work the activity posted while starting, before the tests inspect it.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so the latest dialog is shown and inflated, then returns its decor view for
     * lookups by id.
     */
    private static View dialogView() {
        idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private Playlist stored() {
        return (Playlist) PlaylistPrefs.getPlaylists(app).get(1);
    }

    @Test
    public void opensWithTheGridMenuAndBack() throws Exception {
        ShowPlaylistActivity activity = open(2);
        assertEquals("Hills", activity.binding.tvNameCategory.getText().toString());
        // Two images plus the leading add cell give 3 items.
        assertEquals(3, activity.aWallpaper.getItemCount());
        assertEquals("Play", activity.binding.tvAction.getText().toString());
        // A fresh playlist's timer preview reads 1 Hours.
        assertEquals("1 Hours", activity.binding.llControlPlaylist.tvTimerPreview.getText().toString());

        activity.binding.btnControl.performClick();
        assertEquals(View.VISIBLE, activity.binding.llControlPlaylist.root.getVisibility());
        idle();
        // After layout, the cancel button's bottom edge must lie inside the window, so the panel
        // is not cut off.
        int[] close = new int[2];
        activity.binding.llControlPlaylist.btnCancel.getLocationInWindow(close);
        assertTrue(close[1] + activity.binding.llControlPlaylist.btnCancel.getHeight() <= activity.getWindow().getDecorView().getHeight());
        // Back closes the panel without finishing the activity; only the back button then finishes
        // it.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.binding.llControlPlaylist.root.getVisibility());
        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addsAPickedImageToThePlaylist() throws Exception {
        ShowPlaylistActivity activity = open(1);
        RecyclerView grid = activity.binding.rvWallpaper;
        // Position 0 is the add cell; tapping it starts an image chooser for a result.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        String picked = PlaylistTestData.image(app, "picked", 30);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picked))));
        // The picked image is copied into the playlist folder with waiting needed. This polls up
        // to 500 rounds of 20 ms, idling each time, until the stored list grows to 2.
        for (int i = 0; i < 500 && stored().getArrWallpaper().size() < 2; i++) {
            Thread.sleep(20);
            idle();
        }
        List<WallpaperPlaylist> wallpapers = stored().getArrWallpaper();
        assertEquals(2, wallpapers.size());
        assertTrue(wallpapers.get(1).getPath().startsWith(stored().getPath()));
        assertTrue(new File(wallpapers.get(1).getPath()).exists());
        // One old image, the new one and the add cell make 3 items.
        assertEquals(3, activity.aWallpaper.getItemCount());
    }

    @Test
    public void reorderIsSavedAndKeptOnReopen() throws Exception {
        ShowPlaylistActivity activity = open(3);
        String first = stored().getArrWallpaper().get(0).getPath();
        String third = stored().getArrWallpaper().get(2).getPath();
        RecyclerView grid = activity.binding.rvWallpaper;
        PlaylistDragCallback drag = new PlaylistDragCallback(activity);
        // Moving an image onto position 0, the add cell, is refused.
        assertFalse(drag.onMove(grid, grid.findViewHolderForAdapterPosition(1), grid.findViewHolderForAdapterPosition(0)));
        // Moving position 3, the third image, to position 1 puts it first and shifts the first
        // image to index 1; the new order is already in preferences when read next.
        assertTrue(drag.onMove(grid, grid.findViewHolderForAdapterPosition(3), grid.findViewHolderForAdapterPosition(1)));

        assertEquals(third, stored().getArrWallpaper().get(0).getPath());
        assertEquals(first, stored().getArrWallpaper().get(1).getPath());
        // The showing playlist is saved again so the reopened activity reads the new order. Its
        // adapterItems index 0 is the add cell, so index 1 holds the new first image.
        PlaylistPrefs.savePlaylistShowing(app, stored());
        ShowPlaylistActivity reopened = Robolectric.buildActivity(ShowPlaylistActivity.class,
                new Intent(app, ShowPlaylistActivity.class).putExtra("position", 1)).setup().get();
        assertEquals(third, reopened.adapterItems.get(1).getPath());
    }

    @Test
    public void playShowsTheCheckPhoneHintThenPauseStops() throws Exception {
        ShowPlaylistActivity activity = open(2);
        // Play starts MyService with START, records the shown playlist's position 1 as playing and
        // hides delete while playing.
        activity.binding.btnAction.performClick();
        assertEquals("Pause", activity.binding.tvAction.getText().toString());
        assertEquals(View.GONE, activity.binding.llControlPlaylist.llDelete.getVisibility());
        assertEquals(1, PlaylistPrefs.getPlaylistPlayingIndex(app));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyService.ServiceAction.START.toString(), started.getAction());

        // The first play shows CheckPhoneDialog; ticking its box and pressing OK stores
        // show_check_phone as true.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof CheckPhoneDialog);
        View view = dialogView();
        view.findViewById(R.id.tv_check_box).performClick();
        assertTrue(((CheckPhoneDialog) hint).checked);
        view.findViewById(R.id.btn_ok).performClick();
        assertFalse(hint.isShowing());
        assertTrue(PlaylistPrefs.getPreferences(app).getBoolean("show_check_phone", false));

        // Pause stops the service and resets the playing index to -1.
        activity.binding.btnAction.performClick();
        assertEquals("Play", activity.binding.tvAction.getText().toString());
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(-1, PlaylistPrefs.getPlaylistPlayingIndex(app));

        // With show_check_phone saved, playing again shows no new hint, so the latest dialog is
        // still the dismissed one.
        activity.binding.btnAction.performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void renameSetTargetAndTimerAreSaved() throws Exception {
        ShowPlaylistActivity activity = open(1);
        activity.binding.btnControl.performClick();
        // The name row opens a rename dialog; its save updates the stored name, the title and the
        // panel's preview.
        activity.binding.llControlPlaylist.llEditText.performClick();
        View rename = dialogView();
        ((EditText) rename.findViewById(R.id.edit_text_name)).setText("Mountains");
        rename.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals("Mountains", stored().getName());
        assertEquals("Mountains", activity.binding.tvNameCategory.getText().toString());
        assertEquals("Mountains", activity.binding.llControlPlaylist.tvEditTextPreview.getText().toString());

        activity.binding.llControlPlaylist.llSetTo.performClick();
        assertEquals(View.VISIBLE, activity.binding.llSetToShow.root.getVisibility());
        // Lock stores typeSet 1, shows Lock in the preview and closes the set-to panel.
        activity.binding.llSetToShow.btnSetToLock.performClick();
        assertEquals(Integer.valueOf(1), stored().getTypeSet());
        assertEquals("Lock", activity.binding.llControlPlaylist.tvSetToPreview.getText().toString());
        assertEquals(View.INVISIBLE, activity.binding.llSetToShow.root.getVisibility());

        activity.binding.llControlPlaylist.llTimer.performClick();
        TimerDialog timer = (TimerDialog) ShadowDialog.getLatestDialog();
        View view = dialogView();
        // Drives the picker listener straight from 1 to 5 and sets typeTimer 0; Set then stores
        // timer 5 with type 0, which the preview shows as 5 Minutes.
        new TimerPickerListener(timer).onValueChange(timer.binding.npTimer, 1, 5);
        timer.typeTimer = 0;
        view.findViewById(R.id.btn_set).performClick();
        assertEquals(Integer.valueOf(5), stored().getTimer());
        assertEquals(Integer.valueOf(0), stored().getTypeTimer());
        assertEquals("5 Minutes", activity.binding.llControlPlaylist.tvTimerPreview.getText().toString());
    }

    @Test
    public void deleteModeSelectsAndDeletesWallpapers() throws Exception {
        ShowPlaylistActivity activity = open(3);
        // The first image, at adapter position 1, is the one deleted below.
        String gone = stored().getArrWallpaper().get(0).getPath();
        activity.binding.btnControl.performClick();
        activity.binding.llControlPlaylist.llDelete.performClick();
        idle();
        assertEquals(View.VISIBLE, activity.binding.btnSelectAll.getVisibility());
        RecyclerView grid = activity.binding.rvWallpaper;
        // The add cell is tapped too, yet it adds nothing to the count. Positions 1, 2 and 3 are
        // selected, and tapping 3 again deselects it, so the tick count reads 2.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        for (int position : new int[] {1, 2, 3, 3}) {
            grid.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
        }
        assertEquals("2", activity.binding.tvPositionTick.getText().toString());

        // Select all marks all three; a second press clears the selection, so only position 1 ends
        // up picked for deletion.
        activity.binding.btnSelectAll.performClick();
        assertEquals("3", activity.binding.tvPositionTick.getText().toString());
        activity.binding.btnSelectAll.performClick();
        idle();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.binding.btnDelete.performClick();
        // Confirming in the dialog removes the file with waiting needed; this polls up to 100
        // rounds of 10 ms for it to vanish.
        dialogView().findViewById(R.id.btn_delete).performClick();
        for (int i = 0; i < 100 && new File(gone).exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(new File(gone).exists());
        // Two wallpapers remain, which with the add cell makes 3 items, and delete mode has ended,
        // showing the control button again.
        assertEquals(2, stored().getArrWallpaper().size());
        assertEquals(3, activity.aWallpaper.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.btnControl.getVisibility());

        // Entering delete mode again and cancelling hides the cancel button and empties the
        // selection.
        activity.binding.llControlPlaylist.llDelete.performClick();
        activity.binding.btnCancelDelete.performClick();
        assertEquals(View.INVISIBLE, activity.binding.btnCancelDelete.getVisibility());
        assertTrue(activity.aWallpaper.selectedWallpapers.isEmpty());
    }

    @Test
    public void anEmptyPlaylistOffersNoPlayAndNoDelete() throws Exception {
        ShowPlaylistActivity activity = open(0);
        // With no images, play and delete are gone and no service starts, yet the activity still
        // loads the playlist.
        assertEquals(View.GONE, activity.binding.btnAction.getVisibility());
        assertEquals(View.GONE, activity.binding.llControlPlaylist.llDelete.getVisibility());
        assertNull(shadowOf(app).getNextStartedService());
        assertNotNull(activity.playlist);
    }
}
