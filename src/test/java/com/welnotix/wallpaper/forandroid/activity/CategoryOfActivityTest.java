/*
 * Drives CategoryOfActivity against the local image host. It covers a category screen showing its
 * wallpapers and paging more in on scroll until a load adds nothing, the heart toggle and
 * tap-to-preview on a grid item, the back button, and the mode that shows the list held by
 * MyApplication instead of loading one. Each test starts the host first, and open advances the
 * looper 100 ms so posted loads and layout have run before anything is checked.
 */
package com.welnotix.wallpaper.forandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.adapter.WallpaperAdapter;
import app.wallpaper.PlaylistPrefs;
import imagehost.ImageHost;

@RunWith(RobolectricTestRunner.class)
public class CategoryOfActivityTest {

    @Before
    public void startImages() {
        ImageHost.start();
    }

    private static CategoryOfActivity open(Intent intent) {
        CategoryOfActivity activity = Robolectric.buildActivity(CategoryOfActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * type_show 0 selects a category by id and name; the last test passes 1 and no category, for
     * the list held by the app.
     */
    private static Intent category(int id, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), CategoryOfActivity.class)
                .putExtra("id_category", id).putExtra("name_category", name).putExtra("type_show", 0);
    }

    /**
     * Reads the adapter's list in display order, so the checks compare ids rather than Wallpaper
     * instances.
     */
    private static List<Integer> ids(CategoryOfActivity activity) {
        List<Integer> ids = new ArrayList<>();
        for (Wallpaper w : activity.wallpaperAdapter.wallpapers) ids.add(w.getId());
        return ids;
    }

    /** A short screen, so the category's second row is below the fold until the grid is scrolled. */
    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void categoryShowsItsWallpapersAndLoadsMoreAtTheEndUntilNothingIsLeft() {
        CategoryOfActivity activity = open(category(1, "Nature"));
        assertEquals("Nature", activity.binding.tvNameCategory.getText().toString());
        // The asserted load limits step by 51: 102 once the screen has opened, 153 after one
        // scroll-triggered load, and 51 in the app-list mode, which does not page.
        assertEquals(Arrays.asList(100, 101, 105, 109), ids(activity));
        assertEquals(102, activity.getLoadLimit());
        assertFalse(activity.getReachedEnd());

        RecyclerView grid = activity.binding.rvCategoryOf;
        // Scrolling 5000 px on a 240dp-tall screen brings the grid's end into view, which is what
        // triggers the next load.
        grid.scrollBy(0, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The end was reached: one more load came back with nothing new, so loading stops there.
        assertEquals(153, activity.getLoadLimit());
        assertTrue(activity.getReachedEnd());
        assertEquals(View.INVISIBLE, activity.binding.loading.getVisibility());

        // Scrolling away and back after the end was reached must not ask for more: the limit stays
        // at 153 and the adapter keeps its four items.
        grid.scrollBy(0, -5000);
        grid.scrollBy(0, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(153, activity.getLoadLimit());
        assertEquals(4, activity.wallpaperAdapter.getItemCount());
    }

    @Test
    public void heartTapAndBackWork() {
        CategoryOfActivity activity = open(category(2, "abstract"));
        RecyclerView grid = activity.binding.rvCategoryOf;
        Wallpaper first = activity.wallpaperAdapter.wallpapers.get(0);

        // The first heart tap must set the item's favorite to 1 and store it as the first
        // favourite; the second tap clears both. The looper runs between taps so any posted rebind
        // of the row has happened before the holder is looked up again.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_favorite).performClick();
        assertEquals(1, first.getFavorite());
        assertEquals(first.getId(), PlaylistPrefs.getFavorites(activity).get(0).getId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_favorite).performClick();
        assertEquals(0, first.getFavorite());
        assertTrue(PlaylistPrefs.getFavorites(activity).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(0, preview.getIntExtra("type", -1));
        // The tapped wallpaper reaches the preview through the application object as the very same
        // instance, not by id.
        assertSame(first, ((MyApplication) activity.getApplication()).currentWallpaper);

        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newWallpaperListShowsTheListHeldByTheApp() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Wallpaper favourite = new Wallpaper(7, "w", "t", "l", 0, 0, 0, 0, "2024-01-01 00:00:00", 1);
        Wallpaper other = new Wallpaper(8, "v", "t", "l", 0, 1, 0, 0, "2024-01-01 00:00:00", 1);
        app.wallpapers = new ArrayList<>(Arrays.asList(favourite, other));
        // Only id 7 is stored as a favourite, so reading the app's list must mark 7 with favorite
        // 1 and leave 8 at 0.
        PlaylistPrefs.saveFavorites(app, Arrays.asList(favourite));

        CategoryOfActivity activity = open(new Intent(app, CategoryOfActivity.class).putExtra("type_show", 1));
        assertEquals("New Wallpaper", activity.binding.tvNameCategory.getText().toString());
        assertEquals(Arrays.asList(7, 8), ids(activity));
        assertEquals(1, favourite.getFavorite());
        assertEquals(0, other.getFavorite());
        assertEquals(51, activity.getLoadLimit()); // no paging here
    }
}
