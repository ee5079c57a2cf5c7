/*
 * Applies inflate progress and failure events to an ApkPatchTask's progress state. The two deflate
 * callbacks record a position. When that position equals the header's diffFileCount, they advance
 * the state (1 from onDeflateProgress, 3 from onDeflateDone) and save progress. onTaskEnd records
 * the first error, stops the bspatch task and the inflate executor, and reports the failure.
 */
package com.tencent.yybsdk.apkpatch;

import com.tencent.yybsdk.apkpatch.inflate.PatchCallback;
import com.tencent.yybsdk.apkpatch.util.PatchLog;

/**
 * 做一些补丁状态变化的操作，例如报告，改变内部变量等做为
 * 监听器传给下面的运行类。
 */
public class PatchEventHandler implements PatchCallback {
    public final ApkPatchTask task;

    public PatchEventHandler(ApkPatchTask task) {
        this.task = task;
    }

    @Override
    public void onDeflateProgress(int newFileIndexPos) {
        ApkPatchTask.getProgressInfo(task).deflateProgress = newFileIndexPos;
        if (newFileIndexPos == ApkPatchTask.getPatchInfo(task).patchHeader.diffFileCount) {
            ApkPatchTask.getProgressInfo(task).state = 1;
            ApkPatchTask.savePatchProgressOf(task);
        }
    }

    @Override
    public void onTaskEnd(int errorCode, String desc) {
        // Only the first error is kept: once the error code is nonzero, or the task is paused or
        // cancelled, later calls return without changing the task.
        if (task.isPausedOrCancelled() || ApkPatchTask.getErrorCode(task) != 0) {
            return;
        }

        ApkPatchTask.setErrorCode(task, errorCode);
        ApkPatchTask.setErrorMessage(task, desc);
        // Each stop is null-checked, so an error reported before the bspatch task or executor is
        // set is still recorded and reported.
        if (ApkPatchTask.getPatchInfo(task).bsPatchTask != null) {
            ApkPatchTask.getPatchInfo(task).bsPatchTask.stop();
        }
        //关闭执行管理器
        if (ApkPatchTask.getPatchInfo(task).executor != null) {
            ApkPatchTask.getPatchInfo(task).executor.shutdownNow();
        }

        PatchLog.error(ApkPatchTask.getLogTag(task), desc);
        ApkPatchTask.reportFailureOf(task);
    }

    @Override
    public void onDeflateDone(int newFileIndexPos) {
        ApkPatchTask.getProgressInfo(task).deflatedCount = newFileIndexPos;
        if (newFileIndexPos == ApkPatchTask.getPatchInfo(task).patchHeader.diffFileCount) {
            ApkPatchTask.getProgressInfo(task).state = 3;
            ApkPatchTask.getCostAnalysis(task).end(2, 10004);
            if (ApkPatchTask.getCostAnalysis(task).get(2, 10004) != null) {
                PatchLog.info("cost analysis", "deflate done,cost = " + ApkPatchTask.getCostAnalysis(task).get(2, 10004).getCost());
            }
            ApkPatchTask.savePatchProgressOf(task);
        }
    }
}
