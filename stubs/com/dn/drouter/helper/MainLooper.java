package com.dn.drouter.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the DN router stand-in: runs work on the main thread.
 */
public class MainLooper {

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
