package base.engine.core.tracker;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Stand-in for part of the DN ad SDK (not served): the last activity created, for the SDK's ad windows.
 */
public final class ActivityTracker {
    public static WeakReference<Activity> current = new WeakReference<>(null);

    public static void track(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
