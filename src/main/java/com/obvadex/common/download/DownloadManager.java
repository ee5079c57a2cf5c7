/*
 * Downloads url on a new thread into the path DownloadHelper assigns, then posts every result to
 * the main thread through mainHandler. Bytes go to a .part file that is renamed into place at the
 * end, so DownloadHelper.isDownloadComplete sees only a finished file. Each call to start runs one
 * full download that reports either downloadError or downloadComplete, never both.
 */
package com.obvadex.common.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.network.HttpClientManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载APK到应用自己的存储（files/download，见DownloadHelper），进度按百分比回调；setImmInstall(true)时下载完成即打开安装界面
 */
public class DownloadManager {

    public final Context context;
    public final String packageName;
    public final String url;
    public final DownloadListener listener;
    public boolean immInstall;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadManager(Context context, String packageName, String url, DownloadListener listener) {
        // Keeps the application context, which outlives any activity and is used later to start
        // the installer.
        this.context = context.getApplicationContext();
        this.packageName = packageName;
        this.url = url;
        this.listener = listener;
    }

    public void setImmInstall(boolean immInstall) {
        this.immInstall = immInstall;
    }


    public void start() {
        new Thread(this::download).start();
    }

    private void download() {
        File file = DownloadHelper.getDownloadFile(url);
        File part = new File(file.getPath() + ".part");
        Request request = new Request.Builder().url(HttpClientManager.resolve(url)).build();
        try (Response response = HttpClientManager.getInstance().client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // A non-2xx status or a missing body reports a message such as "HTTP 404" and
                // writes nothing.
                mainHandler.post(() -> listener.downloadError("HTTP " + response.code()));
                return;
            }
            file.getParentFile().mkdirs();
            long total = body.contentLength();
            long done = 0;
            int lastProgress = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Percent uses long arithmetic: 4,096,000 of 8,192,000 bytes gives 50; an
                    // unknown length (-1) stays at 0 throughout. Posting only on change caps
                    // updates at about 101.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mainHandler.post(() -> listener.updateProgress(progress));
                    }
                }
            }
            if (!part.renameTo(file)) {
                throw new java.io.IOException("cannot move " + part);
            }
        } catch (Exception e) {
            // Any failure, including a failed rename, reports its message; a null message arrives
            // as "null".
            mainHandler.post(() -> listener.downloadError(String.valueOf(e.getMessage())));
            return;
        }
        // Posted after the try block, so the response and streams are already closed; immInstall
        // is read on the main thread when the download completes.
        mainHandler.post(() -> {
            listener.downloadComplete(packageName, file.getAbsolutePath());
            if (immInstall) {
                DownloadHelper.installApp(context, file.getAbsolutePath());
            }
        });
    }
}
