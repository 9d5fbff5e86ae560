/*
 * Robolectric tests of MyService's wallpaper timer: each test stores a playlist with
 * PlaylistTestData, starts the service with an action intent, then moves the paused main looper's
 * clock forward so the service's delayed work runs. The home-screen bitmap's width, read back from
 * the shadow WallpaperManager, tells which playlist image is on screen. The tests check three
 * things: the timer cycles the images and stops when the service is destroyed; deleting the
 * playing playlist from SelectableListFragment stops the service and clears the playing flag; and
 * UPDATE_PLAYLIST_NEW with no playing playlist ends the service before any wallpaper is set.
 */
package com.welnotix.wallpaper.forandroid.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;

import com.welnotix.wallpaper.forandroid.PlaylistTestData;
import com.welnotix.wallpaper.forandroid.model.Playlist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;

import app.wallpaper.PlaylistPrefs;
import app.wallpaper.fragments.DeletePlaylistsCallback;
import app.wallpaper.fragments.SelectableListFragment;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
    /**
     * The context used to store playlists, build the service intents and reach the shadow
     * WallpaperManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A playing playlist of three images (widths 10, 20, 30) changing every minute on the home screen. */
    private ServiceController<MyService> play() throws Exception {
        Playlist playlist = PlaylistTestData.playlist(app, "Sea", 3);
        playlist.setTimer(1);
        playlist.setTypeTimer(0);
        playlist.setTypeSet(0);
        // The second argument differs from the -1 used in nothingPlayingStopsAtOnce, where no
        // playlist is meant to play.
        PlaylistTestData.store(app, 0, playlist);
        Intent start = new Intent(app, MyService.class).setAction(MyService.ServiceAction.START.toString());
        // create() and startCommand(flags 0, startId 1) run onCreate and onStartCommand
        // synchronously, so the first image is already set when this returns.
        return Robolectric.buildService(MyService.class, start).create().startCommand(0, 1);
    }

    private int homeWidth() {
        // Gives the bitmap last set for the home screen; it is null when none was set, which
        // nothingPlayingStopsAtOnce relies on.
        return shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth();
    }

    private static void advance(int seconds) {
        // Moves the main looper's clock forward and runs every task that falls due, so timers
        // posted with a delay fire inside this window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void setsTheNextImageWhenTheTimerPassesAndStopsWithTheService() throws Exception {
        ServiceController<MyService> service = play();
        assertEquals(10, homeWidth());
        assertTrue(shadowOf(service.get()).getLastForegroundNotification() != null);
        // Clock trace with the one-minute timer: at 30 s the first image stays; at 61 s the second
        // (width 20) is set; at 122 s the third; at 183 s the playlist wraps back to width 10.
        advance(30);
        assertEquals(10, homeWidth());
        advance(31);
        assertEquals(20, homeWidth());
        advance(61);
        assertEquals(30, homeWidth());
        advance(61);
        assertEquals(10, homeWidth());

        // After destroy, ten minutes pass with no change, so the service's pending timer must not
        // outlive it.
        service.destroy();
        advance(600);
        assertEquals(10, homeWidth());
    }

    @Test
    public void deletingThePlayingPlaylistStopsIt() throws Exception {
        ServiceController<MyService> service = play();
        SelectableListFragment fragment = new SelectableListFragment();
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> host =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        // The fragment needs a started host activity before its list and adapter exist; commitNow
        // and the idle below run that setup and any posted loading.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.playlistAdapter.toggleSelection(fragment.playlists.get(0), 0);
        // Deletes the selected playing playlist, which must also send a stopService intent for
        // MyService, as checked below.
        new DeletePlaylistsCallback(fragment).onConfirm();
        List<Playlist> left = PlaylistPrefs.getPlaylists(app);
        assertTrue(left.isEmpty());
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // One more timer period passes with no image change, showing the service ended its own
        // timer.
        advance(61);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(10, homeWidth());
        // The default is true, so this holds only if the flag was actually written as false.
        assertFalse(PlaylistPrefs.getPreferences(app).getBoolean("key_is_playing", true));
    }

    @Test
    public void nothingPlayingStopsAtOnce() throws Exception {
        PlaylistTestData.store(app, -1, PlaylistTestData.playlist(app, "Sea", 1));
        ServiceController<MyService> service = Robolectric.buildService(MyService.class,
                new Intent(app, MyService.class).setAction(MyService.ServiceAction.UPDATE_PLAYLIST_NEW.toString()))
                .create().startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // No bitmap means the service never set a wallpaper before stopping.
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
