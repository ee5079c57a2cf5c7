/*
 * Receives percent progress, the finished file's path with its package name, or an error message.
 */
package com.obvadex.common.download;

/**
 * 下载进度与结果，在主线程回调
 */
public interface DownloadListener {
    void downloadComplete(String packageName, String filePath);

    void updateProgress(int progress);

    void downloadError(String message);
}
