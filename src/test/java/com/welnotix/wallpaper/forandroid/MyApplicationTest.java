/*
 * Checks that application start-up, which Robolectric runs from the manifest before the test body,
 * has registered the playlist notification channel and created the premium manager. It also checks
 * that running the premium setup a second time leaves that same manager in place.
 */
package com.welnotix.wallpaper.forandroid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.NotificationChannels;
import app.wallpaper.PremiumHelperSetup;
import premium.PremiumManager;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSetsUpPlaylistChannelAndPremiumManagerOnce() {
        // RuntimeEnvironment returns the application Robolectric built, so this cast holds only
        // while the manifest names MyApplication.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(NotificationChannels.PLAYLIST_CHANNEL_ID));

        // The app's resources passed the setup's checks, and a second call keeps the first manager.
        PremiumManager manager = PremiumManager.Companion.getInstance();
        assertNotNull(manager);
        PremiumHelperSetup.initPremiumHelper(app);
        assertSame(manager, PremiumManager.Companion.getInstance());

    }
}
