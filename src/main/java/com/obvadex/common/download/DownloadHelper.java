/*
 * Maps a download URL to its file under the app's files/download directory and installs a finished
 * APK through a FileProvider content URI.
 */
package com.obvadex.common.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.base.AppContextProvider;

import java.io.File;

/**
 * Where DownloadManager keeps a URL's finished file (files/download, named by the URL), and its
 * install.
 */
public class DownloadHelper {

    public static File getDownloadFile(String url) {
        File dir = new File(AppContextProvider.getContext().getFilesDir(), "download");
        // Named by the URL's hash in hex: for example "a" hashes to 97 and becomes 61.apk; a null
        // URL hashes the text "null".
        return new File(dir, Integer.toHexString(String.valueOf(url).hashCode()) + ".apk");
    }

    public static boolean isDownloadComplete(String url) {
        // DownloadManager writes to a .part file and renames it only at the end, so a partial
        // download is not counted.
        return getDownloadFile(url).isFile();
    }

    public static String getDownloadCompletePath(String url) {
        return getDownloadFile(url).getAbsolutePath();
    }

    public static void installApp(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK allows starting from an application context; the read grant lets the installer
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
