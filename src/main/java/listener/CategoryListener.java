/*
 * A single-method callback, so a screen can supply it as a lambda.
 */
package listener;

import com.welnotix.wallpaper.forandroid.model.Category;

/** What a category tile reports to its screen when tapped. */
public interface CategoryListener {
    void onCategoryClick(Category category);
}
