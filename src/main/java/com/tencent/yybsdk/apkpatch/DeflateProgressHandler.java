/*
 * Receives bspatch callbacks and turns them into inflate work and saved progress for one
 * ApkPatchTask. onDeflateIndex walks the task's newEntries from the last index it handled up to
 * the reported one. For each entry it either submits an InflateTask to the context executor or
 * skips an entry a previous run already finished, keeping a running output offset.
 * onBsPatchProgress copies the bspatch position into the task's progress info, saves it at fixed
 * checkpoints, and closes the bspatch stage when the offset reaches the new size.
 */
package com.tencent.yybsdk.apkpatch;

import com.tencent.yybsdk.apkpatch.bsdiff.BsPatchCallback;
import com.tencent.yybsdk.apkpatch.inflate.BaseInflateTask;
import com.tencent.yybsdk.apkpatch.inflate.InflateTask;
import com.tencent.yybsdk.apkpatch.util.PatchFileUtil;
import com.tencent.yybsdk.apkpatch.util.PatchLog;

import java.io.File;

public class DeflateProgressHandler implements BsPatchCallback {
    public final ApkPatchTask task;
    /**
     * Highest new-entry index already handled; -1 until the first onDeflateIndex call, which also
     * starts the deflate timer.
     */
    public int lastIndex;
    /**
     * Sum of the uncompressed sizes of all entries handled so far, passed as the start offset of
     * the next InflateTask.
     */
    public int offset;

    public DeflateProgressHandler(ApkPatchTask task) {
        this.task = task;
        lastIndex = -1;
        offset = 0;
    }

    @Override
    public void onDeflateIndex(int curNewFileIndex) {
        if (lastIndex == -1) {
            ApkPatchTask.getCostAnalysis(task).begin(2, 10004);
            PatchLog.info("cost analysis", "deflate begin,time = " + ApkPatchTask.getCostAnalysis(task).get(2, 10004).getBeginTime());
        }
        // Entries lastIndex+1 through curNewFileIndex inclusive are processed, so a call that
        // repeats the same index submits nothing. Because item is incremented before the check,
        // entry i is compared as i+1 against deflatedCount: with deflatedCount 3 and a first call
        // for index 4, entries 0-2 are skipped and entries 3 and 4 are submitted.
        int item = lastIndex + 1;
        while (item <= curNewFileIndex) {
            PatchNewEntry newEntry = (PatchNewEntry) ApkPatchTask.getPatchInfo(task).newEntries.get(item);

            int uncompressSize = newEntry.uncompressSize;
            ++item;
            if (item > ApkPatchTask.getProgressInfo(task).deflatedCount) {
                //尚未解压的entry，提交解压任务
                PatchContext patchInfo = ApkPatchTask.getPatchInfo(task);
                BaseInflateTask inflateTask = new InflateTask(offset, newEntry.newFileIndex,
                        newEntry.compressSize, uncompressSize, newEntry.newEntryIndex);
                inflateTask.setIoPool(ApkPatchTask.getPatchInfo(task).patchConfig);
                inflateTask.setCallback(ApkPatchTask.getPatchCallback(task));
                try {
                    // If submitting runs out of memory, the task is ended with code -60 through
                    // the patch callback; the loop continues and offset still advances.
                    patchInfo.executor.execute(inflateTask);
                } catch (OutOfMemoryError e) {
                    String msg = "deflate OOM," + PatchLog.getStackTraceString(e);
                    ApkPatchTask.getPatchCallback(task).onTaskEnd(-60, msg);
                }
            } else {
                //该entry在之前的运行中已解压完成
                ApkPatchTask.getPatchInfo(task).executor.skipTask();
            }

            // Offset also advances for skipped entries, so later tasks get the same offsets as in
            // an uninterrupted run.
            offset += uncompressSize;
        }

        lastIndex = curNewFileIndex;
    }

    @Override
    public boolean onBsPatchProgress(int offset, int newSize, int entryCount, int baseEntryCount) {
        ApkPatchTask.getProgressInfo(task).patchOffset = offset;
        ApkPatchTask.getProgressInfo(task).patchEntryCount = entryCount;
        ApkPatchTask.getProgressInfo(task).patchBaseEntryCount = baseEntryCount;

        //只在三分之一、三分之二和完成时保存进度
        if (offset != newSize / 3 && offset != newSize / 3 * 2) {
            if (offset != newSize) {
                return true;
            }
            // Reaching newSize finishes bspatch: state becomes 2, the bspatch timer stops, the
            // new-entry file size is recorded and the old-entry file is deleted before the final
            // save.
            ApkPatchTask.getProgressInfo(task).state = 2;
            ApkPatchTask.getCostAnalysis(task).end(2, 10003);

            task.taskInfo.newEntryFileSize = (int)
                    new File(ApkPatchTask.getFilePaths(task).getNewEntryPath()).length();
            PatchFileUtil.deleteFile(ApkPatchTask.getFilePaths(task).getOldEntryPath());
            PatchLog.info("cost analysis", "bspatch done,cost = " + ApkPatchTask.getCostAnalysis(task).get(2, 10003).getCost());

        }

        // At every checkpoint the save result becomes the return value.
        return ApkPatchTask.savePatchProgressOf(task);
    }
}
