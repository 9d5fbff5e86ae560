/*
 * Opens the Collections page of a launched MainActivity and checks that the category grid lists
 * names in case-insensitive order. It then taps one category and checks the intent that opens
 * CategoryOfActivity.
 */
package app.wallpaper.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.wallpaper.forandroid.MainActivity;
import com.welnotix.wallpaper.forandroid.MainActivityTest;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.CategoryOfActivity;
import com.welnotix.wallpaper.forandroid.model.Category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adapter.CategoryAdapter;

@RunWith(RobolectricTestRunner.class)
public class CollectionFragmentTest {

    @Test
    public void categoriesAreSortedByNameAndOpenTheirScreen() throws Exception {
        MainActivity activity = MainActivityTest.launch().get();
        activity.binding.btnNavCollections.performClick();
        MainActivityTest.settle();

        RecyclerView grid = activity.findViewById(R.id.rv_api);
        List<String> names = new ArrayList<>();
        for (Category c : ((CategoryAdapter) grid.getAdapter()).categories) names.add(c.getName());
        // A case-sensitive sort would put City and Nature before abstract, so this order shows
        // that the comparison ignores case.
        assertEquals(Arrays.asList("abstract", "City", "Nature", "space"), names);

        // Position 1 is City, whose id in the bundled data is 3. The extras must carry that id and
        // name with type_show 0, the same value a category tap on Home gives, while Home's all-new
        // button gives 1.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryOfActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("id_category", -1));
        assertEquals("City", open.getStringExtra("name_category"));
        assertEquals(0, open.getIntExtra("type_show", -1));
    }
}
