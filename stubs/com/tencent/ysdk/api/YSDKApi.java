package com.tencent.ysdk.api;

import android.content.Intent;

import com.tencent.ysdk.framework.common.ePlatform;

/**
 * Stand-in for Tencent YSDK, the sign-in and anti-addiction service (not served). It keeps the
 * listeners and the signed-in platform and runs no real-name or anti-addiction checks, so it never
 * notifies the listeners.
 */
public class YSDKApi {

    public static boolean initialized;
    public static ePlatform platform;
    public static Object userListener;
    public static Object buglyListener;
    public static Object antiAddictListener;
    public static Object windowCloseListener;

    public static void init(boolean autoLogin) {
        initialized = true;
    }

    public static void setAntiAddictLogEnable(boolean enable) {
    }

    public static void setUserListener(Object listener) {
        userListener = listener;
    }

    public static void setBuglyListener(Object listener) {
        buglyListener = listener;
    }

    public static void setAntiAddictListener(Object listener) {
        antiAddictListener = listener;
    }

    public static void setAntiRegisterWindowCloseListener(Object listener) {
        windowCloseListener = listener;
    }

    public static void login(ePlatform loginPlatform) {
        platform = loginPlatform;
    }

    public static void setAntiAddictGameStart() {
    }

    public static void setAntiAddictGameEnd() {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
