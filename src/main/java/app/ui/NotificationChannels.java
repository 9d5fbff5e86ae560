/*
 * Only builds the channel object; it takes effect once registered with the NotificationManager.
 * The id has to match the one the service posts with.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel of the playlist service (service.MyService), created once at app start (API 26+).
 */
public final class NotificationChannels {
    /** The id the playlist service posts its notifications under. */
    public static final String PLAYLIST_CHANNEL_ID = "playlist";

    /**
     * NotificationChannel exists only from API 26, so this must be called only on such devices.
     */
    public static NotificationChannel createPlaylistChannel() {
        // Low importance: the service's notification stays silent while wallpapers change.
        return new NotificationChannel(PLAYLIST_CHANNEL_ID, "Playlist", NotificationManager.IMPORTANCE_LOW);
    }
}
