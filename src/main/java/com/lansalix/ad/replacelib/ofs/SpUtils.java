/*
 * Static helpers shared across the SDK. get and put keep values in one private preferences file of
 * the application that SpeechVoice returns. post sends requests through HttpPresenter and gives
 * the answer as text, and getTag and setTag keep a click time per view. The application must be
 * set before any helper that uses it is called.
 */
package com.lansalix.ad.replacelib.ofs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.common.RequestSigner;

import com.bumptech.glide.Glide;
import com.lansalix.ad.entrance.SpeechVoice;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The SDK's helpers: its stored values, requests without an answer class, toasts, sizes, images.
 */
public final class SpUtils {
    private static final String TAG = "xzvoice";
    /**
     * Weak keys let a view's entry go once the view itself is collected.
     */
    private static final Map<View, Long> TAGS = new WeakHashMap<>();

    private static SharedPreferences prefs() {
        return SpeechVoice.getApplication().getSharedPreferences("xzvoice", Context.MODE_PRIVATE);
    }

    /** The stored value under key, of the type of its default. */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences prefs = prefs();
        // This check comes first, so a missing key returns the default object itself, even null.
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        // The default's class picks the getter: get("k", 5) returns an Integer, and a key stored
        // under another type makes SharedPreferences throw ClassCastException.
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        }
        return prefs.getString(key, String.valueOf(defaultValue));
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Any other type, Float and Double included, is stored as its text, so read it back
            // with a String default.
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }

    /** Posts json to url; the callback (if any) gets the answer as text. */
    public static void post(String url, String json, ModelCallback callback) {
        // With no callback, a fresh requester with no owner is used, and the answer is dropped on
        // the main thread.
        HttpPresenter requester = callback == null ? new HttpPresenter(null) : callback.model;
        requester.request(url, json, callback, String.class);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void showToast(String text) {
        Toast.makeText(SpeechVoice.getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    public static int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                SpeechVoice.getApplication().getResources().getDisplayMetrics());
    }

    public static void load(Context context, String url, ImageView view) {
        if (url != null && !url.isEmpty()) {
            Glide.with(context).load(url).into(view);
        }
    }

    /** When the view was last clicked (ms), 0 before. */
    public static long getTag(View view) {
        Long time = TAGS.get(view);
        return time == null ? 0 : time;
    }

    public static void setTag(View view, long time) {
        TAGS.put(view, time);
    }

    /** MD5 of the text, in lower-case hex. */
    public static String digest(String text) {
        return RequestSigner.md5(text);
    }
}
