/*
 * Reports one task's progress to the task's listener as the number of entry headers read so far
 * against the header's fileItemCount. It throws NullPointerException if run while the context's
 * patchReader or patchHeader is still null.
 */
package com.tencent.yybsdk.apkpatch;

/**
 * 向监听器报告补丁进度
 */
public class PatchTaskRunnable implements Runnable {

    public final ApkPatchTask task;

    public PatchTaskRunnable(ApkPatchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ApkPatchTask.getPatchData(task).onPatchProgress(
                task.patchParams,
                ApkPatchTask.getPatchInfo(task).patchReader.getEntryIndex(),
                ApkPatchTask.getPatchInfo(task).patchHeader.fileItemCount
        );
    }
}
