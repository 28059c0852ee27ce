/*
 * Renders the launcher screen under Robolectric's native graphics at 360x640 dp, xhdpi, and saves
 * the pixels as a PNG. The content server is started and its address is stored in the static
 * ApiClient.baseUrl before the activity is launched.
 */
package com.evrevia.radhasoamisatsangbeas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.shared.common.ApiClient;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

/**
 * The start: does the host's part. Starts the content server stand-in on loopback (the Firebase
 * stand-ins read their sample data from stubs/data/), opens the launcher activity as the system
 * would and writes a screenshot to target/screenshots/start.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ContentServer server = ContentServer.fromFile("stubs/data/content.json");
        ApiClient.baseUrl = server.start();
        Activity activity = SelectLanguageActivityTest.launch();
        // Runs the work that launching posted to the main looper, so posted layout and content are
        // in place before the draw.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // Sized to the decor view in pixels, 2 per dp at xhdpi; a view not yet laid out would have
        // width 0, and createBitmap throws on that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/start.png");
        // Creates target/screenshots on the first run; the false it returns when the folder
        // already exists is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        server.server.shutdown();
    }
}
