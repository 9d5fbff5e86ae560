/*
 * Exercises EditActivity end to end on a generated two-colour picture. It covers each tool panel
 * opening and closing on back, crop-panel mirror and rotate, filters, stickers, the multi slider,
 * text bubbles, borders, saving, and the exit dialog. open writes the picture, launches the editor
 * with its file URI and waits for the filter thumbnails. tool clicks a control-strip entry by
 * position and settles 700 ms for the panel animation. Positions are 0 crop, 1 filter, 2 sticker,
 * 3 multi, 4 text (a dialog, not a panel) and 5 border.
 */
package com.welnotix.wallpaper.forandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.wallpaper.forandroid.MyApplication;
import com.welnotix.wallpaper.forandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.bubble.EditModeHelper;
import app.dialog.DeleteWallpaperDialog2;
import app.dialog.SaveProgressDialog;
import app.editor.tasks.FilterTask;
import app.sticker.EditModeView;
import pager.StickerPageFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    /** A 200x100 picture: left half red, right half blue. */
    static String writeImage() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.RED);
        // Columns 100 to 199 form the right half, so before any edit (10,10) is red and (150,10)
        // is blue. Red has a green component of 0, which the brightness and filter checks compare
        // against.
        for (int x = 100; x < 200; x++) for (int y = 0; y < 100; y++) bitmap.setPixel(x, y, Color.rgb(40, 60, 200));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "edit_test.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returned as a file URI string, the form in which open passes it as the image_path extra.
        return Uri.fromFile(file).toString();
    }

    /** Runs the main looper for ms (animations, posted tasks), giving Glide and the filter thread time. */
    static void settle(long ms) throws InterruptedException {
        // Each 50 ms of looper time is paired with 5 ms of real sleep: settle(700) runs 14 rounds,
        // giving 700 ms of looper time but only about 70 ms of wall time to background threads.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Opens the editor on the test picture and waits for the image and the filter thumbnails. */
    static EditActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("image_path", writeImage());
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // Settles in 50 ms steps up to 200 times and stops as soon as the filter adapter has
        // entries; it returns even if none arrived, leaving later assertions to fail.
        for (int i = 0; i < 200 && activity.vFilter.adapter.filters.isEmpty(); i++) settle(50);
        return activity;
    }

    static void tool(EditActivity activity, int index) throws InterruptedException {
        RecyclerView tools = activity.binding.llControl.rvControl;
        // The entry must already be laid out in the strip; findViewHolderForAdapterPosition
        // returns null otherwise and the click throws.
        tools.findViewHolderForAdapterPosition(index).itemView.performClick();
        settle(700);
    }

    static void pickFilter(EditActivity activity, int index) throws InterruptedException {
        RecyclerView filters = activity.binding.llControlFilter.rvFilter;
        filters.findViewHolderForAdapterPosition(index).itemView.performClick();
        settle(100);
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and the same coordinates, which are relative to the view
        // that receives them.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void opensTheImageAndBuildsTheFilterThumbnails() throws Exception {
        EditActivity activity = open();
        assertEquals(200, activity.originalBitmap.getWidth());
        assertEquals(FilterTask.RULES.length, activity.vFilter.adapter.filters.size());
        assertEquals("Add Image", activity.binding.tvEdit.getText().toString());
    }

    @Test
    public void eachToolOpensItsPanel() throws Exception {
        EditActivity activity = open();
        // Index 4 opens a dialog instead of a panel, so it is skipped in the loop and checked
        // after it.
        String[] titles = {"Crop", "Filter", "Sticker", "Multi", null, "Border"};
        View[] panels = {activity.binding.llControlCrop.root, activity.binding.llControlFilter.root,
                activity.binding.vpSticker, activity.binding.llControlMulti.root, null, activity.binding.llControlBorder.root};
        for (int i = 0; i < 6; i++) {
            if (i == 4) continue;
            tool(activity, i);
            assertEquals(titles[i], activity.binding.tvEdit.getText().toString());
            assertEquals(View.VISIBLE, panels[i].getVisibility());
            // A translation near zero means the slide-in has finished within the 700 ms settle.
            assertEquals(0f, panels[i].getTranslationY(), 0.5f);
            assertEquals(View.INVISIBLE, activity.binding.llControl.container.getVisibility());
            activity.onBackPressed();
            settle(700);
            assertEquals(View.VISIBLE, activity.binding.llControl.container.getVisibility());
            assertEquals(View.INVISIBLE, panels[i].getVisibility());
        }
        tool(activity, 4);
        assertTrue(activity.dialog.isShowing());
    }

    @Test
    public void rotateAndMirrorTurnTheImage() throws Exception {
        EditActivity activity = open();
        tool(activity, 0);
        // Mirroring is checked after a settle but rotation is checked immediately, so rotation
        // must swap the dimensions of both bitmaps synchronously: 200x100 becomes 100x200.
        activity.binding.llControlCrop.btnMirror.performClick();
        settle(700);
        assertEquals(Color.RED, activity.currentBitmap.getPixel(150, 10)); // red was on the left
        activity.binding.llControlCrop.btnRotate.performClick();
        assertEquals(100, activity.currentBitmap.getWidth());
        assertEquals(200, activity.sourceBitmap.getHeight());
        assertEquals(Color.RED, activity.currentBitmap.getPixel(50, 150)); // and now at the bottom
    }

    @Test
    public void aFilterAppliesToTheImage() throws Exception {
        EditActivity activity = open();
        tool(activity, 1);
        pickFilter(activity, 1); // "@adjust brightness 0.25"
        // sourceBitmap keeps the unfiltered picture, so a higher green value at the red pixel
        // (10,10) shows the filter was applied to currentBitmap only.
        assertTrue(activity.getFilterApplied());
        int before = Color.green(activity.sourceBitmap.getPixel(10, 10));
        assertTrue(Color.green(activity.currentBitmap.getPixel(10, 10)) > before);
    }

    @Test
    public void aStickerIsAddedAndDeleted() throws Exception {
        EditActivity activity = open();
        tool(activity, 2);
        settle(300);
        Fragment page = null;
        // Takes the first StickerPageFragment in the fragment manager's list and expects its root
        // view to be the sticker grid.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StickerPageFragment && page == null) page = f;
        }
        RecyclerView stickers = (RecyclerView) page.getView();
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(100);
        // Picking a sticker must record it as views[0], select it, and attach exactly one child to
        // the sticker container.
        EditModeView sticker = (EditModeView) activity.views.get(0);
        assertEquals(sticker, activity.selectedSticker);
        assertEquals(1, activity.binding.stickerContainer.getChildCount());

        // A tap on the image closes the panel; with the tool bar back, a tap ends the sticker's editing.
        activity.binding.viewBorder.performClick();
        settle(700);
        assertEquals(View.VISIBLE, activity.binding.llControl.container.getVisibility());
        activity.binding.viewBorder.performClick();
        assertTrue(!sticker.inEdit);
        // Editing is switched back on and the sticker drawn into a throwaway bitmap so that
        // deleteRect is laid out before the tap aims at its centre.
        sticker.setInEdit(true);

        sticker.draw(new Canvas(Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888)));
        Rect delete = sticker.deleteRect;
        tap(sticker, delete.centerX(), delete.centerY());
        // The tap on the delete area must remove the sticker from both the views list and the
        // container.
        assertTrue(activity.views.isEmpty());
        assertEquals(0, activity.binding.stickerContainer.getChildCount());
    }

    @Test
    public void theMultiSliderChangesTheImage() throws Exception {
        EditActivity activity = open();
        tool(activity, 3);
        assertEquals("Brightness", activity.binding.llControlMulti.tvName.getText().toString());
        // The change must reach the label and the image at once, without a settle: progress 80
        // reads "30", and green rises at the red pixel.
        activity.binding.llControlMulti.skBrightness.setProgress(80);
        assertEquals("30", activity.binding.llControlMulti.tvProgress.getText().toString());
        assertTrue(Color.green(activity.currentBitmap.getPixel(10, 10)) > Color.green(activity.sourceBitmap.getPixel(10, 10)));
    }

    @Test
    public void cropOpensAfterASliderMoved() throws Exception {
        EditActivity activity = open();
        tool(activity, 3);
        activity.binding.llControlMulti.skBrightness.setProgress(80);
        activity.onBackPressed();
        settle(700);
        tool(activity, 0);
        // A slider change made in the multi panel must not stop the crop view from appearing when
        // crop is chosen next.
        assertEquals(View.VISIBLE, activity.binding.cropImage.getVisibility());
    }

    @Test
    public void aConfirmedTextBecomesABubble() throws Exception {
        EditActivity activity = open();
        tool(activity, 4);
        // Text goes straight into the dialog's editor; the check icon must close the dialog and
        // add the bubble as views[0], selected.
        activity.dialog.editor.getEditText().setText("Hello");
        activity.dialog.editor.boldIcon.performClick(); // handed on to the dialog, which clears the font pick
        activity.dialog.editor.checkIcon.performClick();
        settle(100);
        EditModeHelper bubble = (EditModeHelper) activity.views.get(0);
        assertEquals("Hello", bubble.getStr());
        assertEquals(bubble, activity.selectedBubble);
        assertTrue(!activity.dialog.isShowing());
    }

    @Test
    public void theBorderFollowsSizeRadiusAndColour() throws Exception {
        EditActivity activity = open();
        tool(activity, 5);
        activity.binding.llControlBorder.skSize.setProgress(10);
        activity.binding.llControlBorder.skRadius.setProgress(20);
        assertEquals("10", activity.binding.llControlBorder.tvPosSize.getText().toString());
        assertEquals(10, activity.getBorderSize());
        // Size progress is used as is, while radius progress 20 is expected to give imgFull a
        // corner radius of 30.
        assertEquals(30f, activity.binding.imgFull.getCornerRadius(), 0.01f);
        View colorBar = activity.binding.llControlBorder.skColor;
        // Taps at two sevenths of the colour bar's width and half its height, where red is
        // expected to be picked.
        tap(colorBar, colorBar.getWidth() * 2 / 7f, colorBar.getHeight() / 2f);
        assertEquals(Color.RED, activity.getBorderColor());
    }

    @Test
    public void cropThenFilterStartsFromTheCroppedImage() throws Exception {
        EditActivity activity = open();
        tool(activity, 0);
        activity.binding.btnCrop.performClick(); // confirm the 9:16 crop
        settle(700);
        // A 9:16 crop of the 200x100 picture keeps the full height of 100 and a width of 56 (100 ×
        // 9 / 16 = 56.25, truncated); a filter applied afterwards must keep that 56x100 size.
        assertEquals(56, activity.sourceBitmap.getWidth());
        assertEquals(View.VISIBLE, activity.binding.viewBorder.getVisibility());
        tool(activity, 1);
        pickFilter(activity, 2);
        assertEquals(56, activity.currentBitmap.getWidth());
        assertEquals(100, activity.currentBitmap.getHeight());
    }

    @Test
    public void saveWritesThePictureAndOpensThePreview() throws Exception {
        EditActivity activity = open();
        // A selected sticker in edit mode is set up by hand so that the save can be seen to end
        // its editing.
        activity.selectedSticker = new EditModeView(activity);
        activity.selectedSticker.setInEdit(true);
        activity.binding.btnSave.performClick();
        // Only the progress dialog is expected straight after the click; the file, the preview
        // start and the cached preview are checked after 600 ms of settling.
        assertTrue(ShadowDialog.getLatestDialog() instanceof SaveProgressDialog);
        settle(600);
        // Exactly one PNG must land in the app's external files directory, and the preview opens
        // with type 2.
        File[] saved = activity.getExternalFilesDir(null).listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", -1));
        assertNotNull(((MyApplication) activity.getApplication()).cachedPreview);
        assertTrue(!activity.selectedSticker.inEdit);
    }

    @Test
    public void backOffersToSaveTheEdit() throws Exception {
        EditActivity activity = open();
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof DeleteWallpaperDialog2);
        // The dialog's btn_cancel is expected to go on to the preview, as the started
        // PreviewActivity shows, rather than only closing the dialog.
        exit.findViewById(R.id.btn_cancel).performClick();
        settle(600);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backWithNothingChangedCanDiscard() throws Exception {
        EditActivity activity = open();
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof DeleteWallpaperDialog2);
        // btn_delete must finish the activity, and originalBitmap is still set afterwards.
        exit.findViewById(R.id.btn_delete).performClick();
        assertTrue(activity.isFinishing());
        assertNotEquals(null, activity.originalBitmap);
    }
}
