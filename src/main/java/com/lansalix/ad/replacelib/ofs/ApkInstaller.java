/*
 * Rebuilds the APK's path from a name and hands it to DownloadHelper.installApp.
 */
package com.lansalix.ad.replacelib.ofs;

import android.app.Activity;

import com.lansalix.ad.entrance.SpeechVoice;
import com.obvadex.common.download.DownloadHelper;

import java.io.File;

/**
 * Opens the system installer for a downloaded ad APK (downloadPath/<name>.apk).
 */
public final class ApkInstaller {
    public static void install(Activity activity, String name, int logId) {
        // The name must be the advertName that DownloadManager saved the file under, since both
        // build downloadPath/<name>.apk.
        File apk = new File(SpeechVoice.getDownloadPath(), name + ".apk");
        SpUtils.log("install " + apk + " for log " + logId);
        DownloadHelper.installApp(activity, apk.getAbsolutePath());
    }
}
