package com.obvadex.walk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obvadex.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.backend.BackendServer;

/**
 * The start command (README): starts the backend stand-in, then runs the app in Robolectric from
 * MyApplication and SplashActivity,
 * follows the screens the app itself opens, prints each screen's visible texts and writes a PNG
 * of it under target/screens. -Dstart.activity=NAME opens that activity class first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String first = System.getProperty("start.activity", "");
        Class<? extends Activity> cls = first.isEmpty() ? SplashActivity.class
                : Class.forName(first).asSubclass(Activity.class);
        BackendServer.start();
        Host.grantInstallPermissions();
        Host.playMedia();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int screen = 1; screen <= 8 && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            Host.createSurfaces(activity);
            // Gives each screen eight seconds of its own life, threads and timers included.
            Host.runUntil(() -> false, 8000);
            String name = activity.getClass().getSimpleName();
            System.out.println("== Screen " + screen + ": " + name);
            for (String text : Screens.visibleTexts()) {
                System.out.println("   " + text.replace('\n', ' '));
            }
            File png = new File("target/screens/" + screen + "-" + name + ".png");
            Screens.screenshot(png);
            System.out.println("   (picture: " + png.getPath() + ")");
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                System.out.println("   opens " + intent);
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
    }
}
