package app.wallpaper;

import com.welnotix.wallpaper.forandroid.model.Category;

import java.util.ArrayList;

/**
 * Its b field is the type CategoryLoader passes to Gson.fromJson, so elements come back as
 * Category.
 */
public final class CategoryListType extends com.google.gson.reflect.TypeToken<ArrayList<Category>> {
}
