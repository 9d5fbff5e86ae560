/*
 * Robolectric tests drive PreviewActivity and the screens and dialogs it opens (full view, editor,
 * add-to-playlist and create-playlist dialogs) by clicking bound views and checking visibility,
 * toasts, started intents, stored preferences, files and wallpapers. Each test seeds
 * app.currentWallpaper through open(), which must happen before the activity is built. Images come
 * over HTTP from localhost port 8089 after ImageHost.start() runs in the setup. Asynchronous work
 * such as Glide loads, downloads and saves is awaited with waitFor, which alternates idling the
 * main looper with real sleeps.
 */
package com.welnotix.wallpaper.forandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.welnotix.wallpaper.forandroid.MyApplication;
import com.welnotix.wallpaper.forandroid.R;
import com.welnotix.wallpaper.forandroid.model.Playlist;
import com.welnotix.wallpaper.forandroid.model.Wallpaper;
import com.welnotix.wallpaper.forandroid.service.MyService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import app.dialog.AddToPlaylistDialog;
import app.dialog.CreatePlaylistDialog;
import app.wallpaper.PlaylistPrefs;
import imagehost.ImageHost;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    /**
     * The image every successful test loads; open() waits for it to appear only when this URL is
     * used.
     */
    private static final String LARGE = "http://localhost:8089/wallpaper/100_large.png";
    /**
     * Cast to MyApplication because the tests read and write its fields currentWallpaper,
     * cachedPreview and cachedBitmap, which carry bitmaps between activities.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void startImages() {
        ImageHost.start();
        // The set-as tests change the home and lock wallpapers through WallpaperManager, which
        // needs this permission granted to the application.
        shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER);
    }

    @After
    public void stopGlide() {
        // Drops Glide's singleton so the next test builds one bound to its own application.
        Glide.tearDown();
    }

    /** Runs the main looper until cond holds (Glide, the download thread and coroutines work meanwhile). */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // At most 300 rounds, each moving the looper clock 50 ms and sleeping 20 ms of real time
        // so background threads progress. That is about 6 seconds of real time and 15 seconds of
        // looper time before giving up.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Checked once more after the loop so an expired wait fails the test instead of returning
        // quietly.
        assertTrue("timed out", cond.getAsBoolean());
    }

    private PreviewActivity open(int type, String path, String large) throws InterruptedException {
        // Set before the activity is built because the preview reads the current wallpaper while
        // starting; its id 100 is what the favorite test finds in the stored list.
        app.currentWallpaper = new Wallpaper(100, "Forest", "t", large, 3, 0, 0, 0, "2024-01-10 10:00:00", 1);
        Intent intent = new Intent(app, PreviewActivity.class).putExtra("type", type).putExtra("path", path);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // Only type 0 loads this URL. The missing.png URL used by the failure tests never yields a
        // drawable, so waiting there would time out.
        if (type == 0 && large.equals(LARGE)) {
            waitFor(() -> activity.binding.imgWallpaperFull.getDrawable() != null);
        }
        return activity;
    }

    private PreviewActivity open() throws InterruptedException {
        return open(0, null, LARGE);
    }

    private static String writeImage(String name) throws Exception {
        // A 40 by 60 green PNG is written to the cache directory, and its file URI string is
        // returned, the form the local preview type takes as its path.
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    @Test
    public void typeZeroShowsTheLargeImageAndATapOpensTheFullView() throws Exception {
        PreviewActivity activity = open();
        // With the default type 0, both the favorite and download buttons stay visible.
        assertEquals(View.VISIBLE, activity.binding.btnFavorite.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.btnDownload.getVisibility());

        // A tap hands the same URL to FullPreviewActivity and keeps the loaded bitmap in
        // app.cachedPreview.
        activity.binding.imgWallpaperFull.performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullPreviewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(0, full.getIntExtra("type", -1));
        assertEquals(LARGE, full.getStringExtra("path"));
        assertNotNull(app.cachedPreview);

        FullPreviewActivity fullView = Robolectric.buildActivity(FullPreviewActivity.class, full).setup().get();
        BitmapDrawable shown = (BitmapDrawable) ((android.widget.ImageView) fullView.findViewById(R.id.img_full_preview)).getDrawable();
        // assertSame: the full view shows the very bitmap object held in cachedPreview, not a
        // reloaded copy.
        assertSame(app.cachedPreview, shown.getBitmap());
    }

    @Test
    public void typesOneAndTwoHideWhatTheyCannotDo() throws Exception {
        // Type 1 is a local file; its load is awaited here because open() waits only for type 0.
        PreviewActivity local = open(1, writeImage("local.png"), LARGE);
        waitFor(() -> local.binding.imgWallpaperFull.getDrawable() != null);
        assertEquals(View.INVISIBLE, local.binding.btnFavorite.getVisibility());
        assertEquals(View.INVISIBLE, local.binding.btnDownload.getVisibility());
        assertEquals(View.INVISIBLE, local.binding.btnPlaylist.getVisibility());
        assertEquals(View.VISIBLE, local.binding.btnEdit.getVisibility());

        // Type 2 takes its image from app.cachedPreview and ignores the empty path, so the bitmap
        // must be cached before the activity starts.
        app.cachedPreview = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        PreviewActivity cached = open(2, "", LARGE);
        assertSame(app.cachedPreview, ((BitmapDrawable) cached.binding.imgWallpaperFull.getDrawable()).getBitmap());
        // The cached type also hides edit and playlist.
        assertEquals(View.INVISIBLE, cached.binding.btnEdit.getVisibility());
        assertEquals(View.INVISIBLE, cached.binding.btnPlaylist.getVisibility());
    }

    @Test
    public void favouriteTogglesTheFlagTheStoredListAndTheToast() throws Exception {
        PreviewActivity activity = open();
        // The button and its label both toggle. The first tap sets the flag to 1 and stores
        // wallpaper 100; the second tap clears the flag and empties the favorites.
        activity.binding.btnFavorite.performClick();
        assertEquals(1, activity.wallpaper.getFavorite());
        assertEquals(100, ((Wallpaper) PlaylistPrefs.getFavorites(app).get(0)).getId());
        assertTrue(ShadowToast.showedToast("Added to the Favorites"));
        assertEquals(app.getString(R.string.favorite_wallpaper), ShadowToast.getTextOfLatestToast());

        activity.binding.tvFavorite.performClick();
        assertEquals(0, activity.wallpaper.getFavorite());
        assertTrue(PlaylistPrefs.getFavorites(app).isEmpty());
    }

    @Test
    public void shareOpensTheShareSheetWithTheShownImage() throws Exception {
        PreviewActivity activity = open();
        activity.binding.btnShare.performClick();
        // The chooser appears only after some looper rounds, so it is awaited rather than read at
        // once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent whose stream is a content URI under the app's
        // FileProvider authority, not a file path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.welnotix.wallpaper.forandroid.fileprovider", image.getAuthority());
    }

    private AddToPlaylistDialog openPlaylistDialog(PreviewActivity activity) {
        activity.binding.btnPlaylist.performClick();
        // Idling lets the dialog that the click shows come up before ShadowDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        return (AddToPlaylistDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void addSavesTheImageIntoThePickedPlaylist() throws Exception {
        File folder = new File(app.getFilesDir(), "Mine");
        folder.mkdirs();
        // One stored playlist, Mine, with a real folder, marked playing at index 0, so the add has
        // a destination and the UPDATE_PLAYLIST service start below is expected.
        PlaylistPrefs.savePlaylists(app, Arrays.asList(new Playlist("Mine", folder.getPath() + "/")));
        PlaylistPrefs.savePlaylistPlayingIndex(app, 0);
        PlaylistPrefs.setPlaying(app, true);
        PreviewActivity activity = open();
        AddToPlaylistDialog dialog = openPlaylistDialog(activity);
        // With a playlist stored, the empty-list hint is hidden.
        assertEquals(View.INVISIBLE, dialog.binding.tvNoPlaylist.getVisibility());

        // Picks Mine, then the plus button creates a second playlist with its default name. The
        // new one is stored at index 0 and Mine moves to index 1, while the pick stays on Mine.
        dialog.binding.rvPlaylist.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.binding.btnAddAdd.performClick();
        ((CreatePlaylistDialog) ShadowDialog.getLatestDialog()).binding.btnSave.performClick();
        dialog.binding.btnAdd.performClick();
        // The image is saved with waiting needed; the success toast marks the end, and the dialog
        // has closed by then.
        waitFor(() -> ShadowToast.showedToast("Add Wallpaper to Playlist Successfully"));
        assertFalse(dialog.isShowing());
        List<Playlist> stored = PlaylistPrefs.getPlaylists(app);
        assertEquals("Mine", stored.get(1).getName());
        // The new playlist stays empty, while Mine holds one wallpaper whose file lies inside
        // Mine's folder.
        assertEquals(0, stored.get(0).getArrWallpaper().size());
        assertEquals(1, stored.get(1).getArrWallpaper().size());
        assertTrue(stored.get(1).getArrWallpaper().get(0).getPath().startsWith(folder.getPath() + "/"));
        assertTrue(new File(stored.get(1).getArrWallpaper().get(0).getPath()).exists());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MyService.class.getName(), service.getComponent().getClassName());
        assertEquals(MyService.ServiceAction.UPDATE_PLAYLIST.toString(), service.getAction());
    }

    @Test
    public void addWithNoPlaylistPickedOnlyAsksForOne() throws Exception {
        AddToPlaylistDialog dialog = openPlaylistDialog(open());
        // No playlists are stored, so the hint is visible, and Add only shows a toast and leaves
        // the dialog open.
        assertEquals(View.VISIBLE, dialog.binding.tvNoPlaylist.getVisibility());
        dialog.binding.btnAdd.performClick();
        assertEquals("Please select playlist to add wallpaper", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void plusCreatesAPlaylistAndComesBackToTheList() throws Exception {
        AddToPlaylistDialog dialog = openPlaylistDialog(open());
        dialog.binding.btnAddAdd.performClick();
        CreatePlaylistDialog create = (CreatePlaylistDialog) ShadowDialog.getLatestDialog();
        // The default name counts existing playlists; "My Playlist - 1" uses 15 of the 20 allowed
        // characters.
        assertEquals("My Playlist - 1", create.binding.editTextName.getText().toString());
        assertEquals("15/20", create.binding.tvLength.getText().toString());
        // The 27-character text is cut to the 20-character limit, giving "A name that is far t".
        create.binding.editTextName.setText("A name that is far too long");
        assertEquals(20, create.binding.editTextName.getText().length());

        // Saving closes only the create dialog; it stores the playlist, makes its folder and adds
        // it to the still-open list.
        create.binding.btnSave.performClick();
        assertFalse(create.isShowing());
        assertTrue(dialog.isShowing());
        assertEquals(1, dialog.playlistAdapter.getItemCount());
        assertEquals("A name that is far t", ((Playlist) PlaylistPrefs.getPlaylists(app).get(0)).getName());
        assertTrue(new File(((Playlist) PlaylistPrefs.getPlaylists(app).get(0)).getPath()).isDirectory());
        assertEquals(View.INVISIBLE, dialog.binding.tvNoPlaylist.getVisibility());

        dialog.binding.btnAddAdd.performClick();
        CreatePlaylistDialog second = (CreatePlaylistDialog) ShadowDialog.getLatestDialog();
        // One playlist now exists, so the next default name ends in 2.
        assertEquals("My Playlist - 2", second.binding.editTextName.getText().toString());
        second.binding.btnCancel.performClick();
        assertFalse(second.isShowing());
        assertTrue(dialog.isShowing());

        // A plain cancel also returns to the playlist dialog instead of closing both; idling runs
        // the dismiss work it posts.
        dialog.binding.btnAddAdd.performClick();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void editReturnsTheEditedBitmapToThePreview() throws Exception {
        PreviewActivity activity = open();
        activity.binding.btnEdit.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The preview starts EditPreviewActivity for a result with request code 111 and passes the
        // large URL as url_image.
        assertEquals(111, request.requestCode);
        assertEquals(EditPreviewActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(LARGE, request.intent.getStringExtra("url_image"));

        EditPreviewActivity editor = Robolectric.buildActivity(EditPreviewActivity.class, request.intent).setup().get();
        // The editor loads its bitmap and builds its filter list asynchronously, and both must be
        // ready before tabs and filters are used.
        waitFor(() -> editor.originalBitmap != null && !editor.filterAdapter.filters.isEmpty());
        assertEquals(View.INVISIBLE, editor.binding.rvFilter.getVisibility());
        // Tab 1 is the filter tab and shows the filter row; tab 0, crop, hides it again.
        editor.binding.btnFilter.performClick();
        assertEquals(1, editor.selectedTab);
        assertEquals(View.VISIBLE, editor.binding.rvFilter.getVisibility());
        editor.binding.btnCrop.performClick();
        assertEquals(0, editor.selectedTab);
        assertEquals(View.INVISIBLE, editor.binding.rvFilter.getVisibility());
        editor.binding.btnFilter.performClick();
        // Idling lays out the filter rows before a view holder is looked up; tapping row 1 applies
        // a filter and fills filteredBitmap.
        shadowOf(Looper.getMainLooper()).idle();
        editor.binding.rvFilter.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNotNull(editor.filteredBitmap);
        editor.binding.btnSave.performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The editor hands back its bitmap through app.cachedBitmap, not through the result
        // intent.
        assertSame(editor.filteredBitmap, app.cachedBitmap);

        // The result arrives with null data, so the preview must take the edited image from
        // app.cachedBitmap.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertSame(app.cachedBitmap, ((BitmapDrawable) activity.binding.imgWallpaperFull.getDrawable()).getBitmap());
        assertEquals(app.getString(R.string.edit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadSavesTheImageUnderPicturesAndScansIt() throws Exception {
        PreviewActivity activity = open();
        activity.binding.btnDownload.performClick();
        waitFor(() -> ShadowToast.showedToast(app.getString(R.string.download_success)));
        // The image is saved under Pictures/<app name>. Exactly one JPEG named Wallpaper_ followed
        // by digits is expected there, and its path must be passed to the media scanner.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.app_name));
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("Wallpaper_\\d+\\.jpg"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
    }

    @Test
    public void aDownloadThatKeepsFailingShowsTheFailure() throws Exception {
        PreviewActivity activity = open(0, null, "http://localhost:8089/wallpaper/missing.png");
        activity.binding.btnDownload.performClick();
        waitFor(() -> ShadowToast.showedToast(app.getString(R.string.download_failed)));
        // A failed download must not also report success.
        assertFalse(ShadowToast.showedToast(app.getString(R.string.download_success)));
    }

    /** Sets the shown image through one button of the set-as panel; home and lock say which wallpapers change. */
    private void setAs(int buttonId, boolean home, boolean lock) throws Exception {
        PreviewActivity activity = open();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // Clears both wallpapers so each of the three setAs calls in one test starts with neither
        // set, and no bitmap left from an earlier call counts.
        manager.setBitmap(null, null, true, WallpaperManager.FLAG_SYSTEM);
        manager.setBitmap(null, null, true, WallpaperManager.FLAG_LOCK);
        // Without the reset, a success toast from an earlier call in the same test would satisfy
        // the wait at once.
        ShadowToast.reset();
        activity.binding.btnSetAs.performClick();
        // The set-as button opens a panel; the button id chosen decides home, lock or both.
        assertEquals(View.VISIBLE, activity.binding.llSetAs.root.getVisibility());
        activity.findViewById(buttonId).performClick();
        waitFor(() -> ShadowToast.showedToast(app.getString(R.string.set_wallpaper_successfully)));
        // A non-null bitmap for a flag means that wallpaper was changed.
        assertEquals(home, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals(lock, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null);
    }

    @Test
    public void setAsAppliesTheChosenTarget() throws Exception {
        setAs(R.id.btn_set_to_home, true, false);
        setAs(R.id.btn_set_to_lock, false, true);
        setAs(R.id.btn_set_to_home_and_lock, true, true);
    }

    @Test
    public void setAsWithAnImageThatCannotLoadSaysSo() throws Exception {
        PreviewActivity activity = open(0, null, "http://localhost:8089/wallpaper/missing.png");
        activity.binding.btnSetAs.performClick();
        activity.binding.llSetAs.btnSetToHome.performClick();
        // The image cannot load, so setting fails with the generic error toast and the home
        // wallpaper stays unset.
        waitFor(() -> ShadowToast.showedToast(app.getString(R.string.unexpected_error_try_again)));
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void cancelClosesTheSetAsPanel() throws Exception {
        PreviewActivity activity = open();
        activity.binding.btnSetAs.performClick();
        activity.binding.llSetAs.btnCancel.performClick();
        // Cancel hides the panel and sets nothing.
        assertEquals(View.INVISIBLE, activity.binding.llSetAs.root.getVisibility());
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
