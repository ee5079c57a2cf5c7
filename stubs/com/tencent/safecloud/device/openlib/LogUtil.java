package com.tencent.safecloud.device.openlib;

import android.util.Log;

/**
 * Stand-in for the Tencent SafeCloud device library (not served): its error log.
 */
public final class LogUtil {
    public static void e(String message) {
        Log.e("SafeCloud", String.valueOf(message));
    }
}
