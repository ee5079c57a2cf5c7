/*
 * Walks the app screen by screen under Robolectric. It picks the first activity, starts
 * BackendServer and seeds stored preferences, then loops: it builds each activity from the intent
 * the previous screen started, lets it run, prints its texts and saves its picture. Host supplies
 * permissions, media, surfaces and the timed run, and Screens supplies text and picture capture.
 * Preferences are written before the first activity is built, so the app finds them at start-up.
 */
package com.obvadex.walk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.common.PreferenceStore;

import com.obvadex.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import standin.backend.BackendServer;

/**
 * The start command (README): starts the backend stand-in, then runs the app in Robolectric from
 * MyApplication and SplashActivity,
 * follows the screens the app itself opens, prints each screen's visible texts and writes a PNG
 * of it under target/screens. -Dstart.activity=NAME opens that activity class first;
 * -Dstart.prefs=key=value,... sets stored preferences first (a returning user).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String first = System.getProperty("start.activity", "");
        // An empty property means SplashActivity. An unknown name throws ClassNotFoundException,
        // and a class that is not an Activity throws ClassCastException from asSubclass, both
        // before the backend starts.
        Class<? extends Activity> cls = first.isEmpty() ? SplashActivity.class
                : Class.forName(first).asSubclass(Activity.class);
        BackendServer.start();
        // -Dstart.prefs=printer_page=false,guide_page=false: what the app stored on an earlier run.
        for (String pref : System.getProperty("start.prefs", "").split(",")) {
            // A limit of 2 keeps any later '=' in the value, so "a=b=c" stores "b=c" under "a".
            // Entries without '=' are skipped, including the single empty string that an unset
            // property splits into.
            String[] keyValue = pref.split("=", 2);
            if (keyValue.length == 2) {
                // Only the lowercase texts "true" and "false" become Boolean; "TRUE" or "1" are
                // stored as strings.
                boolean isBoolean = keyValue[1].equals("true") || keyValue[1].equals("false");
                PreferenceStore.put(keyValue[0], isBoolean ? (Object) Boolean.valueOf(keyValue[1]) : keyValue[1]);
            }
        }
        Host.grantInstallPermissions();
        Host.playMedia();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // The walk stops after eight screens, or earlier when a screen starts no activity that has
        // a component.
        for (int screen = 1; screen <= 8 && intent != null; screen++) {
            // From the second screen on, the class comes from the intent the app started, not from
            // the property.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create();
            // As on a phone, an activity that finishes in onCreate is not started or resumed.
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            Activity activity = controller.get();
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
            // Started intents come back one at a time, in the order they were started. Implicit
            // ones have no component, so they are printed and skipped, because buildActivity needs
            // a class name.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                System.out.println("   opens " + intent);
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
    }
}
