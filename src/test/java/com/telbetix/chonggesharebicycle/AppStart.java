/*
 * Walks the app from its launcher activity through each activity it starts, saving a screenshot of
 * every screen. Each pass builds the activity from the intent, lets it run until it starts another
 * or goes quiet, then draws it and moves on to the returned intent. A null intent ends the walk.
 */
package com.telbetix.chonggesharebicycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.telbetix.chonggesharebicycle.common.network.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as the host; the README's start command runs it, the test run
 * doesn't. It starts the backend stand-in, launches the manifest's launcher activity, follows each
 * activity that the app starts, as Android would, and draws each screen to
 * target/screens/NN-Name.png, printing its name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        // Set before the first activity is built, so requests made during start-up go to the test
        // backend.
        RetrofitClient.baseUrl = backend.url();
        File screens = new File("target/screens");
        screens.mkdirs();
        Context app = RuntimeEnvironment.getApplication();
        // Null when the package has no launcher activity; the loop then never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; intent != null; n++) {
            Class<?> screen = Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume, so its view exists before
            // run.
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            System.out.println("[start] " + screen.getSimpleName());
            intent = run(activity);
            // Drawn after run, so the picture shows the screen as it stood when it left or
            // settled; n = 3 with a simple name of X gives 03-X.png.
            draw(activity, new File(screens, String.format("%02d-%s.png", n, screen.getSimpleName())));
        }
        backend.stop();
    }

    /**
     * Lets the screen run, as the user would watch it, until it starts another activity (returned)
     * or has settled for five seconds (null).
     */
    private static Intent run(Activity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            // Runs the main looper's due tasks between 50 ms sleeps, about 100 rounds in five
            // seconds.
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the intent removes it, so each started activity is reported once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static void draw(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
