/*
 * Toggles whether the previewed wallpaper is a favorite. It swaps the heart icon through Glide,
 * flips the wallpaper's favorite flag, and then either removes the wallpaper from the stored
 * favorites list or appends it. Only the adding path shows a toast and the premium offer. Any
 * action other than 0 forwards the click to a TextEditorView.
 */
package app.click;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import databinding.PreviewBinding;
import app.dialog2.TextEditorView;
import app.wallpaper.PlaylistPrefs;
import app.wallpaper.PremiumHelperSetup;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int action;

    public final KeyEvent.Callback target;

    public FavoriteClickListener(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0: {
                PreviewActivity activity = (PreviewActivity) this.target;
                int i = PreviewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A favorite value of 1 means the wallpaper is already a favorite, so it takes the
                // removal branch. A value of 0, or any other value, takes the adding branch.
                if (activity.wallpaper.getFavorite() == 1) {

                    PreviewBinding binding = activity.binding;
                    if (binding == null) {
                        // The binding is unset until the activity creates it, so this throws
                        // instead of loading into a missing view.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RequestBuilder<Drawable> request = Glide.with(binding.favoriteIcon).load(R.drawable.ic_favorite_off);
                    PreviewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    request.into(binding2.favoriteIcon);

                    activity.wallpaper.setFavorite(0);

                    Wallpaper wallpaper = activity.wallpaper;

                    // Remove every stored favorite that has this wallpaper's id.
                    List value = PlaylistPrefs.getFavorites(activity);
                    // Matches are collected first and then removed in one call. Every entry with
                    // the same id goes: ids [5, 7, 5] with wallpaper id 5 leave [7].
                    ArrayList matches = new ArrayList<>();
                    for (Wallpaper item : (List<Wallpaper>) value) {
                        if (item.getId() == wallpaper.getId()) {
                            matches.add(item);
                        }
                    }
                    // The matches are the list's own objects, so removeAll finds them whichever
                    // equality Wallpaper defines.
                    value.removeAll((Collection) kotlin.collections.CollectionsKt.toSet(matches));
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("SharedPreferences", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "c.getSharedPreferences(\"…s\", Context.MODE_PRIVATE)");

                    // The whole remaining list is written back as JSON under key_arr_favorites.
                    // apply() saves in the background without blocking the click.
                    sharedPreferences.edit().putString("key_arr_favorites", new Gson().toJson(value)).apply();

                } else {

                    PreviewBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RequestBuilder<Drawable> request2 = Glide.with(binding.favoriteIcon).load(R.drawable.ic_favorite_on);
                    PreviewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    request2.into(binding2.favoriteIcon);
                    activity.wallpaper.setFavorite(1);

                    Wallpaper wallpaper2 = activity.wallpaper;
                    List value2 = PlaylistPrefs.getFavorites(activity);
                    // The wallpaper is appended without an id check, so the same wallpaper can be
                    // stored more than once. The removal branch clears every copy by id.
                    value2.add(wallpaper2);
                    PlaylistPrefs.saveFavorites(activity, value2);

                    Toast.makeText(activity, "Added to the Favorites", Toast.LENGTH_SHORT).show();

                    // The premium offer follows only an add, never a removal.
                    PremiumHelperSetup.showPremiumOffer(activity);
                }
                break;
            }
            // Any action other than 0 goes to the editor view's action handler.
            default:
                ((TextEditorView) this.target).onActionClick(v);
                break;
        }
    }
}
