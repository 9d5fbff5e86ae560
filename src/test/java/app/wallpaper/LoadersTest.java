/*
 * Robolectric tests of the two loaders against the data bundled with the app. WallpaperLoader must
 * return a non-empty list whose entries carry a large image and a creation time, and
 * CategoryLoader hands its list to a Kotlin callback, sorted by name without regard to case.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.welnotix.wallpaper.forandroid.model.Category;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void wallpapersComeFromTheBundledData() {
        ArrayList<?> wallpapers = WallpaperLoader.loadWallpapers(context);
        assertFalse(wallpapers.isEmpty());
        Wallpaper first = (Wallpaper) wallpapers.get(0);
        assertNotNull(first.getImg_large());
        assertNotNull(first.getCreated_at());
    }

    @Test
    public void categoriesAreSortedByNameIgnoringCase() {
        List<List<Category>> result = new ArrayList<>();
        // The test reads result right after this call, so it relies on the callback having run
        // synchronously; if it ran later, result.get(0) would throw.
        CategoryLoader.loadCategories(context, categories -> {
            result.add((List<Category>) categories);
            return kotlin.Unit.INSTANCE;
        });
        List<Category> categories = result.get(0);
        assertTrue(categories.size() > 1);
        for (int i = 1; i < categories.size(); i++) {
            assertTrue(categories.get(i - 1).getName().compareToIgnoreCase(categories.get(i).getName()) <= 0);
        }
        // Ties the check to the bundled data, where the first name in case-insensitive order is
        // the lower-case abstract.
        assertEquals("abstract", categories.get(0).getName());
    }
}
