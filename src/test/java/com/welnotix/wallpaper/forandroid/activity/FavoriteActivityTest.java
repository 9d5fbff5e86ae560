/*
 * Checks FavoriteActivity against favourites stored through PlaylistPrefs. The grid must list
 * them, and a tap opens the preview with the tapped wallpaper on the application. The heart
 * removes an entry from both the grid and storage, and an empty list shows the no-favourites
 * message. The image host is started before each test.
 */
package com.welnotix.wallpaper.forandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.wallpaper.forandroid.MyApplication;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.wallpaper.PlaylistPrefs;
import imagehost.ImageHost;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    @Before
    public void startImages() {
        ImageHost.start();
    }

    private static FavoriteActivity open() {
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        // 100 ms of looper time lets the grid lay out and bind, so a view holder exists at
        // position 0 when the tests look it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static Wallpaper wallpaper(int id) {
        // Only the id varies; every other constructor argument is the same fixed value for all
        // test wallpapers.
        return new Wallpaper(id, "w" + id, "t", "l", 0, 0, 0, 0, "2024-01-01 00:00:00", 1);
    }

    @Test
    public void listsFavouritesRemovesThemByHeartAndSaysWhenNoneAreLeft() {
        PlaylistPrefs.saveFavorites(RuntimeEnvironment.getApplication(), Arrays.asList(wallpaper(100), wallpaper(200)));
        FavoriteActivity activity = open();
        RecyclerView grid = activity.binding.rvFavorites;
        assertEquals(2, activity.favoritesAdapter.getItemCount());
        // Stored favourites must come back with favorite set to 1 when the screen reads them.
        assertEquals(1, activity.getFavorites().get(0).getFavorite());
        assertEquals(View.GONE, activity.binding.tvNoFavorites.getVisibility());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(0, preview.getIntExtra("type", -1));
        assertEquals(100, ((MyApplication) activity.getApplication()).currentWallpaper.getId());

        // Removing 100 leaves 200 at position 0, so the next heart tap hits 200; the looper runs
        // in between so the grid has rebound before the holder is looked up again.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_favorite).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, activity.favoritesAdapter.getItemCount());
        assertEquals(200, PlaylistPrefs.getFavorites(activity).get(0).getId());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_favorite).performClick();
        // The last removal must empty storage and show the message at once, with the no_favorites
        // text.
        assertTrue(PlaylistPrefs.getFavorites(activity).isEmpty());
        assertEquals(View.VISIBLE, activity.binding.tvNoFavorites.getVisibility());
        assertEquals(activity.getString(R.string.no_favorites), activity.binding.tvNoFavorites.getText().toString());

        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noFavouritesShowsTheMessage() {
        FavoriteActivity activity = open();
        assertEquals(0, activity.favoritesAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.tvNoFavorites.getVisibility());
    }
}
