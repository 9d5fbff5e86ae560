/*
 * Tests of the Me page, reached through the bottom bar of a launched MainActivity. Its two
 * counters reflect the saved image files and the stored favourites, and each row starts the
 * matching screen or outside intent.
 */
package app.wallpaper.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.welnotix.wallpaper.forandroid.MainActivity;
import com.welnotix.wallpaper.forandroid.MainActivityTest;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.FavoriteActivity;
import com.welnotix.wallpaper.forandroid.activity.MyWallpaperActivity;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import java.io.File;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.wallpaper.PlaylistPrefs;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /**
     * Launches the activity, switches to the Me page and settles, so the page's views can be found
     * through the activity.
     */
    private static MainActivity openMePage() throws Exception {
        MainActivity activity = MainActivityTest.launch().get();
        activity.binding.btnNavMe.performClick();
        MainActivityTest.settle();
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countsShowTheSavedImagesAndTheFavourites() throws Exception {
        // The permission is granted before launch, ahead of the page's first load.
        MainActivityTest.grantImages();
        // The folder is named after the app inside the public Pictures directory; the single file
        // made in it should give the count 1.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // mkdirs returns false when the folder already exists, so the isDirectory check still
        // passes in that case.
        assertTrue(folder.mkdirs() || folder.isDirectory());
        assertTrue(new File(folder, "saved.png").createNewFile());
        // One stored favourite, so the favourites counter should read 1.
        Wallpaper favourite = new Wallpaper(7, "w", "t", "l", 0, 1, 0, 0, "2024-01-01 00:00:00", 1);
        PlaylistPrefs.saveFavorites(RuntimeEnvironment.getApplication(), Collections.singletonList(favourite));

        MainActivity activity = openMePage();
        assertEquals("1", text(activity, R.id.tv_my_wallpaper));
        assertEquals("1", text(activity, R.id.tv_my_favorites));
    }

    @Test
    public void rowsOpenTheirScreensAndLinks() throws Exception {
        MainActivity activity = openMePage();
        // Each click is followed by reading the next started intent, so every row must start
        // exactly one activity, or the later checks read the wrong intent.
        activity.findViewById(R.id.btn_my_wallpaper).performClick();
        assertEquals(MyWallpaperActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.btn_my_favorites).performClick();
        assertEquals(FavoriteActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.btn_customer_support).performClick();
        // Support and share leave the app, so only their actions are checked; the privacy and
        // terms rows carry their link strings as intent data.
        assertEquals(Intent.ACTION_SENDTO, next(activity).getAction());
        activity.findViewById(R.id.btn_share).performClick();
        assertEquals(Intent.ACTION_SEND, next(activity).getAction());
        activity.findViewById(R.id.btn_privacy).performClick();
        assertEquals(activity.getString(R.string.ph_privacy_policy_link), next(activity).getDataString());
        activity.findViewById(R.id.btn_terms).performClick();
        assertEquals(activity.getString(R.string.ph_terms_link), next(activity).getDataString());
    }

    /**
     * Removes and returns the oldest started intent not yet read, or null when none is left.
     */
    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
