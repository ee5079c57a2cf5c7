package com.lansalix.ad.replacelib.ofs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.lansalix.ad.entrance.SpeechVoice;

import java.io.File;

/**
 * Opens the system installer for a downloaded ad APK (downloadPath/<name>.apk).
 */
public final class ApkInstaller {
    public static void install(Activity activity, String name, int logId) {
        File apk = new File(SpeechVoice.getDownloadPath(), name + ".apk");
        SpUtils.log("install " + apk + " for log " + logId);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
