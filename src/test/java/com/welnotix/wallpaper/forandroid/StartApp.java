/*
 * Runs the app once inside Robolectric as a program rather than a check: it starts the local image
 * host, takes MainActivity through its full lifecycle and advances the main looper in small
 * real-time steps. It then walks the view tree for shown text and draws the content view into a
 * PNG. Nothing is asserted; the results are the printed texts and the file path.
 */
package com.welnotix.wallpaper.forandroid;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import imagehost.ImageHost;

/**
 * The start command (README): starts the image host, launches MainActivity under Robolectric (MyApplication
 * comes from the manifest), lets the main looper settle, prints the visible texts and writes
 * target/screenshots/MainActivity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ImageHost.start();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // Frames, Glide's network loads and their posts back need the clock to move as well.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            View root = activity.findViewById(android.R.id.content);
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("Visible texts: " + texts);

            // The bitmap takes the content view's laid-out size, which follows the configured
            // screen qualifiers; a view not yet laid out would have zero size here and
            // createBitmap would throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Glide's cross-fades start on the first draw: draw once, let them finish, then draw the picture.
            root.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            root.draw(new Canvas(bitmap));
            File png = new File("target/screenshots/MainActivity.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }

    /**
     * Depth-first walk that drops any view that is not shown, together with its whole subtree, and
     * records non-empty TextView texts in tree order.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
