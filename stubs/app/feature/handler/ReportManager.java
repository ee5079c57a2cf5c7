/*
 * Stand-in for the WeChat sign-in service (the WeChat app and its authorization cannot be had
 * here): report() plays the user authorizing in WeChat and hands back a one-time authorization
 * code, "wx-<account>-<n>", for the account signed in to WeChat on this device (ACCOUNT, which a
 * test may change). The backend stand-in exchanges the code for that account's identity.
 */
package app.feature.handler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public class ReportManager {

    public static String account = "demo";

    private static final AtomicInteger COUNTER = new AtomicInteger();

    public static void report(ReportListener listener) {
        String code = "wx-" + account + "-" + COUNTER.incrementAndGet();
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(0, code));
    }
}
