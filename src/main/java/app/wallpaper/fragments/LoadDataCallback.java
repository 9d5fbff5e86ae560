/*
 * Runs when CategoryLoader delivers the categories for the hot grid on HomeFragment. It reads the
 * raw data_hot resource as UTF-8 JSON and parses it with Gson into wallpapers. It keeps the first
 * 79, sorts them with DownloadComparator and sets each one's favorite flag from PlaylistPrefs. It
 * then passes them, with the categories, to a HotWallpapersCallback that fills the grid.
 */
package app.wallpaper.fragments;

import android.content.Context;


import com.google.gson.Gson;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Category;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import app.wallpaper.DownloadComparator;
import app.wallpaper.DownloadOrder;
import app.wallpaper.PlaylistPrefs;
import app.wallpaper.WallpaperListType;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import kotlin.collections.CollectionsKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LoadDataCallback extends Lambda<Unit> implements Function1<List<Category>, Unit> {

    public final HomeFragment homeFragment;

    public LoadDataCallback(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public Unit invoke(List<Category> arrCollection) {
        Context context = homeFragment.requireContext();
        HotWallpapersCallback callback = new HotWallpapersCallback(homeFragment, arrCollection);
        InputStream inputStream = context.getResources().openRawResource(R.raw.data_hot);
        Charset charset = Charsets.UTF_8;
        InputStreamReader inputReader = new InputStreamReader(inputStream, charset);
        // An InputStreamReader is never a BufferedReader, so this always wraps it in a buffer of
        // 8192 characters.
        BufferedReader bufferedReader = ((Object) inputReader instanceof BufferedReader ?
                (BufferedReader) (Object) inputReader : new BufferedReader(inputReader, 8192));
        String jsonHot;
        // The reader reaches closeFinally on both paths: with the thrown error on failure, which is then
        // rethrown, and with null on success.
        try {
            jsonHot = kotlin.io.TextStreamsKt.readText(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
        Gson gson = new Gson();
        Type collectionType = new WallpaperListType().getType();
        Object wallpapers = gson.fromJson(jsonHot, collectionType);
        // The list is cut to its first 79 entries before sorting, so the sort orders only those
        // entries and not the whole file.
        ArrayList<Wallpaper> arrHot = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.take((ArrayList) wallpapers, 79));
        CollectionsKt.sortWith(arrHot, new DownloadComparator(DownloadOrder.INSTANCE));
        List<Wallpaper> favorites = PlaylistPrefs.getFavorites(context);
        int sortedSize = arrHot.size();
        for (int position = 0; position < sortedSize; position++) {
            // Every flag is reset first, then set to 1 when any favorite has the same id, matching
            // how HomeFragment marks the new list.
            arrHot.get(position).setFavorite(0);
            for (Wallpaper favoriteWallpaper : favorites) {
                if (arrHot.get(position).getId() == favoriteWallpaper.getId()) {
                    arrHot.get(position).setFavorite(1);
                }
            }
        }
        // The callback runs synchronously here, on the same thread that delivered the categories.
        callback.invoke(arrHot);
        return Unit.INSTANCE;
    }
}
