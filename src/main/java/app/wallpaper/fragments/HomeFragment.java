/*
 * Builds the home screen: a horizontal strip of the newest wallpapers and a staggered grid that
 * mixes hot wallpapers with categories. onCreate makes both adapters, onCreateView binds the
 * views, and onViewCreated attaches the adapters. onViewCreated then fills the strip at once
 * through NewWallpapersCallback and asks CategoryLoader for categories; its LoadDataCallback
 * builds the grid through HotWallpapersCallback. Those callbacks store the shown lists back into
 * this fragment, and onResume uses them to re-mark favorites when the stored favorites have
 * changed. Taps open PreviewActivity, switch MainActivity to a category, or add and remove
 * favorites.
 */
package app.wallpaper.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.WallpaperAdapter2;
import app.click.PlaylistActionListener;
import app.wallpaper.CategoryLoader;
import app.wallpaper.CreatedAtComparator;
import app.wallpaper.CreatedAtOrder;
import app.wallpaper.PlaylistPrefs;
import app.wallpaper.WallpaperLoader;

import views.ViewFinder;

import hot.HotAdapter;

import com.google.gson.Gson;
import com.welnotix.wallpaper.forandroid.MainActivity;
import com.welnotix.wallpaper.forandroid.MyApplication;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.activity.PreviewActivity;
import com.welnotix.wallpaper.forandroid.model.Category;
import com.welnotix.wallpaper.forandroid.model.Hot;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;

import databinding.FragmentHomeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listener.CategoryListener;
import listener.WallpaperActionCallback;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Home screen with two lists. rvNew is a horizontal list fed by the WallpaperAdapter2 held in
 * newAdapter. rvHot is a two-column staggered grid fed by the HotAdapter held in hotAdapter. The
 * fragment handles clicks from both adapters.
 */
public final class HomeFragment extends Fragment implements WallpaperActionCallback, CategoryListener {

    /**
     * Set by onCreateView; onViewCreated and both list callbacks read it, so they must not run
     * before the view exists.
     */
    public FragmentHomeBinding binding;
    /**
     * These lists hold the very wallpaper objects the adapters show, so onResume can change their
     * favorite flags in place and redraw.
     */
    public List<Wallpaper> newWallpapers;
    public WallpaperAdapter2 newAdapter;
    public List<Wallpaper> hotWallpapers;
    public List<Category> collectionCategories;
    public HotAdapter hotAdapter;
    public List<Wallpaper> favoriteWallpapers;
    /**
     * Stays false until the first onResume ends, so that first resume, which follows the favorite
     * marking in onViewCreated, skips the re-check.
     */
    public boolean dataLoaded;

    public static final int defaultFlag = 0;

    public HomeFragment() {
        this.newWallpapers = new ArrayList<>();
        this.hotWallpapers = new ArrayList<>();
        this.collectionCategories = new ArrayList<>();
        this.favoriteWallpapers = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.newAdapter = new WallpaperAdapter2();
        this.hotAdapter = new HotAdapter();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        int id = R.id.btn_show_new;
        // Each required view is looked up in turn and id keeps the last one tried, so a failed
        // lookup falls through to the error below, which names that view.
        ImageView button = ViewFinder.findChildViewById(id, view);
        if (button != null) {
            id = R.id.rv_hot;
            RecyclerView rvHot = ViewFinder.findChildViewById(id, view);
            if (rvHot != null) {
                id = R.id.rv_new;
                RecyclerView rvNew = ViewFinder.findChildViewById(id, view);
                if (rvNew != null) {
                    id = R.id.tv_hot;
                    TextView tvHot = ViewFinder.findChildViewById(id, view);
                    if (tvHot != null) {
                        id = R.id.tv_new;
                        TextView tvNew = ViewFinder.findChildViewById(id, view);
                        if (tvNew != null) {
                            // tv_hot and tv_new must exist but are not passed to the binding; the
                            // root must be a MotionLayout or the cast throws.
                            MotionLayout motionLayout = (MotionLayout) view;
                            binding = new FragmentHomeBinding(motionLayout, button, rvHot, rvNew);
                            return motionLayout;
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh read of the stored favorites is compared with the cached list using List
        // equality, and only a difference triggers re-marking.
        if (dataLoaded && !Objects.equals(favoriteWallpapers, PlaylistPrefs.getFavorites(requireContext()))) {
            favoriteWallpapers = PlaylistPrefs.getFavorites(requireContext());
            int newSize = newWallpapers.size();
            for (int newIndex = 0; newIndex < newSize; newIndex++) {
                // Each flag is reset to 0 before the scan, so a wallpaper dropped from favorites
                // loses its mark; a match by id sets it back to 1.
                newWallpapers.get(newIndex).setFavorite(0);
                for (Wallpaper wallpaper : favoriteWallpapers) {
                    if (newWallpapers.get(newIndex).getId() == wallpaper.getId()) {
                        newWallpapers.get(newIndex).setFavorite(1);
                    }
                }
            }
            WallpaperAdapter2 wallpaperAdapter2 = this.newAdapter;
            if (wallpaperAdapter2 != null) {
                wallpaperAdapter2.wallpapers = this.newWallpapers;
                wallpaperAdapter2.notifyDataSetChanged();
            }
            int hotSize = hotWallpapers.size();
            for (int hotIndex = 0; hotIndex < hotSize; hotIndex++) {
                hotWallpapers.get(hotIndex).setFavorite(0);
                for (Wallpaper wallpaper : favoriteWallpapers) {
                    if (hotWallpapers.get(hotIndex).getId() == wallpaper.getId()) {
                        hotWallpapers.get(hotIndex).setFavorite(1);
                    }
                }
            }
            HotAdapter hotAdapter = this.hotAdapter;
            if (hotAdapter != null) {
                // The grid is rebuilt from the stored lists, and the categories keep the order
                // they were shuffled into when they were stored.
                hotAdapter.items = mixHotItems(hotWallpapers, collectionCategories);
                hotAdapter.notifyDataSetChanged();
            }
        }
        // Set on every resume, including the first, so only later resumes compare favorites.
        dataLoaded = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView rvNew = binding.rvNew;
        WallpaperAdapter2 wallpaperAdapter2 = this.newAdapter;
        rvNew.setAdapter(wallpaperAdapter2);
        rvNew.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        if (wallpaperAdapter2 != null) {
            wallpaperAdapter2.listener = this;
        }
        RecyclerView rvHot = binding.rvHot;
        HotAdapter hotAdapter = this.hotAdapter;
        rvHot.setAdapter(hotAdapter);
        int spanCount = 2;
        rvHot.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        if (hotAdapter != null) {
            hotAdapter.wallpaperListener = this;
            hotAdapter.categoryListener = this;
        }
        ImageView btnShowNew = binding.btnShowNew;
        View.OnClickListener newListener = new PlaylistActionListener(this, 3);
        btnShowNew.setOnClickListener(newListener);
        Context context = requireContext();
        Function1<List<Wallpaper>, Unit> newCallback = new NewWallpapersCallback(this);
        // The list is cut to its first 39 entries before sorting, so the sort orders only those 39
        // and not the whole loaded list.
        List<Wallpaper> arr = WallpaperLoader.loadWallpapers(context);
        int maxItems = 39;
        ArrayList<Wallpaper> wallpapers = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.take(arr, maxItems));
        CreatedAtOrder order = CreatedAtOrder.INSTANCE;
        CollectionsKt.sortWith(wallpapers, new CreatedAtComparator(order));
        List<Wallpaper> favorites = PlaylistPrefs.getFavorites(context);
        int size = wallpapers.size();
        for (int i = 0; i < size; i++) {
            // Same marking as in onResume: clear the flag, then set it to 1 if any favorite has
            // the same id.
            wallpapers.get(i).setFavorite(0);
            for (Wallpaper favoriteWallpaper : favorites) {
                if (wallpapers.get(i).getId() == favoriteWallpaper.getId()) {
                    wallpapers.get(i).setFavorite(1);
                }
            }
        }
        // The strip is filled synchronously here, with no loader in between.
        newCallback.invoke(wallpapers);
        Context contextCall = requireContext();
        Function1<List<Category>, Unit> loadDataCallback = new LoadDataCallback(this);
        // Categories come back through LoadDataCallback, which then loads and shows the hot grid.
        CategoryLoader.loadCategories(contextCall, loadDataCallback);
        // Caches the favorites the lists were just marked with, for the comparison in onResume.
        favoriteWallpapers = PlaylistPrefs.getFavorites(requireContext());
    }

    @Override
    public void onFavoriteChanged(Wallpaper wallpaper, int togglingState) {
        // 1 means the wallpaper was just made a favorite; any other value removes it.
        if (togglingState == 1) {
            MainActivity addFavoriteContext = (MainActivity) this.requireContext();
            List<Wallpaper> favorites = PlaylistPrefs.getFavorites(addFavoriteContext);
            // Appended without checking its id, while removal below drops every entry with that
            // id, duplicates included.
            favorites.add(wallpaper);
            PlaylistPrefs.saveFavorites(addFavoriteContext, favorites);
        } else {
            Context c = (MainActivity) this.requireContext();
            String key = "key_arr_favorites";
            String cfg = "SharedPreferences";
            List<Wallpaper> arr = PlaylistPrefs.getFavorites(c);
            List arrFavDel = new ArrayList();
            for (Wallpaper w : arr) {
                if (w.getId() == wallpaper.getId()) {
                    arrFavDel.add(w);
                }
            }
            arr.removeAll((Collection) CollectionsKt.toSet(arrFavDel));
            // Removal writes the remaining list as Gson JSON straight to the preferences file and
            // key named above, instead of going through PlaylistPrefs.saveFavorites.
            SharedPreferences sharedPreferences = c.getSharedPreferences(cfg, Context.MODE_PRIVATE);
            String arrStr = new Gson().toJson(arr);
            sharedPreferences.edit().putString(key, arrStr).apply();
        }
    }

    @Override
    public void onWallpaperClick(Wallpaper wallpaper) {
        MainActivity activity = (MainActivity) requireContext();
        Intent intent = new Intent(activity, PreviewActivity.class);
        MyApplication app = activity.app;
        // The wallpaper is handed over through the application object, not the intent; the intent
        // only carries type 0.
        app.currentWallpaper = wallpaper;
        String type = "type";
        int typePagerPreview = 0;
        intent.putExtra(type, typePagerPreview);
        activity.startActivity(intent);
    }

    @Override
    public void onCategoryClick(Category category) {
        ((MainActivity) requireContext()).showCategory(category);
    }

    // Every fifth position holds a category, the others hold wallpapers.
    public static ArrayList<Hot> mixHotItems(List<Wallpaper> hots, List<Category> categories) {
        ArrayList<Hot> list = new ArrayList<>();
        int firstPosition = 0;
        // Positions run from 0 up to and including the total count, one more than there are items.
        // A read past the end of either list throws IndexOutOfBoundsException, which the catch
        // swallows, so that position adds nothing.
        final int lastPosition = hots.size() + categories.size();
        if (lastPosition < firstPosition) return list;
        int wallpaperIndex = 0;
        int categoryIndex = 0;
        int i = firstPosition;
        int mixItemsInterval = 5;
        while (true) {
            int position = i;
            try {
                // Example with 8 wallpapers and 3 categories: the total is 11, so positions run 0
                // to 11. Positions 0, 5 and 10 take categories 0 to 2, and 1 to 4 and 6 to 9 take
                // wallpapers 0 to 7. Position 11 tries wallpaper 8, throws and is skipped, leaving
                // 11 items.
                if ((position % mixItemsInterval) == 0 && categoryIndex < categories.size()) {
                    // Once categories run out, a multiple of 5 takes the next wallpaper instead.
                    list.add(new Hot(categories.get(categoryIndex)));
                    ++categoryIndex;
                } else {
                    list.add(new Hot(hots.get(wallpaperIndex)));
                    ++wallpaperIndex;
                }
            } catch (IndexOutOfBoundsException ignored) {
            }
            // The loop ends on the total count, not on the number of items placed: with 2
            // wallpapers and 3 categories, positions 3 and 4 throw and 5 takes category 1, so
            // category 2 never appears.
            if (position == lastPosition) break;
            int step = 1;
            i = position + step;
        }
        return list;
    }

}
