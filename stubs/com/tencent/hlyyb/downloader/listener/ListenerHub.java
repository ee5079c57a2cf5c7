package com.tencent.hlyyb.downloader.listener;

import com.tencent.hlyyb.downloader.DownloaderTaskListener;
import com.tencent.hlyyb.downloader.event.DownloaderTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for part of the Tencent hlyyb downloader SDK (not served; the tree holds only its
 * status notifier): the hub that tells every task's status changes to the listeners registered
 * for all tasks.
 */
public final class ListenerHub implements DownloaderTaskListener {
    private static final ListenerHub INSTANCE = new ListenerHub();

    public final List<DownloaderTaskListener> listeners = new CopyOnWriteArrayList<>();

    public static ListenerHub getInstance() {
        return INSTANCE;
    }

    @Override
    public void onTaskPendingMainloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskPendingMainloop(task);
        }
    }

    @Override
    public void onTaskStartedMainloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskStartedMainloop(task);
        }
    }

    @Override
    public void onTaskDetectedMainloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskDetectedMainloop(task);
        }
    }

    @Override
    public void onTaskReceivedMainloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskReceivedMainloop(task);
        }
    }

    @Override
    public void onTaskPausedMainloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskPausedMainloop(task);
        }
    }

    @Override
    public void onTaskFailedMainloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskFailedMainloop(task);
        }
    }

    @Override
    public void onTaskCompletedMainloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskCompletedMainloop(task);
        }
    }

    @Override
    public void onTaskStartedSubloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskStartedSubloop(task);
        }
    }

    @Override
    public void onTaskDetectedSubloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskDetectedSubloop(task);
        }
    }

    @Override
    public void onTaskReceivedSubloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskReceivedSubloop(task);
        }
    }

    @Override
    public void onTaskPausedSubloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskPausedSubloop(task);
        }
    }

    @Override
    public void onTaskFailedSubloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskFailedSubloop(task);
        }
    }

    @Override
    public void onTaskCompletedSubloop(DownloaderTask task) {
        for (DownloaderTaskListener listener : listeners) {
            listener.onTaskCompletedSubloop(task);
        }
    }
}
