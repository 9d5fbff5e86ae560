/*
 * Shows the newest-wallpapers strip: it makes rvNew and its show button visible, gives the list to
 * newAdapter and stores it on the fragment.
 */
package app.wallpaper.fragments;

import android.view.View;

import app.adapter.WallpaperAdapter2;

import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Delivers the newest wallpapers to HomeFragment. Here newAdapter is the adapter that
 * onViewCreated attaches to rvNew.
 */
public final class NewWallpapersCallback extends Lambda<Unit> implements Function1<List<Wallpaper>, Unit> {

    public final HomeFragment homeFragment;

    public NewWallpapersCallback(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public Unit invoke(List<Wallpaper> arrNew) {
        HomeFragment fragment = this.homeFragment;
        fragment.binding.rvNew.setVisibility(View.VISIBLE);
        fragment.binding.btnShowNew.setVisibility(View.VISIBLE);
        WallpaperAdapter2 wallpaperAdapter = fragment.newAdapter;
        if (wallpaperAdapter != null) {
            wallpaperAdapter.wallpapers = arrNew;
            wallpaperAdapter.notifyDataSetChanged();
        }
        // The fragment keeps the same list object the adapter shows, so re-marking favorites in
        // onResume changes what the strip draws.
        fragment.newWallpapers = arrNew;
        return Unit.INSTANCE;
    }
}
