/*
 * Runs patch tasks, at most one per patch path, through a lazily created shared instance. init
 * opens the task database and purges expired tasks. startPatch either wraps a new ApkPatchTask,
 * records it in runningTasks and hands it to the thread pool, or queues it behind a task on the
 * same path that is stopping. The tasks call back into onPatchState, which removes ended entries,
 * restarts a queued task after a pause or cancel, and forwards states 4, 6, 7 and 8 to the
 * external listener.
 */
package com.tencent.yybsdk.apkpatch;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.yybsdk.apkpatch.params.PatchParams;
import com.tencent.yybsdk.apkpatch.storage.db.PatchFileInfo;
import com.tencent.yybsdk.apkpatch.util.PatchLog;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * apk合并类，对外提供apk合并功能，包括断点续传
 */

public class PatchManager implements PatchListener {

    public static final String TAG = "s";
    public static PatchManager instance = null;
    /**
     * Maps a patch path to the PatchTask waiting for the running task on that path to stop.
     */
    public final ConcurrentHashMap waitingTasks = new ConcurrentHashMap();
    /**
     * Maps a patch path to the PatchTaskWrapper of each task handed to the pool and not yet
     * reported as ended, paused or cancelled.
     */
    public final ConcurrentHashMap runningTasks = new ConcurrentHashMap();
    /**
     * Set only by init; before init runs, startPatch passes null to ApkPatchTask.
     */
    public PatchFileInfo patchDb;
    public Context context;
    public CacheCleaner cacheCleaner;
    public PatchListener listener;
    public PatchThreadPool threadPool;

    public PatchManager() {
        this.cacheCleaner = new CacheCleaner();
        // Three core and three maximum threads, a 30-second keep-alive and an unbounded
        // LinkedBlockingQueue.
        this.threadPool = new PatchThreadPool(
                3,
                3,
                30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue());
    }

    public static PatchManager getInstance() {
        if (instance == null) {
            instance = new PatchManager();
            PatchLog.info(TAG, "this: " + instance);
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(PatchListener apkPatchListener) {
        this.listener = apkPatchListener;
    }

    /**
     * Synchronized, so checking runningTasks and inserting into it form one step per call. Every
     * branch that does not start the task closes its patch file at the end.
     */
    public synchronized void startPatch(PatchTask patchTask) {
        boolean hasStarted = false;
        if (patchTask == null) {
            PatchLog.error(TAG, "startPatch param task == null");
            return;
        }
        PatchLog.info(TAG, "startPatch called with param " + patchTask.toString());

        PatchTaskWrapper wrapper = (PatchTaskWrapper)
                runningTasks.get(patchTask.getPatchPath());

        // A running task that is not stopping makes this a duplicate start, which is refused.
        if (wrapper != null) {
            if (!wrapper.stopping) {
                hasStarted = false;
                PatchLog.warn(TAG, "Task has existed1");
            } else {
                //上一个任务正在停止：通知其停止，并放入等待队列，
                //待其暂停或取消的回调到来时再重新启动
                PatchLog.info(TAG, "waiting last Task for stopping");
                // The running task is asked to stop and the new one waits; onPatchState restarts
                // it when the old one reports pause or cancel. putIfAbsent keeps the first waiting
                // task for a path; a later one is dropped and its patch file closed below.
                getTaskInfo(patchTask.getPatchPath()).stop();
                hasStarted = this.waitingTasks.putIfAbsent(patchTask.getPatchPath(), patchTask) == null;
            }
        } else {
            ApkPatchTask apkPatchTask = new ApkPatchTask(patchTask, this, patchDb);
            wrapper = new PatchTaskWrapper(apkPatchTask);
            // The entry is added before execution, so a rejected submit removes it again. The
            // rejection goes straight to the external listener as state 8 with code -32.
            runningTasks.put(patchTask.getPatchPath(), wrapper);

            try {
                threadPool.execute(wrapper);
                hasStarted = true;
            } catch (RejectedExecutionException e) {
                PatchLog.error(TAG, "mApkPatchThreadPool is full.");
                runningTasks.remove(patchTask.getPatchPath());
                listener.onPatchState(patchTask, 8, -32, null);
            }
        }

        //如果该任务没有被启动
        if (!hasStarted) {
            try {
                patchTask.patchFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPatchProgress(PatchTask patchTask, int progress, int max) {
        if (listener != null)
            listener.onPatchProgress(patchTask, progress, max);
    }

    @Override
    public void onPatchState(PatchTask task, int patchState, int errorCode, String errorMsg) {

        PatchLog.info(TAG, "onApkPatchState, state = "
                + patchState
                + " errorCode = " + errorCode
                + " errorMsg = " + errorMsg
                + "\n task = " + task.toString());

        // States 7 and 8 only remove the running entry. States 4 and 6 also start a task waiting
        // on the same path and, when one exists, return without telling the listener about the
        // pause or cancel. Every other state is dropped here.
        switch (patchState) {
            case 7:
            case 8:
                PatchLog.debug(TAG, "remove future task from" +
                        " mApkFutureTaskMap as the task end");
                runningTasks.remove(task.patchFile.getPatchPath());
                break;
            case 4:
            case 6:
                PatchLog.debug(TAG,
                        "remove future task from mApkFutureTaskMap as the task pause|cancel");
                runningTasks.remove(task.patchFile.getPatchPath());
                PatchTask nextTask = (PatchTask) waitingTasks.get(task.patchFile.getPatchPath());
                if (nextTask != null) {
                    PatchLog.info(TAG, "start a waiting task");
                    waitingTasks.remove(task.patchFile.getPatchPath());
                    // This method is not synchronized, so the restart takes the manager lock
                    // inside startPatch.
                    startPatch(nextTask);
                    return;
                }
                break;
            default:
                return;
        }
        if (listener != null)
            listener.onPatchState(task, patchState, errorCode, errorMsg);
    }

    public void deleteTempFiles(String localPath) {
        cacheCleaner.deleteTempFiles(localPath);
    }

    public void setDebugMode(boolean debug, boolean verbosity) {
        PatchLog.debugEnabled = debug;
        PatchLog.verboseEnabled = verbosity;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Sets the context, initializes the cache cleaner, creates the task database and then deletes
     * expired tasks; the deletion result is only logged.
     */
    public void init(Context context) {
        setContext(context);
        cacheCleaner.init(this.context);

        patchDb = new PatchFileInfo(this.context);
        //删除过期任务
        boolean deleted = patchDb.deleteExpiredTasks();

        PatchLog.info(TAG, "delete finished or expired apk patch task, result = " + deleted);
    }

    public void clearTask(String route) {
        cacheCleaner.clearTask(route);
    }

    /**
     * Returns the PatchParams of the running task for route, or null when route is empty or no
     * task is running for it.
     */
    public PatchParams getTaskInfo(String route) {
        if (!TextUtils.isEmpty(route)) {
            PatchTaskWrapper wrapper = (PatchTaskWrapper)
                    runningTasks.get(route);
            if (wrapper != null) {
                return wrapper.task.patchParams.patchFile;
            }
        }
        return null;
    }
}
