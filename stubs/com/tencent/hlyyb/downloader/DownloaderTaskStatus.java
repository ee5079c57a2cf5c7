package com.tencent.hlyyb.downloader;

/**
 * Stand-in for part of the Tencent hlyyb downloader SDK (not served; the tree holds only its
 * status notifier): a download task's status.
 */
public enum DownloaderTaskStatus {
    PENDING, STARTED, DOWNLOADING, COMPLETE, FAILED, PAUSED, DELETED
}
