/*
 * Tests of the Home page inside a launched MainActivity. The new list is ordered newest first, and
 * the hot list puts a category in every fifth slot. Favourites come from PlaylistPrefs at load and
 * are refreshed on resume. Taps open the preview or a category screen and leave the chosen
 * wallpaper or list in activity.app. Heart taps add and remove stored favourites.
 */
package app.wallpaper.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.wallpaper.forandroid.MainActivity;
import com.welnotix.wallpaper.forandroid.MainActivityTest;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.CategoryOfActivity;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.welnotix.wallpaper.forandroid.model.Category;
import com.welnotix.wallpaper.forandroid.model.Hot;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.adapter.WallpaperAdapter2;
import app.wallpaper.PlaylistPrefs;
import hot.HotAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeFragmentTest {

    /**
     * Builds a wallpaper whose name is w plus its id; every other argument is the same fixed value
     * for all of them.
     */
    private static Wallpaper wallpaper(int id) {
        return new Wallpaper(id, "w" + id, "t", "l", 0, 0, 0, 0, "2024-01-01 00:00:00", 1);
    }

    /**
     * Finds the Home page among the fragments the pager has added, and fails the test if it is not
     * there.
     */
    private static HomeFragment home(MainActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no HomeFragment");
    }

    /**
     * Only rows the RecyclerView has bound have a holder; for any other position
     * findViewHolderForAdapterPosition returns null and this throws NullPointerException.
     */
    private static View item(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the raw stored favourites text, so tests can compare the exact stored value rather
     * than a parsed list.
     */
    private static String storedFavorites() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
                .getString("key_arr_favorites", null);
    }

    @Test
    public void newAndHotListsShowNewestFirstWithFavouritesAndCategories() throws Exception {
        // Stored before launch, so the first load of Home already sees wallpaper 105 as a
        // favourite.
        PlaylistPrefs.saveFavorites(RuntimeEnvironment.getApplication(), Collections.singletonList(wallpaper(105)));
        ActivityController<MainActivity> controller = MainActivityTest.launch();
        HomeFragment home = home(controller.get());

        assertEquals(View.VISIBLE, home.binding.rvNew.getVisibility());
        assertEquals(View.VISIBLE, home.binding.btnShowNew.getVisibility());
        List<Wallpaper> news = ((WallpaperAdapter2) home.binding.rvNew.getAdapter()).wallpapers;
        assertEquals(12, news.size());
        assertEquals(108, news.get(0).getId()); // created 2024-09-18, the newest
        // Only 105 matches the stored favourites, so exactly that item carries favourite 1 and
        // every other item 0.
        for (Wallpaper w : news) assertEquals(w.getId() == 105 ? 1 : 0, w.getFavorite());

        List<Hot> hots = ((HotAdapter) home.binding.rvHot.getAdapter()).items;
        assertEquals(View.VISIBLE, home.binding.rvHot.getVisibility());
        assertEquals(13, hots.size()); // 10 wallpapers and categories at 0, 5, 10 (a 4th would need slot 15)
        for (int i = 0; i < hots.size(); i++) assertEquals(i % 5 == 0 ? 2 : 1, hots.get(i).getType());
        // Slot 0 holds a category, so index 1 is the first wallpaper of the hot list.
        assertEquals(208, hots.get(1).get_wallpaper().getId()); // most downloaded first

        // Favourites changed elsewhere show when Home comes back.
        PlaylistPrefs.saveFavorites(RuntimeEnvironment.getApplication(), Collections.singletonList(wallpaper(208)));
        // Pausing and resuming makes Home read favourites again: 208 is now the only one, so its
        // hot item turns to 1.
        controller.pause().resume();
        MainActivityTest.settle();
        assertEquals(1, ((HotAdapter) home.binding.rvHot.getAdapter()).items.get(1).get_wallpaper().getFavorite());
        // Checks the list fetched before the resume: 105 lost its mark, so these same entries must
        // have been updated in place.
        for (Wallpaper w : news) assertEquals(0, w.getFavorite());
    }

    @Test
    public void tapsOpenPreviewCategoryAndAllNew() throws Exception {
        MainActivity activity = MainActivityTest.launch().get();
        HomeFragment home = home(activity);

        // A tap on a new wallpaper opens the preview with type 0 and leaves that same wallpaper
        // object in activity.app.currentWallpaper.
        item(home.binding.rvNew, 0).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(0, preview.getIntExtra("type", -1));
        assertSame(home.newWallpapers.get(0), activity.app.currentWallpaper);

        // Hot slot 1 is a wallpaper, so it also opens the preview; slot 0 is a category and opens
        // CategoryOfActivity instead.
        item(home.binding.rvHot, 1).performClick();
        assertEquals(PreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertSame(((HotAdapter) home.binding.rvHot.getAdapter()).items.get(1).get_wallpaper(), activity.app.currentWallpaper);

        Category category = ((HotAdapter) home.binding.rvHot.getAdapter()).items.get(0).get_category();
        item(home.binding.rvHot, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryOfActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(category.getId(), open.getIntExtra("id_category", -1));
        assertEquals(category.getName(), open.getStringExtra("name_category"));
        assertEquals(0, open.getIntExtra("type_show", -1));

        // The all-new button sends type_show 1 and shares the very list object of new wallpapers
        // through activity.app.wallpapers.
        home.binding.btnShowNew.performClick();
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryOfActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(1, all.getIntExtra("type_show", -1));
        assertSame(home.newWallpapers, activity.app.wallpapers);
    }

    @Test
    public void heartsStoreFavouritesAndTwoTogglesLeaveTheStoreAsBefore() throws Exception {
        // Seeds one unrelated favourite, 999, so the store is not empty and its exact text can be
        // compared after two toggles.
        PlaylistPrefs.saveFavorites(RuntimeEnvironment.getApplication(), Collections.singletonList(wallpaper(999)));
        String before = storedFavorites();
        HomeFragment home = home(MainActivityTest.launch().get());

        View heart = item(home.binding.rvNew, 0).findViewById(R.id.img_favorite);
        // The first tap appends: the store grows to two entries, and the tapped wallpaper sits at
        // index 1, after 999.
        heart.performClick();
        List<Wallpaper> stored = PlaylistPrefs.getFavorites(RuntimeEnvironment.getApplication());
        assertEquals(2, stored.size());
        assertEquals(home.newWallpapers.get(0).getId(), stored.get(1).getId());
        assertEquals(1, home.newWallpapers.get(0).getFavorite());
        // Runs the main looper so that posted list updates finish before the row is looked up
        // again.
        MainActivityTest.settle();
        item(home.binding.rvNew, 0).findViewById(R.id.img_favorite).performClick();
        // The second tap removes the wallpaper again, and the stored text must equal the text from
        // before, not merely hold the same set.
        assertEquals(before, storedFavorites());

        // The same through a Hot wallpaper.
        item(home.binding.rvHot, 1).findViewById(R.id.img_favorite).performClick();
        assertEquals(2, PlaylistPrefs.getFavorites(RuntimeEnvironment.getApplication()).size());
        MainActivityTest.settle();
        item(home.binding.rvHot, 1).findViewById(R.id.img_favorite).performClick();
        assertEquals(before, storedFavorites());
    }

    @Test
    public void mixKeepsEveryWallpaperWhenCategoriesRunOut() {
        // Ten wallpapers and one category: the category takes slot 0, and with no category left
        // for slot 5 the wallpapers simply continue in order, giving 11 items.
        List<Wallpaper> wallpapers = new ArrayList<>();
        for (int i = 0; i < 10; i++) wallpapers.add(wallpaper(i));
        Category category = new Category();
        List<Hot> mixed = HomeFragment.mixHotItems(wallpapers, Collections.singletonList(category));

        assertEquals(11, mixed.size());
        assertSame(category, mixed.get(0).get_category());
        for (int i = 0; i < 10; i++) assertSame(wallpapers.get(i), mixed.get(i + 1).get_wallpaper());
    }
}
