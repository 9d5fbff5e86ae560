/*
 * Tests of MainActivity's navigation, image picking, back handling and offline dialog, plus the
 * shared helpers that the other screen tests start from: launch, settle and grantImages. launch
 * starts ImageHost, builds the activity, then drains the intents that the start itself fired, so
 * each test's next started activity is one that its own taps caused.
 */
package com.welnotix.wallpaper.forandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.welnotix.wallpaper.forandroid.activity.EditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.DisconnectDialog;
import imagehost.ImageHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity as the app starts it and lets the main looper settle. */
    public static ActivityController<MainActivity> launch() throws InterruptedException {
        ImageHost.start();
        // setup runs the activity through create, start, post-create, resume and visible in that
        // order.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The start's own requests (the notifications permission) are not what the tests look for.
        while (shadowOf(controller.get()).getNextStartedActivity() != null) {
        }
        return controller;
    }

    /** Runs the main looper a bounded while (Glide and the pager post back to it). */
    public static void settle() throws InterruptedException {
        // Twenty rounds of idle with a 10 ms real sleep after each, about 200 ms of sleeping in
        // all, give work from other threads time to post back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static void grantImages() {
        // Granted on the application, so the permission holds for any activity launched afterwards
        // in the same test.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void navSwitchesPagesAndShowsAddButtonOnlyOnPlaylists() throws Exception {
        MainActivity activity = launch().get();
        // The first selection reached the listener: Home, and no add button.
        assertEquals(0, activity.binding.vp2.getCurrentItem());
        assertEquals(View.GONE, activity.binding.btnAddPlaylist.getVisibility());

        activity.binding.btnNavMyPlaylist.performClick();
        settle();
        // The bottom bar maps Playlists to page 2 and Me to page 3, and of these only page 2 shows
        // the add button.
        assertEquals(2, activity.binding.vp2.getCurrentItem());
        assertEquals(View.VISIBLE, activity.binding.btnAddPlaylist.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.btnPremium.getVisibility());

        activity.binding.btnNavMe.performClick();
        settle();
        assertEquals(3, activity.binding.vp2.getCurrentItem());
        assertEquals(View.GONE, activity.binding.btnAddPlaylist.getVisibility());
    }

    @Test
    public void editButtonPicksAnImageAfterTheGrantAndOpensTheEditor() throws Exception {
        grantImages();
        MainActivity activity = launch().get();
        activity.binding.btnEdit.performClick();
        settle();
        // With the permission already granted, the first intent after the tap is the
        // ACTION_GET_CONTENT picker; no other activity is started before it.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // receiveResult feeds a picked content Uri back, and its string reaches EditActivity as
        // the image_path extra.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("content://media/1", edit.getStringExtra("image_path"));
    }

    @Test
    public void pickerResultWithoutAnImageShowsTheError() throws Exception {
        grantImages();
        MainActivity activity = launch().get();
        activity.binding.btnEdit.performClick();
        settle();
        Intent picker = shadowOf(activity).getNextStartedActivity();

        // RESULT_OK without a data Uri still counts as a failure: a toast appears and no editor
        // opens.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent());
        assertEquals("Error: Can not open image", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backFromCollectionsReturnsHome() throws Exception {
        MainActivity activity = launch().get();
        activity.binding.btnNavCollections.performClick();
        settle();
        // Collections is page 1; back from it goes to page 0 and leaves the activity running.
        assertEquals(1, activity.binding.vp2.getCurrentItem());

        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals(0, activity.binding.vp2.getCurrentItem());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void offlineResumeShowsTheDisconnectDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With a null active network the launch sees no connection, so the dialog is already up
        // when launch returns.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DisconnectDialog);
        assertTrue(dialog.isShowing());
        // Cancel only closes it.
        ((DisconnectDialog) dialog).binding.btnCancel.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Still offline on the next resume: the dialog is back, and Setting opens the Wi-Fi settings.
        controller.pause().resume();
        settle();
        // The same dialog object is shown again rather than a new one.
        assertTrue(dialog.isShowing());
        ((DisconnectDialog) dialog).binding.btnSetting.performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());
    }
}
