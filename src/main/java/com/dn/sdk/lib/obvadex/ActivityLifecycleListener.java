/*
 * Lifecycle callbacks that record each newly created activity in the shared SdkRegistry and hand
 * it to ActivityTracker, and that drop a registered native ad holder once an activity named
 * MainActivity is destroyed. The started, resumed, paused, stopped and save-state callbacks do
 * nothing.
 */
package com.dn.sdk.lib.obvadex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.engine.core.ads.nativead.NativeAdHolder;
import base.engine.core.registry.SdkRegistry;
import base.engine.core.tracker.ActivityTracker;

import java.util.Locale;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Every activity is stored under the same key 0, so the registry entry reflects the latest
        // creation.
        SdkRegistry.getInstance().activities.put(0,activity);
        ActivityTracker.track(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The simple name computed here is discarded; the check below recomputes it.
        activity.getClass().getSimpleName();
        // Builds a caller prefix for the log line; the resulting text is not used
        if (Log.isLoggable("sdkLog", 5)) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String callerClass = null;
            if (stackTrace != null && stackTrace.length >= 4) {
                // Frame 4 supplies the method name and line number of the caller.
                String methodName = stackTrace[4].getMethodName();
                int lineNumber = stackTrace[4].getLineNumber();
                StackTraceElement[] callerStackTrace = Thread.currentThread().getStackTrace();
                if (callerStackTrace != null && callerStackTrace.length >= 4) {
                    // Frame 5's class name is trimmed to its simple form, and any inner-class
                    // suffix is cut, so "com.x.Foo$Bar" becomes "Foo".
                    String className = callerStackTrace[5].getClassName();
                    if (className != null) {
                        int lastDot = className.lastIndexOf(".");
                        callerClass = lastDot != -1 ? className.substring(lastDot + 1) : className;
                        int innerMarker = callerClass.indexOf('$');
                        if (innerMarker != -1) {
                            callerClass = callerClass.substring(0, innerMarker);
                        }
                    }
                }
                String.format("%s.%s : %d ---> ", callerClass, methodName, lineNumber, Locale.CHINESE);
            }
        }
        // The name match is exact and ignores the package, so any activity class named
        // MainActivity triggers this removal.
        if ("MainActivity".equals(activity.getClass().getSimpleName())) {
            // The VideoNative holder is removed from the registry by its fully qualified key; the
            // returned holder is not used.
            NativeAdHolder remove = SdkRegistry.getInstance().nativeAds.remove("com.dn.sdk.lib.ad.VideoNative");
        }
    }
}
