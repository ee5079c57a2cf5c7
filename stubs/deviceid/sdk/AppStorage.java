package deviceid.sdk;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for part of the Tencent TGPA device-id SDK (not served; the tree holds only some of its
 * files): the app context the SDK was given, and the folder for its files.
 */
public final class AppStorage {
    public static Context context;

    public static String getStorageDir() {
        File dir = new File(context.getFilesDir(), "tgpa");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
