package com.welnotix.wallpaper.forandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.ConfigParams;
import app.ui.NotificationChannels;
import app.wallpaper.PremiumHelperSetup;
import config.RateSettings;
import premium.PremiumManager;
import rate.RateManager;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSetsUpPlaylistChannelAndPremiumManagerOnce() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(NotificationChannels.PLAYLIST_CHANNEL_ID));

        // The app's resources passed the setup's checks, and a second call keeps the first manager.
        PremiumManager manager = PremiumManager.Companion.getInstance();
        assertNotNull(manager);
        PremiumHelperSetup.initPremiumHelper(app);
        assertSame(manager, PremiumManager.Companion.getInstance());

        // What the setup stores is what the screens read back.
        assertEquals(RateManager.Mode.VALIDATE_INTENT, manager.rateManager.configuration.getValue(RateSettings.RATE_MODE));
        assertEquals(app.getString(R.string.ph_terms_link), manager.config.get(ConfigParams.LINK));
        assertEquals(app.getString(R.string.ph_privacy_policy_link), zd.k_2.a_2.a().g.h(be.b_2.z));
    }
}
