/*
 * Tracks the SDK's screens so one call can close several of them. The list is filled and emptied
 * only by BaseActivity's lifecycle callbacks.
 */
package com.lansalix.ad.replacelib.ofs;

import android.app.Activity;
import android.content.Intent;

import com.lansalix.ad.entrance.SpeechVoice;
import com.lansalix.ad.ui.activity.SpeechVoiceHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's open screens, oldest first (BaseActivity keeps the list).
 */
public final class ActivityUtils {
    /**
     * BaseActivity.onCreate appends and onDestroy removes, so the last entry is the newest screen.
     */
    public static final List<Activity> activities = new ArrayList<>();

    /** Leaves the SDK. */
    public static void finishAll() {
        // Walks a copy, so any removal from activities while the loop runs cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /** Closes the SDK's top screen. */
    public static void finishCurrentActivity() {
        if (!activities.isEmpty()) {
            activities.get(activities.size() - 1).finish();
        }
    }

    /** Closes the screens above the SDK's home, opening the home when it is not open. */
    public static void backToHome() {
        boolean homeOpen = false;
        // Every SpeechVoiceHomeActivity in the list is kept, even if there are several. Every
        // other screen is finished.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity instanceof SpeechVoiceHomeActivity) {
                homeOpen = true;
            } else {
                activity.finish();
            }
        }
        if (!homeOpen) {
            // With no home open, the home starts from the Application context, which needs
            // FLAG_ACTIVITY_NEW_TASK because it is not an Activity. SpeechVoice's application must
            // have been set by an earlier screen.
            SpeechVoice.getApplication().startActivity(new Intent(SpeechVoice.getApplication(), SpeechVoiceHomeActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
