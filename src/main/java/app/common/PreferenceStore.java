/*
 * Static reads and writes over one private SharedPreferences file, reached through the application
 * context in AppContextProvider, which must be set first. Writes choose the typed setter from the
 * value's runtime type and finish with apply, so they return before the data reaches disk.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppContextProvider;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public class PreferenceStore {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences preferences() {
        // Looked up on each call; the framework hands back the same cached instance for a given
        // file name.
        return AppContextProvider.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value under the type it has; any other type is stored as its string.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        // The checks run in this order. A Double or Short falls through to the string branch, so
        // 1.5d is stored as "1.5" and must be read back with getString or get.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value is stored as the string "null" by String.valueOf; the key is not
            // removed.
            editor.putString(key, String.valueOf(value));
        }
        // apply updates memory at once and disk later, so readers in this process see the new
        // value immediately.
        editor.apply();
    }

    public static void putBoolean(String key, boolean value) {
        // The boolean is boxed to Boolean, so put takes its putBoolean branch.
        put(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        // Throws ClassCastException if the key holds a value of another type, for example an
        // Integer stored through put.
        return preferences().getString(key, defaultValue);
    }

    /**
     * Reads a stored value of any type as a string.
     */
    public static String get(String key, String defaultValue) {
        // getAll lets this reader return any stored type as text: an int 5 comes back as "5" and a
        // boolean as "true".
        Object value = preferences().getAll().get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    public static void clearAll() {
        // Removes every key in the file, including the user id and token that other classes read.
        preferences().edit().clear().apply();
    }
}
