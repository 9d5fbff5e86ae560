/*
 * Closes the category screen when its back button is clicked, returning to whatever screen lies
 * beneath it.
 */
package app.click;

import android.view.View;

import com.welnotix.wallpaper.forandroid.activity.CategoryOfActivity;

/** Category screen, back button. */
public final class CategoryBackClickListener implements View.OnClickListener {
    private final CategoryOfActivity activity;

    public CategoryBackClickListener(CategoryOfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
