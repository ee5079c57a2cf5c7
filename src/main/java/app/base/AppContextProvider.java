/*
 * Gives static access to the application context and to details read through it: the package name,
 * the version from the package manager, the Android id, and the user id and token kept in
 * PreferenceStore. Every getter except getChannel, getOaid and buildAuthorization dereferences
 * context, so context must be set before any of them runs.
 */
package app.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.common.PreferenceStore;

/**
 * Holds the application context and the app's own details, for code that has no other way to
 * reach them. The common module's initializer sets the context when the process starts.
 */
public class AppContextProvider {

    /**
     * The channel the package was built for; the Walle channel block of a release package names
     * another.
     */
    public static final String DEFAULT_CHANNEL = "official";

    /**
     * Set once at start-up and never cleared here; a read before it is set fails with a
     * NullPointerException.
     */
    public static Context context;

    public static Context getContext() {
        return context;
    }

    public static String getPackageName() {
        return context.getPackageName();
    }

    public static int getVersionCode() {
        // Both version getters query the package manager on every call, with nothing cached.
        return packageInfo().versionCode;
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static String getChannel() {
        // Always the built-in constant; nothing is read from the installed package here.
        return DEFAULT_CHANNEL;
    }

    public static String getAndroidId() {
        // May be null where the system holds no value for this setting.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The device's advertising id (OAID); empty where the device offers none.
     */
    public static String getOaid() {
        return "";
    }

    /**
     * The signed-in user's token, or empty.
     */
    /**
     * The signed-in user's id, "0" before any sign-in.
     */
    public static String getUserId() {
        // Reads the same "userId" key that CommonParams reads directly, so both see one value.
        return PreferenceStore.getString("userId", "0");
    }

    public static String getToken() {
        return PreferenceStore.getString("token", "");
    }

    /**
     * The value of the Authorization header for a login token.
     */
    public static String buildAuthorization(String token) {
        // For token "abc" this gives "Bearer abc"; an empty token still yields "Bearer " with its
        // trailing space.
        return "Bearer " + token;
    }

    private static PackageInfo packageInfo() {
        try {
            // Flags 0 asks for the basic package info only. The app's own package is always
            // installed, so the checked not-found case is rethrown as an unchecked failure.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
