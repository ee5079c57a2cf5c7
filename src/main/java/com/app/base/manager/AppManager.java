/*
 * Lifecycle callbacks keep a list of the activities that have been created and not yet destroyed,
 * in creation order, and finishAllActivity finishes each of them. Only the create and destroy
 * events are used; the other callbacks are empty.
 */
package com.app.base.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the app's open activities, registered on the Application, so they can all be finished at
 * once.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds strong references to the activities until each one's destroy event removes it.
     */
    public final List<Activity> activities = new ArrayList<>();

    /**
     * The holder class defers creating INSTANCE until its first use, and class initialization runs
     * that creation once.
     */
    public static class Holder {
        public static final AppManager INSTANCE = new AppManager();
    }

    public void finishAllActivity() {
        // A copy is iterated so that removals from the live list cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The list is emptied at once, though the destroy events arrive later; their remove calls
        // then find nothing to remove.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
