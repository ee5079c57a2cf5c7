package com.tencent.hlyyb.downloader.event;

/**
 * Stand-in for part of the Tencent hlyyb downloader SDK (not served; the tree holds only its
 * status notifier): the task whose status is notified; told once its completion has reached its listeners.
 */
public interface DownloaderTask {
    void onCompletedNotified();
}
