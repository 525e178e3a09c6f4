/*
 * Runs the app headlessly from its launcher activity and follows the chain of screens it opens on
 * its own. Each pass launches the current intent and lets the app run until it starts the next
 * activity. It then draws the screen, which is still live, into a PNG. launch and nextScreen are
 * public static so other tests can reuse them.
 */
package com.alrovik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.alrovik.stub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of a start (README): starts the API stand-in, launches the launcher activity and
 * follows each screen the app opens by itself, printing it and saving a screenshot in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        ApiServer.start(app);
        new File("target/screens").mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Stops after ten screens or when a screen opens nothing, so an app that loops between
        // screens still ends.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            Activity activity = launch(intent);
            // Called before drawing so the screen has loaded its data; the intent it returns is
            // used only on the next pass.
            Intent next = nextScreen(activity);
            String name = activity.getClass().getSimpleName() + (intent.hasExtra("destination") ? " " + intent.getStringExtra("destination") : "");
            System.out.println("screen " + screen + ": " + name);
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screens/" + screen + "-" + name.replace(' ', '-') + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            intent = next;
        }
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component, which the launcher intent and the tests' intents have.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Lets the app run (main looper and network threads) until it opens another screen, for at
     * most 10 s; null when it opens none.
     */
    public static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // idleFor advances the simulated clock by 100 ms per pass, 10 s over 100 passes; the
            // real sleep gives network threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }
}
