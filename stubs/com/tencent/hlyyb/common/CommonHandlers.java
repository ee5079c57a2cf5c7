package com.tencent.hlyyb.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for part of the Tencent hlyyb downloader SDK (not served; the tree holds only its
 * status notifier): the SDK's shared handler on the main thread.
 */
public final class CommonHandlers {
    private static Handler mainHandler;

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null || mainHandler.getLooper() != Looper.getMainLooper()) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
