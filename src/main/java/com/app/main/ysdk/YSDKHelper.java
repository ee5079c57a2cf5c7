/*
 * Static slots shared between the main screen and its YSDK listeners. The activity is held through
 * a weak reference so it can be collected once it closes.
 */
package com.app.main.ysdk;

import android.app.Activity;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import java.lang.ref.WeakReference;

/**
 * Holds the main screen's YSDK callback and listeners.
 */
public class YSDKHelper {

    public static YSDKCallback callback;
    public static WeakReference<Activity> activityRef;
    public static YSDKListener buglyListener;
    public static YSDKListener userListener;
    public static YSDKListener antiAddictListener;
    public static YSDKListener windowCloseListener;

    /**
     * Signs in as a guest once the main screen has settled; YSDK then runs its real-name and
     * anti-addiction checks through the listeners.
     */
    public static void afterInit() {
        // Only the guest platform is used here. Nothing is returned; the outcome reaches the
        // registered listeners.
        YSDKApi.login(ePlatform.Guest);
    }
}
