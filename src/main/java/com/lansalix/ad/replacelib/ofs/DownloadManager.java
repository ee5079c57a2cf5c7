/*
 * Runs each download on its own new thread. It fetches downloadUrl with HttpClientManager's client
 * and writes the bytes to a .part file, posting progress as it goes. It then renames the file to
 * <advertName>.apk and posts download_finish. For an Activity context with install set, it also
 * opens the installer on the main thread. Any failure is logged and ends the thread with no finish
 * event, so listeners just see progress stop.
 */
package com.lansalix.ad.replacelib.ofs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.network.HttpClientManager;

import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity;
import com.lansalix.ad.entrance.SpeechVoice;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an advertised app to downloadPath/<name>.apk, posting "upload_progress" {progress,
 * filename} while it runs and "download_finish" {filename, path} at the end; then opens the
 * installer when asked.
 */
public final class DownloadManager {

    public static void download(Context context, DownloadInfo info, boolean install) {
        // The main-looper Handler lets the worker deliver events and start the installer on the UI
        // thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The file name comes from advertName, so ApkInstaller must later be given the same
            // name to find the file.
            File file = new File(SpeechVoice.getDownloadPath(), info.advertName + ".apk");
            // Bytes go to <name>.apk.part first, so <name>.apk appears only complete, after the
            // rename.
            File part = new File(file.getPath() + ".part");
            Request request = new Request.Builder().url(HttpClientManager.resolve(info.downloadUrl)).build();
            // The try-with-resources closes the response on every path, which frees its
            // connection.
            try (Response response = HttpClientManager.getInstance().client.newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    // A non-2xx code or a missing body becomes an IOException, taking the same
                    // log-and-return path as a network error.
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // mkdirs' result is not checked. If the directory cannot be made, the
                // FileOutputStream's exception reports it.
                file.getParentFile().mkdirs();
                // contentLength is -1 when the server sends no length, and progress then stays 0
                // for the whole download.
                long total = response.body().contentLength();
                long done = 0;
                int last = -1;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Progress is a whole percent computed in long, so large files do not
                        // overflow. For example, 50,000,000 of 200,000,000 bytes gives 25. Only
                        // changes are posted, so a known length yields at most 101 events, 0
                        // through 100.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            Bundle data = new Bundle();
                            data.putInt("progress", progress);
                            data.putString("filename", info.advertName);
                            post(main, "upload_progress", data);
                        }
                    }
                }
                // renameTo signals failure by returning false rather than throwing, so the false
                // is turned into an exception here.
                if (!part.renameTo(file)) {
                    throw new java.io.IOException("cannot move " + part);
                }
            } catch (Exception e) {
                // Any failure, including the IOExceptions thrown above, is only logged. The .part
                // file is left behind and no download_finish is posted.
                SpUtils.log("download " + info.downloadUrl + ": " + e);
                return;
            }
            Bundle data = new Bundle();
            data.putString("filename", info.advertName);
            data.putString("path", file.getAbsolutePath());
            post(main, "download_finish", data);
            // Only an Activity context gets the installer. With any other context, download_finish
            // is the only sign that the file is saved.
            if (install && context instanceof Activity) {
                main.post(() -> ApkInstaller.install((Activity) context, info.advertName, info.logId));
            }
        }).start();
    }

    /** Posted on the main thread, where the screens' subscribers update their views. */
    private static void post(Handler main, String msg, Bundle data) {
        // The event is built on the worker but posted to EventBus from the main thread. As a
        // result, subscribers using the default posting-thread mode run on the UI thread.
        Speech_EventBusEntity event = new Speech_EventBusEntity();
        event.setMsg(msg);
        event.setData(data);
        main.post(() -> EventBus.getDefault().post(event));
    }
}
