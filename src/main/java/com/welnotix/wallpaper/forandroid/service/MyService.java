/*
 * Runs a repeating timer on the main looper. Each tick rereads the playing playlist from
 * PlaylistPrefs, advances a wrapping index, decodes that file, hands it to WallpaperManager and
 * posts the next tick. onStartCommand decides from the intent action whether to restart from the
 * first image, keep its place, or only reschedule. Every tick rereads the stored playlist and
 * playing flag, so changes made elsewhere take effect at the next tick. A stop, or a playlist that
 * can no longer be played, ends the service there.
 */
package com.welnotix.wallpaper.forandroid.service;

import android.app.Notification;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Playlist;

import java.util.List;

import app.ui.NotificationChannels;
import app.wallpaper.PlaylistPrefs;

/**
 * The playlist service: while a playlist plays, it sets the playlist's next image as the wallpaper every
 * `timer` minutes, hours or days (typeTimer 0, 1, other) on the home screen, the lock screen or both
 * (typeSet 0, 1, other). The playing playlist is the stored playlist at `key_playlist_playing`; it runs in the
 * foreground with a notification on the "playlist" channel.
 */
public final class MyService extends Service {
    private static final int NOTIFICATION_ID = 1;
    /**
     * One minute in milliseconds, the delay unit used by interval.
     */
    private static final long MINUTE = 60_000L;

    /** The intent actions its callers send (the constant's name is the action). */
    public enum ServiceAction { START, STOP, UPDATE_PLAYLIST, UPDATE_PLAYLIST_NEW, UPDATE_TIME }

    /**
     * The main looper runs each tick on the UI thread, so the decode and setBitmap in setWallpaper
     * run there too.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is kept so removeCallbacks can find and cancel the pending tick.
     */
    private final Runnable tick = this::showNext;
    /**
     * Replaced by each loadPlaylist. schedule and buildNotification read it, so they rely on
     * loadPlaylist having returned true.
     */
    private Playlist playlist;
    /** Index in the playlist of the wallpaper set last. */
    private int current = -1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        // A system restart of the sticky service brings a null intent, so action is null and the
        // flow falls through to a fresh start. START_NOT_STICKY asks the system not to restart a
        // stopped service.
        if (ServiceAction.STOP.toString().equals(action) || !loadPlaylist()) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Called on every start command before any branch returns, so the notification shows the
        // name of the playlist just loaded.
        startForeground(NOTIFICATION_ID, buildNotification());
        // current >= 0 means this instance already set a wallpaper. The pending tick stays posted
        // and rereads the playlist, so new contents apply from the next tick.
        if (ServiceAction.UPDATE_PLAYLIST.toString().equals(action) && current >= 0) {
            // Same schedule, new contents: keep going from the current wallpaper.
            return START_STICKY;
        }
        // Only the delay changes: the pending tick is replaced by one a full new interval from
        // now, and the wallpaper stays as it is.
        if (ServiceAction.UPDATE_TIME.toString().equals(action) && current >= 0) {
            schedule();
            return START_STICKY;
        }
        // START, UPDATE_PLAYLIST_NEW, or a restart: begin again with the first wallpaper.
        current = -1;
        // showNext moves -1 to 0, sets the first image at once and schedules the next one.
        showNext();
        return START_STICKY;
    }

    /** Reads the playing playlist; false when none plays or it has no wallpaper. */
    private boolean loadPlaylist() {
        int index = PlaylistPrefs.getPlaylistPlayingIndex(this);
        List<Playlist> playlists = PlaylistPrefs.getPlaylists(this);
        // All checks must pass. An index past the end, for example after playlists were deleted,
        // counts as not playing.
        if (!PlaylistPrefs.getPreferences(this).getBoolean("key_is_playing", false)
                || index < 0 || index >= playlists.size()) {
            return false;
        }
        playlist = playlists.get(index);
        // An empty image list would make the modulo in showNext divide by zero, so it counts as
        // nothing to play.
        return playlist.getArrWallpaper() != null && !playlist.getArrWallpaper().isEmpty();
    }

    /** One tick: sets the next wallpaper of the playlist and schedules the following tick. */
    private void showNext() {
        // Playing may have been stopped (e.g. the playing playlist deleted) since the last tick.
        if (!loadPlaylist()) {
            stopSelf();
            return;
        }
        // Example: with 3 images, current 2 gives (2+1)%3 = 0 and wraps to the first. After the
        // playlist shrinks, a larger current also wraps back into range.
        current = (current + 1) % playlist.getArrWallpaper().size();
        // A file that cannot be decoded is skipped for this tick, and the schedule still
        // continues.
        setWallpaper(playlist.getArrWallpaper().get(current).getPath());
        schedule();
    }

    private void schedule() {
        // Removing first keeps at most one tick pending, whichever path calls schedule.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, interval(playlist));
    }

    static long interval(Playlist playlist) {
        // A missing timer counts as 1. Example: timer 2 with typeTimer 1 gives 2 × 3,600,000 =
        // 7,200,000 ms, and long arithmetic keeps day counts from overflowing.
        int timer = playlist.getTimer() == null ? 1 : playlist.getTimer();
        Integer type = playlist.getTypeTimer();
        // typeTimer 0 means minutes and 1 means hours; any other value, null included, means days.
        long unit = type != null && type == 0 ? MINUTE : type != null && type == 1 ? 60 * MINUTE : 24 * 60 * MINUTE;
        return timer * unit;
    }

    private void setWallpaper(String path) {
        // decodeFile returns null for a missing or unreadable file; that case is logged and
        // nothing is set.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            Log.e("MyService", "Can not read " + path);
            return;
        }
        Integer typeSet = playlist.getTypeSet();
        // typeSet 0 is home only and 1 is lock only; any other value, null included, sets both.
        int which = typeSet != null && typeSet == 0 ? WallpaperManager.FLAG_SYSTEM
                : typeSet != null && typeSet == 1 ? WallpaperManager.FLAG_LOCK
                : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
        try {
            // A null crop hint uses the whole bitmap, and true allows backup. Any exception is
            // logged, so a failed set does not stop the schedule.
            WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, which);
        } catch (Exception e) {
            Log.e("MyService", "Can not set the wallpaper", e);
        }
    }

    private Notification buildNotification() {
        // Reads the playlist's name, so it must follow a successful loadPlaylist; onStartCommand
        // keeps that order.
        return new NotificationCompat.Builder(this, NotificationChannels.PLAYLIST_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_play)
                .setContentTitle(getString(R.string.playlist_notification_title))
                .setContentText(playlist.getName())
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        // Cancels the pending tick, so no change runs after the service is gone;
        // stopForeground(true) also removes the notification.
        handler.removeCallbacks(tick);
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is driven only by start intents.
        return null;
    }
}
