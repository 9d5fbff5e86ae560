/*
 * The constructor casts target according to kind and copies its selection into paths, and from
 * then on run works only from that copy. Kinds other than 2 and 3 leave paths empty, so run
 * deletes nothing and posts nothing for them.
 */
package tasks;

import android.app.Activity;

import com.welnotix.wallpaper.forandroid.activity.MyWallpaperActivity;
import com.welnotix.wallpaper.forandroid.activity.ShowPlaylistActivity;
import com.welnotix.wallpaper.forandroid.model.WallpaperPlaylist;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapter.PhotoAdapter;

/**
 * Background work of the app's screens; kind picks the case. Both delete the selected files;
 * the paths are taken when the task is made (on the UI thread), as the screens clear their selection right after.
 * 2: My wallpapers, then the list drops them. 3: the playlist screen's wallpapers (the screen updates its list).
 */
public final class ActivityTask implements Runnable {
    public final Activity target;
    public final int kind;
    /**
     * Filled once in the constructor and only read after that, by run on its own thread and by the
     * posted UI block.
     */
    private final List<String> paths = new ArrayList<>();

    public ActivityTask(Activity target, int kind) {
        this.target = target;
        this.kind = kind;
        if (kind == 2) {
            // The cast must match kind; a wrong pairing throws ClassCastException here, before any
            // file is touched.
            for (Object path : ((MyWallpaperActivity) target).wallpaperAdapter.selectedPaths) {
                paths.add((String) path);
            }
        } else if (kind == 3) {
            for (WallpaperPlaylist wallpaper : ((ShowPlaylistActivity) target).aWallpaper.selectedWallpapers) {
                paths.add(wallpaper.getPath());
            }
        }
    }

    @Override
    public void run() {
        for (String path : paths) {
            if (path != null) {
                // The result of delete is ignored, so for kind 2 a file that could not be removed
                // still drops out of the list.
                new File(path).delete();
            }
        }
        if (kind == 2) {
            MyWallpaperActivity activity = (MyWallpaperActivity) target;
            // Adapter and list state belong to the UI thread, so the cleanup is posted there
            // instead of being done on this thread.
            activity.runOnUiThread(() -> {
                PhotoAdapter adapter = activity.wallpaperAdapter;
                // Photos are matched by path, so every photo whose path was in the selection is
                // removed, including duplicates.
                activity.photos.removeIf(photo -> paths.contains(((com.welnotix.wallpaper.forandroid.model.Photo) photo).getPath()));
                adapter.selectedPositions.clear();
                adapter.selectedPaths.clear();
                adapter.selectionMode = false;
                adapter.allSelected = false;
                adapter.notifyDataSetChanged();
                activity.updateButtons();
            });
        }
    }
}
