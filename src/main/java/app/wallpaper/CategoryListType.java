package app.wallpaper;

import com.welnotix.wallpaper.forandroid.model.Category;

import java.util.ArrayList;

/**
 * Its getType() is what CategoryLoader passes to Gson.fromJson, so elements come back as
 * Category.
 */
public final class CategoryListType extends com.google.gson.reflect.TypeToken<ArrayList<Category>> {
}
