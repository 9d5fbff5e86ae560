/*
 * Shows the hot grid once the hot wallpapers are ready. It makes rvHot visible, shuffles the
 * categories in place, mixes them with the wallpapers through HomeFragment.mixHotItems, and stores
 * both lists back on the fragment.
 */
package app.wallpaper.fragments;

import android.view.View;

import com.welnotix.wallpaper.forandroid.model.Category;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import hot.HotAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.List;

/**
 * Fills rvHot, through hotAdapter, with the hot wallpapers mixed with categories.
 */
public final class HotWallpapersCallback extends Lambda<Unit> implements Function1<List<Wallpaper>, Unit> {

    public final HomeFragment homeFragment;
    public final List<Category> collectionCategories;

    public HotWallpapersCallback(HomeFragment homeFragment, List<Category> collectionCategories) {
        super(1);
        this.homeFragment = homeFragment;
        this.collectionCategories = collectionCategories;
    }

    @Override
    public Unit invoke(List<Wallpaper> arrHot) {
        HomeFragment fragment = this.homeFragment;
        List<Category> arrCollection = collectionCategories;
        fragment.binding.rvHot.setVisibility(View.VISIBLE);
        // The shuffle reorders the caller's list itself; storing that same list below lets
        // onResume rebuild the grid with the same category order.
        Collections.shuffle(arrCollection);
        HotAdapter hotAdapter = fragment.hotAdapter;
        if (hotAdapter != null) {
            hotAdapter.items = HomeFragment.mixHotItems(arrHot, arrCollection);
            hotAdapter.notifyDataSetChanged();
        }
        fragment.hotWallpapers = arrHot;
        fragment.collectionCategories = arrCollection;
        return Unit.INSTANCE;
    }
}
