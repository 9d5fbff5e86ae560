/*
 * Tests MyWallpaperActivity, which lists image files from the app-named folder under the public
 * Pictures directory once READ_MEDIA_IMAGES is held. It covers tap to preview, the permission
 * request and listing after a grant, long-press selection with select-all, and deletion confirmed
 * through a dialog. Before each test the permission is granted and the folder created. The files
 * are empty, so only their presence and paths matter, and Glide is torn down after every test.
 */
package com.welnotix.wallpaper.forandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.wallpaper.forandroid.R;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.bumptech.glide.Glide;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyWallpaperActivityTest {
    /**
     * JUnit makes a new instance per test and Robolectric a new application per test, so this
     * field always holds the current test's application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private File folder;

    /** Leaves no Glide of this test's application to the next test. */
    @After
    public void stopGlide() {
        Glide.tearDown();
    }

    @Before
    public void images() throws Exception {
        // Granted up front so open lists the files at once; the denial test revokes it before
        // opening.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name));
        folder.mkdirs();
    }

    private File image(String name) throws Exception {
        File file = new File(folder, name);
        // createNewFile returns false for an existing file, so the assertion also requires names
        // to be unique within a test.
        assertTrue(file.createNewFile());
        return file;
    }

    private MyWallpaperActivity open() {
        MyWallpaperActivity activity = Robolectric.buildActivity(MyWallpaperActivity.class).setup().get();
        // idle runs only the work due now, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Confirms the delete dialog, then waits for the background delete and its list update. */
    private static void confirmDelete() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_delete).performClick();
        // The delete runs off the main thread: fifty rounds of 10 ms real sleep, each followed by
        // an idle, give it about half a second to finish and post its list update.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsTheSavedImagesAndATapOpensThePreview() throws Exception {
        File a = image("a.jpg");
        image("b.jpg");
        MyWallpaperActivity activity = open();
        assertEquals(2, activity.wallpaperAdapter.getItemCount());
        assertEquals(View.GONE, activity.binding.tvNoWallpaper.getVisibility());
        RecyclerView grid = activity.binding.rvMyWallpaper;
        // The listing order is not assumed: the row holding a.jpg is found by path before it is
        // tapped.
        int position = activity.photos.indexOf(activity.photos.stream()
                .filter(p -> ((com.welnotix.wallpaper.forandroid.model.Photo) p).getPath().equals(a.getPath())).findFirst().get());
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Saved images reach the preview by path with type 1, whereas category and favourite items
        // go through the application object with type 0.
        assertEquals(a.getPath(), preview.getStringExtra("path"));
        assertEquals(1, preview.getIntExtra("type", -1));

        activity.binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForTheImagesPermissionAndListsOnceGranted() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        image("a.jpg");
        MyWallpaperActivity activity = open();
        assertEquals(0, activity.wallpaperAdapter.getItemCount());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The result is delivered by calling onRequestPermissionsResult directly with the
        // request's own code and permissions; the activity must then list the file.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.wallpaperAdapter.getItemCount());
    }

    @Test
    public void longPressSelectAllAndDeleteRemoveTheFiles() throws Exception {
        File a = image("a.jpg");
        File b = image("b.jpg");
        MyWallpaperActivity activity = open();
        RecyclerView grid = activity.binding.rvMyWallpaper;
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // A long press starts selection with that item, so the counter reads 1 and the delete
        // button appears; select-all then brings the counter to 2.
        assertEquals("1", activity.binding.tvPositionTick.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.btnDelete.getVisibility());
        activity.binding.btnSelectAll.performClick();
        assertEquals("2", activity.binding.tvPositionTick.getText().toString());

        activity.binding.btnDelete.performClick();
        confirmDelete();
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertEquals(0, activity.wallpaperAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.binding.tvNoWallpaper.getVisibility());
        // With everything deleted, the empty message shows and the delete button is hidden as
        // INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, activity.binding.btnDelete.getVisibility());
    }

    @Test
    public void deleteWithNothingSelectedKeepsEveryFile() throws Exception {
        File a = image("a.jpg");
        MyWallpaperActivity activity = open();
        // Delete is pressed without any long press first: the confirmation still runs, but the
        // file and its row must remain.
        activity.binding.btnDelete.performClick();
        confirmDelete();
        assertTrue(a.exists());
        assertEquals(1, activity.wallpaperAdapter.getItemCount());
    }
}
