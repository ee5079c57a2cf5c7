/*
 * Reports events only by writing them to the log at info level under a fixed tag.
 */
package app.main.util.analytics;

import android.content.Context;
import android.util.Log;

/**
 * 统计事件上报：事件写入日志
 */
public class AppStatistics {

    public static final String TAG = "AppStatistics";

    public static void onEvent(Context context, String eventId, String... values) {
        // With no values the log line is the id alone; event "open" with values "a" and "b" logs
        // "open a,b".
        Log.i(TAG, values.length == 0 ? eventId : eventId + " " + String.join(",", values));
    }
}
