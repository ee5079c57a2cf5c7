/*
 * Runs ApkPatchTask.fillTaskInfoOf for one task and context on whatever thread executes it. Any
 * exception is printed and swallowed, so the failure does not reach the caller.
 */
package com.tencent.yybsdk.apkpatch;

/**
 * <h1>填充任务的信息</h1>
 */
public class PatchStartRunnable implements Runnable {
    public PatchContext context;
    public final ApkPatchTask task;

    public PatchStartRunnable(ApkPatchTask task, PatchContext context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            ApkPatchTask.fillTaskInfoOf(task, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
