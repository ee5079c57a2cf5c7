package com.tencent.hlyyb.downloader;

import com.tencent.hlyyb.downloader.event.DownloaderTask;

/**
 * Stand-in for part of the Tencent hlyyb downloader SDK (not served; the tree holds only its
 * status notifier): told each status change on the main thread ("Mainloop") and on the thread that processes
 * the task's events ("Subloop").
 */
public interface DownloaderTaskListener {
    void onTaskPendingMainloop(DownloaderTask task);

    void onTaskStartedMainloop(DownloaderTask task);

    void onTaskDetectedMainloop(DownloaderTask task);

    void onTaskReceivedMainloop(DownloaderTask task);

    void onTaskPausedMainloop(DownloaderTask task);

    void onTaskFailedMainloop(DownloaderTask task);

    void onTaskCompletedMainloop(DownloaderTask task);

    void onTaskStartedSubloop(DownloaderTask task);

    void onTaskDetectedSubloop(DownloaderTask task);

    void onTaskReceivedSubloop(DownloaderTask task);

    void onTaskPausedSubloop(DownloaderTask task);

    void onTaskFailedSubloop(DownloaderTask task);

    void onTaskCompletedSubloop(DownloaderTask task);
}
