/*
 * Rebuilds a new APK from an old APK and a gzip-compressed patch file, running as a Callable whose
 * result is the final status code. runPatch checks disk space, restores any usable saved progress,
 * reads and validates the patch header, then follows one of two paths. Algorithm 32 copies each
 * entry in order, taking its bytes either from the patch or from the old APK. Algorithm 64
 * assembles old entry data on an executor, runs bspatch into a new-entry file, then writes headers
 * and data or reserved space into a pre-sized merging file before renaming it. The volatile paused
 * and cancelled flags are polled throughout, and runPatch's finally block turns them into saved or
 * cleared progress, temp file cleanup and a status; helpers record failures through errorCode,
 * errorMessage and status rather than through return values.
 */
package com.tencent.yybsdk.apkpatch;

import android.text.TextUtils;

import com.tencent.yybsdk.apkpatch.apk.OldApkDecoder;
import com.tencent.yybsdk.apkpatch.bsdiff.BsPatchCallback;
import com.tencent.yybsdk.apkpatch.bsdiff.BsPatchTask;
import com.tencent.yybsdk.apkpatch.input.PatchGzipInputStream;
import com.tencent.yybsdk.apkpatch.input.PatchParams;
import com.tencent.yybsdk.apkpatch.report.CostRecord;
import com.tencent.yybsdk.apkpatch.report.PatchCostAnalysis;
import com.tencent.yybsdk.apkpatch.report.PatchEventBus;
import com.tencent.yybsdk.apkpatch.report.PatchTaskInfo;
import com.tencent.yybsdk.apkpatch.report.PatchTaskManager;
import com.tencent.yybsdk.apkpatch.storage.record.PatchFileInfo;
import com.tencent.yybsdk.apkpatch.stream.RafStream;
import com.tencent.yybsdk.apkpatch.task.AssembleOldDataTask;
import com.tencent.yybsdk.apkpatch.task.IOPool;
import com.tencent.yybsdk.apkpatch.task.InflateExecutor;
import com.tencent.yybsdk.apkpatch.task.PatchCallback;
import com.tencent.yybsdk.apkpatch.util.PatchFileUtil;
import com.tencent.yybsdk.apkpatch.util.PatchLog;
import com.tencent.yybsdk.apkpatch.util.disk.DiskSpaceUtil;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

public class ApkPatchTask implements Callable {
    /**
     * Values of an entry header's dataType. 0 writes only a header, 1 takes entry bytes from the
     * patch and 2 copies bytes from the old APK. 3 appears only in the algorithm 64 merge, where
     * the entry's space is reserved rather than written. 4 is recognised only when skipping
     * already-merged entries.
     */
    private static final int HEADER_TYPE_DIR = 0;
    private static final int HEADER_TYPE_ENTRY = 1;
    private static final int HEADER_TYPE_ENTRY_FROM_OLDAPK = 2;
    private static final int HEADER_TYPE_ENTRY_FROM_OLDAPK_V2 = 3;
    private static final int HEADER_TYPE_ENTRY_FROM_OLDAPK_V2_NO_COMPRESS = 4;
    public final PatchListener patchData;
    /**
     * Volatile because pause() writes it while runPatch polls it; once it is set, loops return
     * early and the finally block saves progress instead of deleting it.
     */
    public volatile boolean paused;
    public final String logTag;
    public final PatchTask patchParams;
    public final PatchFileInfo patchFileInfo;
    /**
     * Read by runPatch's finally block: when set, the stored progress and all temporary files are
     * removed, and the run ends with status 6 and errorCode 1.
     */
    public volatile boolean cancelled;
    /**
     * Set only by markSucceeded; from then on setPatchingTaskCount ignores updates.
     */
    public boolean finished = false;
    /**
     * Stage marker (0 to 4, then 6 inside the algorithm 32 entry loop) that is copied into error
     * messages, so a failure shows how far runPatch got.
     */
    public int processStep;
    public PatchContext patchInfo;
    /**
     * One buffer shared by every copy loop, each of which reads at most 8196 bytes at a time so a
     * chunk always fits. closeStreams sets it to null at the end of runPatch.
     */
    public byte[] readBuffer = new byte[8196];
    /**
     * Wraps the same array, so each copy loop calls clear() and limit(read) to expose exactly the
     * bytes just read before handing the buffer to the output stream.
     */
    public ByteBuffer readByteBuffer = ByteBuffer.wrap(readBuffer);
    public final PatchFilePaths filePaths;
    /**
     * 0 means no failure has been recorded. The algorithm 64 path re-checks it after each executor
     * join and after bspatch, and keeps any non-zero value through reportFailureState.
     */
    public volatile int errorCode;
    public String errorMessage = "";
    public PatchTaskInfo taskInfo = null;
    public final PatchProgressRecord progressInfo;
    public PatchCostAnalysis costAnalysis = null;
    /**
     * Both callbacks receive this task instance: patchCallback is handed to each
     * AssembleOldDataTask, and bsdiffCallback to BsPatchTask.patch.
     */
    public PatchCallback patchCallback = new PatchEventHandler(this);
    public BsPatchCallback bsdiffCallback = new DeflateProgressHandler(this);

    /**
     * Builds the progress record and the temp file paths derived from the old and new APK paths,
     * and obtains a report object from PatchTaskManager. The report is also attached to the patch
     * input params, so both refer to one PatchTaskInfo.
     */
    public ApkPatchTask(PatchTask task, PatchListener patchData, PatchFileInfo patchFileInfo) {
        this.patchParams = task;
        this.patchData = patchData;
        this.patchFileInfo = patchFileInfo;
        this.logTag = "ApkPatchCallable ~ " + task.ticket;
        this.progressInfo = new PatchProgressRecord(task.oldApkPath, task.patchFile.getPatchPath(), task.newApkPath, task.patchAlgorithm);
        this.filePaths = new PatchFilePaths(task.oldApkPath, task.newApkPath);
        taskInfo = PatchTaskManager.getInstance().createTaskInfo(task.patchConfig);
        taskInfo.oldApkPath = task.oldApkPath;
        taskInfo.newApkPath = task.newApkPath;
        PatchParams patchFile = task.patchFile;
        if (patchFile != null) {
            taskInfo.patchPath = patchFile.getPatchPath();
            task.patchFile.taskInfo = taskInfo;
        }
        costAnalysis = new PatchCostAnalysis();
    }

    // Fills the task report with step timings, file sizes and the result, then hands it over.
    private void reportPatchResult(PatchContext context) {
        // Record 2 covers the whole run that runPatch begins and ends. Its step records 10006,
        // 10001, 10003, 10004 and 10005 fill the prepare, inflate, bspatch, deflate and merge
        // fields, and a step that never ran leaves its field unchanged.
        CostRecord patchCost = costAnalysis.getRecord(2);
        if (patchCost != null) {
            taskInfo.patchStartTime = patchCost.getStartTime();
            taskInfo.patchEndTime = patchCost.getEndTime();
        }
        CostRecord prepareCost = costAnalysis.getStepRecord(2, 10006);
        if (prepareCost != null) {
            taskInfo.prepareFileCost = prepareCost.getCost();
        }
        CostRecord inflateCost = costAnalysis.getStepRecord(2, 10001);
        if (inflateCost != null) {
            taskInfo.inflateCost = inflateCost.getCost();
            taskInfo.inflateStartTime = inflateCost.getStartTime();
        }
        CostRecord bspatchCost = costAnalysis.getStepRecord(2, 10003);
        if (bspatchCost != null) {
            taskInfo.bspatchCost = bspatchCost.getCost();
        }
        CostRecord deflateCost = costAnalysis.getStepRecord(2, 10004);
        if (deflateCost != null) {
            taskInfo.deflateStartTime = deflateCost.getStartTime();
            taskInfo.deflateCost = deflateCost.getCost();
        }
        CostRecord mergeCost = costAnalysis.getStepRecord(2, 10005);
        if (mergeCost != null) {
            taskInfo.mergeCost = mergeCost.getCost();
        }
        // Fields filled earlier keep their values; only zero or negative ones fall back here. For
        // example, a run resumed at offset 4000 that has read 10000 bytes reports a patchReadSize
        // of 6000.
        if (taskInfo.reportTime <= 0L) {
            taskInfo.reportTime = taskInfo.patchEndTime;
        }
        if (taskInfo.patchReadSize <= 0L) {
            PatchParams patchFile = patchParams.patchFile;
            taskInfo.patchReadSize = patchFile.readBytes - patchFile.resumeOffset;
        }
        // successEntryCount counts merged entries, so subtracting one gives the index of the last
        // merged entry; with none merged this becomes -1.
        taskInfo.finishedEntryIndex = progressInfo.successEntryCount - 1L;
        long entryCount;
        if (context != null && context.header != null) {
            entryCount = context.header.entryCount;
        } else {
            entryCount = 0L;
        }
        taskInfo.entryCount = entryCount;
        try {
            if (context != null && context.header != null && context.header.extra != null) {
                taskInfo.patchExtra = new String(context.header.extra, "UTF-8");
            } else {
                taskInfo.patchExtra = "";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        taskInfo.oldApkSize = new File(patchParams.oldApkPath).length();
        // A mismatch between the recorded patch size and the file on disk is only logged; the
        // recorded value is replaced only when it is not positive.
        if (taskInfo.patchSize != new File(patchParams.patchFile.getPatchPath()).length()) {
            PatchLog.error(logTag, "mPatchSize: " + taskInfo.patchSize + " " + new File(patchParams.patchFile.getPatchPath()).length());
        }
        if (taskInfo.patchSize <= 0L) {
            taskInfo.patchSize = new File(patchParams.patchFile.getPatchPath()).length();
        }
        if (taskInfo.newApkSize <= 0L) {
            taskInfo.newApkSize = new File(patchParams.newApkPath).length();
        }
        taskInfo.errorCode = errorCode;
        // All negative error codes collapse to result 3, while 0 (success), 1 (cancelled) and 2
        // (paused) pass through unchanged; for example, errorCode -28 reports resultCode 3.
        taskInfo.resultCode = errorCode < 0 ? 3 : errorCode;
        taskInfo.errorMessage = errorMessage != null ? errorMessage : "";
        PatchLog.info(logTag, taskInfo.toString());
        PatchTaskManager.getInstance().report(taskInfo);
    }

    /**
     * Stores the code and sets status 8. The debug log is skipped while a pause or cancel is in
     * effect. Callers set errorMessage themselves, some before this call and some after it.
     */
    private void reportFailure(int errCode) {
        if (!isPausedOrCancelled()) {
            PatchLog.debug(logTag, "patchFailed errCode = " + errCode + " errMsg = " + errorMessage);
        }
        errorCode = errCode;
        setStatus(8);
    }

    /**
     * Like reportFailure, but keeps the errorCode already stored; used when an executor join or
     * bspatch finds errorCode already non-zero.
     */
    private void reportFailureState() {
        if (!isPausedOrCancelled()) {
            PatchLog.debug(logTag, "patchFailed errCode = " + errorCode + " errMsg = " + errorMessage);
        }
        setStatus(8);
    }

    /**
     * Status 7 is what runPatch's finally block checks before clearing saved progress, and
     * finished stops later task count updates.
     */
    private void markSucceeded() {
        finished = true;
        errorCode = 0;
        setStatus(7);
    }

    /**
     * Pushes the current status, code and message to the listener. runPatch calls it once at start
     * and pause() once when pausing; every other status change is only stored by setStatus.
     */
    public void reportStatus() {
        patchData.onPatchStatusChanged(patchParams, progressInfo.status, errorCode, errorMessage);
    }

    public void setStatus(final int status) {
        progressInfo.status = status;
    }

    /**
     * Runs the whole patch on the calling thread and returns the last status stored. The statuses
     * set along the way are 7 for success, 8 for failure, 6 for cancelled and 4 for paused.
     */
    public Integer runPatch() {
        final long startTick = System.currentTimeMillis();
        processStep = 0;

        try {
            PatchLog.debug(logTag, "start patching");
            setStatus(2);
            reportStatus();
            // A stop requested before the work begins skips every stage; the finally block still
            // sets status 6 or 4.
            if (cancelled) {
                PatchLog.debug(logTag, "canceling");
            } else if (paused) {
                PatchLog.debug(logTag, "pausing");
            } else {
                costAnalysis.begin(2);
                processStep = 1;
                // Free space is checked before saved progress is loaded. A shortfall is reported
                // as -2, which the finally block later exempts from the patch file existence
                // check.
                if (!isEnoughFreeSpace2()) {
                    PatchLog.warn(logTag, "isEnoughFreeSpace() == false");
                    reportFailure(-2);
                } else {
                    processStep = 2;
                    // When saved progress cannot be reused, the stored record is dropped here; the
                    // temp files were already deleted inside loadLastPatchProgress, so the run
                    // starts from scratch.
                    if (!loadLastPatchProgress()) {
                        clearLastProgress();
                    }
                    processStep = 3;
                    if (!initPatchInfo()) {
                        PatchLog.error(logTag, "apkPatchInfoInit() = false, " + errorMessage);
                    } else {
                        if (checkPatchHeader()) {
                            processStep = 4;
                            // The header algorithm picks the path: 32 merges entries one by one,
                            // and 64 runs the bsdiff pipeline. Their return values are not used;
                            // the outcome is read from status and errorCode.
                            if (patchInfo.header.algorithm == 32) {
                                patchGzipEntries();
                            } else if (patchInfo.header.algorithm == 64) {
                                patchMergeBsdiffV22();
                            }
                        } else {
                            PatchLog.error(logTag, "apkPatchInfoCheck() = false, " + errorMessage);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any exception escaping the stages lands here. A message containing "No space"
            // becomes -59 and anything else -1, and errorMessage is replaced with the stage, the
            // flags and the status for diagnosis.
            t.printStackTrace();
            if (t.getMessage() != null && t.getMessage().contains("No space")) {
                reportFailure(-59);
            } else {
                reportFailure(-1);
            }
            errorMessage = "proCode = " + processStep + " pause = " + paused + " cancel = " + cancelled + " status: " + progressInfo.status + " " + t.getClass().getName() + " " + PatchLog.describe(t);
        } finally {
            try {
                // Exactly one cleanup branch runs. Success drops the saved progress, cancel
                // deletes everything, and pause saves progress so a later run can resume. Any
                // other outcome deletes the temp files and the saved progress.
                if (progressInfo.status == 7) {
                    patchFileInfo.clearProgress(patchParams);
                } else if (cancelled) {
                    patchFileInfo.clearProgress(patchParams);
                    PatchFileUtil.deleteFile(filePaths.getMergingPath());
                    deleteTempFiles();
                    errorCode = 1;
                    setStatus(6);
                } else if (paused) {
                    PatchLog.debug(logTag, "finally,join");
                    if (!(patchInfo == null || patchInfo.executor == null)) {
                        patchInfo.executor.joinPaused();
                    }
                    // savePatchProgress needs patchInfo.outputStream, which closeStreams has not
                    // closed yet at this point; status 4 and errorCode 2 are set after the save.
                    savePatchProgress();
                    errorCode = 2;
                    setStatus(4);
                } else {
                    // A "No space" message overrides the code with -59. Otherwise, unless the
                    // failure was the up-front -2 space check, a missing patch file or merging
                    // file replaces the code with -39.
                    if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("No space")) {
                        reportFailure(-59);
                    } else if (errorCode != -2) {
                        if (!checkPatchFileExists()) {
                            reportFailure(-39);
                        }
                    }
                    deleteTempFiles();
                    clearLastProgress();
                }
            } catch (Throwable th2) {
                PatchLog.error(logTag, th2.getClass().getName() + " " + PatchLog.describe(th2));
                th2.printStackTrace();
            }

            // Ends the overall timing record and posts a PatchStartRunnable carrying the patch
            // context; streams are closed only after that post.
            try {
                costAnalysis.end(2);
                PatchEventBus.getInstance().post(new PatchStartRunnable(this, patchInfo));
            } catch (Throwable th3) {
                th3.printStackTrace();
            }

            try {
                // closeStreams runs last. Each cleanup block has its own try, so a failure in one
                // still lets the next run.
                closeStreams();
            } catch (Throwable th3) {
                th3.printStackTrace();
            }
        }

        PatchLog.info(logTag, "[patch finished] cost: " + (System.currentTimeMillis() - startTick) + " status = " + progressInfo.status + " errCode = " + errorCode + " errMsg = " + errorMessage);
        return progressInfo.status;
    }

    /**
     * Opens the patch as a gzip stream (algorithms 32 and 64 only), reads the header and flags,
     * prepares the resources each algorithm needs, and opens the merging output. Each failure sets
     * its own code (-37, -5, -33, -4 or -40, -55, -56 or -40, -3) and returns false.
     */
    private boolean initPatchInfo() {
        patchInfo = new PatchContext();

        if (patchParams.patchAlgorithm == 32 ||
                patchParams.patchAlgorithm == 64) {

            try {
                // GZIPInputStream reads the gzip header in its constructor, so a patch file that
                // is not gzip fails here with -37 rather than at a later read.
                patchInfo.gzipInputStream = new PatchGzipInputStream(new GZIPInputStream(patchParams.patchFile, 8192));
                patchInfo.reader = new PatchFileReader(patchInfo.gzipInputStream);
            } catch (IOException e) {
                e.printStackTrace();
                errorMessage = "makeGzipIs falied:" + e.getClass().getName() + " " + PatchLog.describe(e);
                reportFailure(-37);
                return false;
            }
        }
        try {
            patchInfo.header = patchInfo.reader.readPatchHeader();
            taskInfo.algorithm = patchInfo.header.algorithm;
            taskInfo.diffEntryCount = patchInfo.header.diffEntryCount;
            taskInfo.oldEntrySize = patchInfo.header.oldEntrySize;
        } catch (IOException e) {
            e.printStackTrace();
            errorMessage = "getPatchFileHeader() falied:" + e.getClass().getName() + " " + PatchLog.describe(e);
            reportFailure(-5);
            return false;
        }

        // Flags follow the header only for the two supported algorithms; the algorithm read from
        // the header decides this, not the requested patchAlgorithm.
        if (taskInfo.algorithm == 32 ||
                taskInfo.algorithm == 64) {
            try {
                patchInfo.flags = patchInfo.reader.readFileFlags();
            } catch (IOException e) {
                e.printStackTrace();
                errorMessage = "getPatchFlag() falied:" + e.getClass().getName() + " " + PatchLog.describe(e);
                reportFailure(-33);
                return false;
            }
        }

        if (patchInfo.header.algorithm == 32) {
            try {
                patchInfo.oldApk = new OldApkDecoder(patchParams.oldApkPath);
            } catch (Throwable t) {
                t.printStackTrace();
                errorMessage = "failed to decode oldApk: " + t.getClass().getName() + " " + PatchLog.describe(t);
                // Only a message that mentions both "base.apk" and "open failed" is reported as
                // -40; every other decode error is -4.
                if (t.getMessage() == null || !t.getMessage().contains("base.apk") || !t.getMessage().contains("open failed")) {
                    reportFailure(-4);
                } else {
                    reportFailure(-40);
                }
                return false;
            }
        }

        if (patchInfo.header.algorithm == 64) {
            costAnalysis.beginStep(2, 10006);

            try {
                // Pre-sizes the merging file to the final APK size. The old-entry file is created
                // only while assembly has not finished (step below 1), so a run resumed past
                // assembly does not recreate it.
                PatchFileUtil.createFile(filePaths.getMergingPath(), patchInfo.header.newApkSize);
                if (progressInfo.step < 1) {
                    PatchFileUtil.createFile(filePaths.getOldEntryPath(), patchInfo.header.oldEntrySize);
                }
            } catch (IOException e) {
                reportFailure(-55);
                errorMessage = "failed to create temp file: " + e.getClass().getName() + " " + PatchLog.describe(e);
                return false;
            }
            costAnalysis.endStep(2, 10006);

            try {
                patchInfo.ioPool = new IOPool(filePaths);
            } catch (Throwable th2) {
                th2.printStackTrace();
                // A FileNotFoundException whose message mentions "base.apk" becomes -40 with no
                // message of its own; any other error is -56.
                if (!(th2 instanceof FileNotFoundException) || !th2.getMessage().contains("base.apk")) {
                    errorMessage = "failed to new IOPool: " + th2.getClass().getName() + " " + PatchLog.describe(th2);
                    reportFailure(-56);
                } else {
                    reportFailure(-40);
                }
                return false;
            }
        }

        try {
            // Both algorithms write through this stream onto the merging path; for algorithm 64
            // the file already exists at full size.
            patchInfo.outputStream = new ApkOutputStream(filePaths.getMergingPath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            errorMessage = "new ApkOutputStream(mergingApkPath) falied, mergingApkPath = " + filePaths.getMergingPath();
            reportFailure(-3);
            return false;
        }
        // Marks setup as complete; checkPatchFileExists uses this to tell a merging file that
        // vanished after setup from one that was never created.
        patchInfo.finished = true;

        return true;
    }

    /**
     * Closes each resource in patchInfo independently, printing and otherwise ignoring errors, and
     * nulls each reference so a later call skips it. The executor is only asked to shut down, not
     * awaited.
     */
    private void closeStreams() {
        if (patchInfo != null) {
            if (patchInfo.outputStream != null) {
                try {
                    patchInfo.outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                patchInfo.outputStream = null;
            }

            if (patchInfo.reader != null) {
                try {
                    patchInfo.reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                patchInfo.reader = null;
            }

            if (patchInfo.oldApk != null) {
                try {
                    patchInfo.oldApk.closeFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                patchInfo.oldApk = null;
            }

            if (patchInfo.oldApkStream != null) {
                try {
                    patchInfo.oldApkStream.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
                patchInfo.oldApkStream = null;
            }

            if (patchInfo.executor != null) {
                if (!patchInfo.executor.isShutdown()) {
                    patchInfo.executor.shutdown();
                }
            }

            if (patchInfo.ioPool != null) {
                patchInfo.ioPool.release();
            }

            // The shared read buffers are released too; nothing in runPatch reads through them
            // after this call.
            readBuffer = null;
            readByteBuffer = null;

        }
    }

    /**
     * Rejects a wrong signature (-6) or a version above 3 (-7), then accepts any algorithm with
     * bit 32 or bit 64 set. For example, 32 & 96 = 32 passes, while 16 & 96 = 0 fails with -8.
     */
    private boolean checkPatchHeader() {
        String message;
        int errCode;
        if (patchInfo.header.signature != 61680) {
            message = "patch file signature wrong, pfh.signature = " + patchInfo.header.signature + " HEADSIGNATURE: " + 61680;
            errCode = -6;
        } else if (patchInfo.header.versionCode > 3) {
            message = "patch file version not support, pfh.versionCode = " + patchInfo.header.versionCode;
            errCode = -7;
        } else if ((patchInfo.header.algorithm & 96) != 0) {
            PatchLog.debug(logTag, "patchAlorithms: " + patchInfo.header.algorithm);
            return true;
        } else {
            message = "patchAlorithms not support: " + patchInfo.header.algorithm;
            errCode = -8;
        }
        errorMessage = message;
        reportFailure(errCode);
        return false;
    }

    /**
     * Returns false with a message if setup completed but the merging file is now missing and
     * empty, or if the patch file is missing and empty. It is called only from the finally block's
     * failure branch, where false becomes -39.
     */
    private boolean checkPatchFileExists() {
        File newApkTempFile = new File(filePaths.getMergingPath());
        if (patchInfo == null || !patchInfo.finished || newApkTempFile.exists() || newApkTempFile.length() > 0) {
            File patchFile = new File(patchParams.patchFile.getPatchPath());
            if (patchFile.exists() || patchFile.length() > 0) {
                return true;
            }
            errorMessage = "patch not exists:" + patchParams.patchFile.readBytes + "," + processStep + "," + cancelled + "," + paused + "," + errorMessage;
            return false;
        }
        errorMessage = "newApkFile.exists(): " + newApkTempFile.exists() + " length: " + newApkTempFile.length() + " " + filePaths.getMergingPath();
        return false;
    }

    /**
     * Queues one AssembleOldDataTask per diff entry not yet assembled. Each task gets the entry's
     * old APK offset, its destination offset in the assembled data, its compression method and its
     * sizes, plus the shared IOPool and patchCallback.
     */
    private boolean assembleOldData() {
        try {
            // Once the step has moved past assembly, one skipTask is still issued per diff entry,
            // matching the diffEntryCount the executor was created with.
            if (progressInfo.step >= 1) {
                for (int i = 0; i < patchInfo.header.diffEntryCount; i++) {
                    patchInfo.executor.skipTask();
                }
                PatchLog.debug(logTag, "assembleOldData has been done,skip it");
                return true;
            }
            int entryCount = 0;
            int reads = 0;
            while (entryCount < patchInfo.header.diffEntryCount) {
                PatchDiffEntry patchDiffEntry = (PatchDiffEntry) patchInfo.diffEntries.get(entryCount);
                entryCount++;

                // entryCount is now the 1-based index of this entry; entries up to
                // assembledEntryCount were assembled in an earlier run and are skipped.
                if (entryCount > progressInfo.assembledEntryCount) {
                    AssembleOldDataTask assembleOldDataTask = new AssembleOldDataTask(patchDiffEntry.offset, reads, patchDiffEntry.compressionMethod, patchDiffEntry.compressedSize, patchDiffEntry.uncompressedSize);
                    assembleOldDataTask.setIOPool(patchInfo.ioPool);
                    assembleOldDataTask.setCallback(patchCallback);
                    patchInfo.executor.execute(assembleOldDataTask);
                } else {
                    patchInfo.executor.skipTask();
                }
                // reads is the running destination offset and grows for skipped entries too, so
                // offsets are unchanged on resume. For example, uncompressed sizes 100, 50 and 30
                // give offsets 0, 100 and 150.
                reads += patchDiffEntry.uncompressedSize;
            }
            return true;
        } catch (Throwable t) {
            // A RejectedExecutionException returns false with no error code recorded; every other
            // error is -42.
            if (!(t instanceof RejectedExecutionException)) {
                t.printStackTrace();
                errorMessage = "assemble old data failed:" + t.getClass().getName() + " " + PatchLog.describe(t);
                reportFailure(-42);
            }
            return false;
        }
    }

    /**
     * Copies whatever remains of the patch stream after the last entry to the output, until read
     * returns 0 or less. An error during a pause or cancel returns false quietly; any other error
     * is -36.
     */
    private boolean mergeCdfhAndEocd64() {
        while (true) {
            try {
                int read = patchInfo.reader.read(readBuffer);
                if (read <= 0) {
                    return true;
                }
                readByteBuffer.clear();
                readByteBuffer.limit(read);
                patchInfo.outputStream.writeBuffer(readByteBuffer);
            } catch (Exception e) {
                if (isPausedOrCancelled()) {
                    return false;
                }
                e.printStackTrace();
                errorMessage = "mergeCdfhAndEocd64 falied," + e.getClass().getName() + " " + PatchLog.describe(e);
                reportFailure(-36);
                return false;
            }
        }
    }

    /**
     * The same copy for the algorithm 32 path, except that it reports -36 even when the error
     * happens during a pause or cancel.
     */
    private boolean mergeCdfhAndEocdNew() {
        while (true) {
            try {
                int read = patchInfo.reader.read(readBuffer);
                if (read <= 0) {
                    return true;
                }
                readByteBuffer.clear();
                readByteBuffer.limit(read);
                patchInfo.outputStream.writeBuffer(readByteBuffer);
            } catch (Exception e) {
                e.printStackTrace();
                errorMessage = "mergeCdfhAndEocdNew falied," + e.getClass().getName() + " " + PatchLog.describe(e);
                reportFailure(-36);
                return false;
            }
        }
    }

    /**
     * Algorithm 32 loop: reads entry headers one at a time until none remain, merges each by
     * dataType, and records the output position per entry so a paused run can resume. On a resumed
     * run, entries already merged are skipped in the patch stream instead of written.
     */
    private void patchGzipEntries() {
        processStep = 6;
        boolean mergeEntryRes;
        while (!isPausedOrCancelled()) {
            long startTick = System.currentTimeMillis();
            try {
                patchInfo.entryHeader = patchInfo.reader.readNextEntryHeader();
            } catch (Exception e) {
                e.printStackTrace();
                reportFailure(-15);
                return;
            }

            // A null header means no entries remain: the trailing data is copied, the file is
            // renamed into place and status 7 is set. A failure in either step returns with that
            // step's own error.
            if (patchInfo.entryHeader == null) {
                if (mergeCdfhAndEocdNew() && finishMerge()) {
                    PatchLog.info(logTag, "patch succeed");
                    markSucceeded();
                    return;
                }
                return;
            }
            String entryFileName = "";
            try {
                entryFileName = new String(patchInfo.entryHeader.localHeader.fileName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // An entry is merged when there is no saved progress or the reader is past the saved
            // count. For example, with successEntryCount 30, entries with index up to 30 go to
            // skipLastPatchEntry and merging resumes at 31.
            if (progressInfo == null || progressInfo.successEntryCount <= 0 || patchInfo.reader.getEntryIndex() > progressInfo.successEntryCount) {
                if (patchInfo.entryHeader.dataType == HEADER_TYPE_DIR) {
                    mergeEntryRes = mergeDirEntryFromPatch(entryFileName);
                    if (!mergeEntryRes) {
                        // mergeDirEntryFromPatch records no code itself, so -27 is set here; the
                        // other merge helpers set their own codes.
                        reportFailure(-27);
                        return;
                    }
                } else if (patchInfo.entryHeader.dataType == HEADER_TYPE_ENTRY) {
                    mergeEntryRes = mergeEntryFromPatchV2(entryFileName);
                    if (!mergeEntryRes) {
                        return;
                    }
                } else if (patchInfo.entryHeader.dataType == HEADER_TYPE_ENTRY_FROM_OLDAPK) {
                    mergeEntryRes = mergeEntryFromOldApkV2(entryFileName);
                    if (!mergeEntryRes) {
                        return;
                    }
                } else {
                    errorMessage = "Unsupport fileDataType: " + patchInfo.entryHeader.dataType + " DataSize: " + patchInfo.entryHeader.dataSize + " HeaderSize: " + patchInfo.entryHeader.getHeaderSize() + " curPosition:" + patchInfo.reader.getTotalRead() + " " + entryFileName;
                    reportFailure(-31);
                    return;
                }
                // mergeEntryFromPatchV2 stops mid-entry on a pause yet returns true, so the
                // position is saved only when no stop is pending; this keeps a partly written
                // entry out of the record.
                if (!isPausedOrCancelled()) {
                    saveEntryPosition();
                    // Progress is saved at each quarter of entryCount but not at the last entry.
                    // For example, 100 entries save after entries 25, 50 and 75; fewer than four
                    // entries have no quarters.
                    if (patchInfo.reader.getEntryIndex() != patchInfo.header.entryCount && patchInfo.header.entryCount >= 4 && patchInfo.reader.getEntryIndex() % (patchInfo.header.entryCount / 4) == 0) {
                        // The record is handed to the event bus and is also saved synchronously
                        // right after.
                        saveProgressAsync();
                        savePatchProgress();
                        PatchLog.debug(logTag, "Log when patch 1/4,cost:" + (System.currentTimeMillis() - startTick) + "ms");
                    }
                }
            } else if (!skipLastPatchEntry()) {
                return;
            }
        }
    }

    /**
     * Writes the directory entry's local header and, if one is flagged, its data descriptor; there
     * is no data to copy. An error sets errorMessage but no code.
     */
    private boolean mergeDirEntryFromPatch(String entryName) {
        try {
            patchInfo.outputStream.writeLocalHeader(patchInfo.entryHeader.localHeader);
            // bit 3 of the general purpose flag: a data descriptor follows the entry data
            if ((patchInfo.entryHeader.localHeader.flags & 8) == 8) {
                patchInfo.outputStream.writeDataDescriptor(patchInfo.entryHeader.dataDescriptor);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = "mergeDirEntry failed, fileName = " + entryName + " ," + PatchLog.describe(e);
            return false;
        }
    }

    /**
     * Algorithm 64, dataType 1: copies exactly the entry's compressed size from the patch in reads
     * of at most 8196 bytes. The size comes from the data descriptor when the flag bit checked
     * below is set, otherwise from the local header; 20000 bytes need at least three reads.
     */
    private boolean mergeEntryFromPatchBytes(String entryFileName) {
        int entrySize;
        try {
            patchInfo.outputStream.writeLocalHeader(patchInfo.entryInfo.localHeader);
            if ((patchInfo.entryInfo.localHeader.flags & 8) == 8) {
                entrySize = patchInfo.entryInfo.dataDescriptor.compressedSize;
            } else {
                entrySize = patchInfo.entryInfo.localHeader.compressedSize;
            }
            int read = 0;
            while (read < entrySize) {
                int readLeft = entrySize - read;
                if (readLeft > 8196) {
                    readLeft = 8196;
                }
                int read2 = patchInfo.reader.read(readBuffer, 0, readLeft);
                readByteBuffer.clear();
                // A negative return from read makes limit throw, which the catch reports as -28
                // unless a stop is in effect.
                readByteBuffer.limit(read2);
                patchInfo.outputStream.writeBuffer(readByteBuffer);
                read += read2;
            }
            if ((patchInfo.entryInfo.localHeader.flags & 8) == 8) {
                patchInfo.outputStream.writeDataDescriptor(patchInfo.entryInfo.dataDescriptor);
            }
            return true;
        } catch (Exception e) {
            if (isPausedOrCancelled()) {
                return false;
            }
            e.printStackTrace();
            errorMessage = "mergeEntryFromPatch failed, innerErrorCode =  fileName = " + entryFileName + " ," + PatchLog.describe(e);
            reportFailure(-28);
            return false;
        }
    }

    /**
     * Algorithm 64, dataType 3: writes the header, then advances the output by the entry's
     * compressed size without writing data or reading the patch. That region lies inside the
     * merging file, which was pre-sized to the new APK size. Before the rename, the executor is
     * joined and ioPool.finishDeflate is called.
     */
    private boolean mergeEntryFromPatch(String entryFileName) {
        int entrySize;
        try {
            patchInfo.outputStream.writeLocalHeader(patchInfo.entryInfo.localHeader);
            if ((patchInfo.entryInfo.localHeader.flags & 8) == 8) {
                entrySize = patchInfo.entryInfo.dataDescriptor.compressedSize;
            } else {
                entrySize = patchInfo.entryInfo.localHeader.compressedSize;
            }
            patchInfo.outputStream.skipBytes(entrySize);
            if ((patchInfo.entryInfo.localHeader.flags & 8) == 8) {
                patchInfo.outputStream.writeDataDescriptor(patchInfo.entryInfo.dataDescriptor);
            }
            return true;
        } catch (Exception e) {
            if (isPausedOrCancelled()) {
                return false;
            }
            e.printStackTrace();
            errorMessage = "mergeEntryFromPatch failed, innerErrorCode =  fileName = " + entryFileName + " ," + PatchLog.describe(e);
            reportFailure(-44);
            return false;
        }
    }

    /**
     * Algorithm 32, dataType 2: looks the entry up by name in the decoded old APK and copies its
     * stored bytes unchanged after the new local header. innerErrorCode marks the last stage
     * reached (-1 header, -2 size, -3 offset, -4 seek, -5 read, -6 write) and is used only in the
     * message.
     */
    private boolean mergeEntryFromOldApkV2(String entryFileName) {
        int innerErrorCode = -1;
        try {
            patchInfo.outputStream.writeLocalHeader(patchInfo.entryHeader.localHeader);
            innerErrorCode = -2;
            int dataSize = patchInfo.oldApk.getEntryDataSize(entryFileName);
            // An entry whose size is 0 gets only its header and, if flagged, its descriptor.
            if (dataSize > 0) {
                innerErrorCode = -3;
                int dataOffset = patchInfo.oldApk.getEntryDataOffset(entryFileName);
                innerErrorCode = -4;
                patchInfo.oldApk.apkFile.seek(dataOffset);
                innerErrorCode = -4;
                while (dataSize > 0) {
                    innerErrorCode = -5;
                    int read = patchInfo.oldApk.apkFile.read(readBuffer, 0, dataSize > 8196 ? 8196 : dataSize);
                    if (read > 0) {
                        readByteBuffer.clear();
                        readByteBuffer.limit(read);
                        innerErrorCode = -6;
                        patchInfo.outputStream.writeBuffer(readByteBuffer);
                        dataSize -= read;
                        innerErrorCode = -6;
                    } else {
                        // A read of 0 or less before dataSize reaches zero becomes an
                        // EOFException, which the catch reports as -34.
                        innerErrorCode = -5;
                        throw new EOFException("old apk ended inside " + entryFileName);
                    }
                }
            }
            if ((patchInfo.entryHeader.localHeader.flags & 8) == 8) {
                patchInfo.outputStream.writeDataDescriptor(patchInfo.entryHeader.dataDescriptor);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Only a FileNotFoundException whose message names "base.apk" maps to -40; other
            // errors are -34.
            reportFailure(e instanceof FileNotFoundException && e.getMessage().contains("base.apk") ? -40 : -34);
            errorMessage = "mergeEntryFromOldApkV2 failed, innerErrorCode = " + innerErrorCode + " fileName = " + entryFileName + " ," + PatchLog.describe(e);
            return false;
        }
    }

    /**
     * Algorithm 64, dataType 2: limits the old APK stream to the entry's offset and length, then
     * copies until the stream reports no more bytes. An error during a stop returns quietly; any
     * other error is -34.
     */
    private boolean mergeEntryFromOldApkV64(String fileName) {
        try {
            patchInfo.outputStream.writeLocalHeader(patchInfo.entryInfo.localHeader);
            patchInfo.oldApkStream.setStart(patchInfo.entryInfo.oldApkOffset);
            patchInfo.oldApkStream.setLength(patchInfo.entryInfo.oldApkLength);
            while (true) {
                int read = patchInfo.oldApkStream.read(readBuffer);
                if (read <= 0) {
                    break;
                }
                readByteBuffer.clear();
                readByteBuffer.limit(read);
                patchInfo.outputStream.writeBuffer(readByteBuffer);
            }
            if ((patchInfo.entryInfo.localHeader.flags & 8) == 8) {
                patchInfo.outputStream.writeDataDescriptor(patchInfo.entryInfo.dataDescriptor);
            }
            return true;
        } catch (Exception e) {
            if (isPausedOrCancelled()) {
                return false;
            }
            reportFailure(-34);
            errorMessage = "mergeEntryFromOldApkV64 failed, innerErrorCode = fileName = " + fileName + " ," + PatchLog.describe(e);
            return false;
        }
    }

    /**
     * Flushes and closes the output, then renames the merging file onto newApkPath. The local
     * errorCode shadows the field and tracks the stage: -21 for the flush, -22 for the close, and
     * -23 only when all four rename attempts fail.
     */
    private boolean finishMerge() {
        int errorCode = -21;
        try {
            patchInfo.outputStream.flushData();
            errorCode = -22;
            patchInfo.outputStream.close();
            // Nulling the reference keeps closeStreams from closing this stream a second time.
            patchInfo.outputStream = null;
            // i runs from 0 to 3, so up to four rename calls are made; failure is reported only
            // when the call with i = 3 also returns false.
            for (int i = 0; i < 4 && !PatchFileUtil.renameFile(filePaths.getMergingPath(), patchParams.newApkPath); i++) {
                if (i == 3) {
                    errorMessage = "finishMerge - rename failed";
                    reportFailure(-23);
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            errorMessage = "finishMerge falied," + e.getClass().getName() + " " + PatchLog.describe(e);
            reportFailure(errorCode);
            return false;
        }
    }

    private void clearLastProgress() {
        patchFileInfo.clearProgress(patchParams);
    }

    /**
     * Reads the stored record and copies it into progressInfo only when the temp files it depends
     * on still exist. On false the temp files are deleted; on true the report is flagged as
     * resumed.
     */
    private boolean loadLastPatchProgress() {
        boolean result;
        PatchProgressRecord tempTaskInfo = patchFileInfo.loadProgress(patchParams);
        if (tempTaskInfo == null) {
            PatchLog.debug(logTag, "no last patch progress info");
            result = false;
        } else if (tempTaskInfo.algorithm == 32) {
            if (tempTaskInfo.successEntryCount > 0) {
                File newTmpFile = new File(filePaths.getMergingPath());
                File oldFile = new File(patchParams.oldApkPath);
                // The merging file must be at least as long as the saved position, because merging
                // resumes by seeking there. For example, a saved position of 5000 with a 4000-byte
                // file is rejected.
                if (!oldFile.exists() || oldFile.length() <= 0 || !newTmpFile.exists() || newTmpFile.length() < tempTaskInfo.successFilePosition) {
                    result = false;
                    PatchLog.warn(logTag, "last newApkFile.exists:" + newTmpFile.exists() + " length:" + newTmpFile.length() + " oldApkFile.exists:" + oldFile.exists() + " length:" + oldFile.length());
                } else {
                    progressInfo.successEntryCount = tempTaskInfo.successEntryCount;
                    progressInfo.successFilePosition = tempTaskInfo.successFilePosition;
                    progressInfo.status = tempTaskInfo.status;
                    taskInfo.resumeEntryIndex = progressInfo.successEntryCount - 1;
                    PatchLog.debug(logTag, "loadLastPatchProgress success");
                    result = true;
                }
            } else {
                result = false;
            }
        } else if (tempTaskInfo.algorithm != 64) {
            result = false;
        } else if (tempTaskInfo.step == 0) {
            File oldEntryFile = new File(filePaths.getOldEntryPath());
            if (!oldEntryFile.exists()) {
                PatchLog.debug(logTag, "load progress info failed,oldEntryFile is not existed");
                result = false;
            } else {
                progressInfo.assembledEntryCount = tempTaskInfo.assembledEntryCount;
                result = true;
            }
        } else if (tempTaskInfo.step == 1) {
            File oldEntryFile = new File(filePaths.getOldEntryPath());
            if (!oldEntryFile.exists()) {
                PatchLog.debug(logTag, "load progress info failed,oldEntryFile is not existed");
                result = false;
            } else {
                progressInfo.step = tempTaskInfo.step;
                if (new File(filePaths.getNewEntryPath()).exists()) {
                    progressInfo.bspatchOldPosition = tempTaskInfo.bspatchOldPosition;
                    progressInfo.bspatchNewPosition = tempTaskInfo.bspatchNewPosition;
                    progressInfo.bspatchDiffPosition = tempTaskInfo.bspatchDiffPosition;
                    progressInfo.deflateProgress = tempTaskInfo.deflateProgress;
                }
                result = true;
            }
        } else if (tempTaskInfo.step == 2) {
            File newEntryFile = new File(filePaths.getNewEntryPath());
            if (!newEntryFile.exists()) {
                PatchLog.debug(logTag, "load progress info failed,newEntryFile is not existed");
                result = false;
            } else {
                progressInfo.step = tempTaskInfo.step;
                if (new File(filePaths.getMergingPath()).exists()) {
                    progressInfo.deflateProgress = tempTaskInfo.deflateProgress;
                }
                result = true;
            }
        } else if (tempTaskInfo.step == 3) {
            File mergingFile = new File(filePaths.getMergingPath());
            if (!mergingFile.exists()) {
                PatchLog.debug(logTag, "load progress info failed,newApkMergingFile is not existed");
                result = false;
            } else {
                progressInfo.step = tempTaskInfo.step;
                result = true;
            }
        } else {
            result = true;
        }

        if (result && tempTaskInfo.algorithm == 64) {
            PatchLog.debug(logTag, "loadLastPatchProgress success,taskInfo:" + progressInfo);
        }

        // deleteTempFiles removes all three temp files, so after a rejected record the next stages
        // start without any partial output.
        if (!result) {
            deleteTempFiles();
        } else {
            taskInfo.resumeFlag = 1;
        }

        return result;
    }

    /**
     * Stores progressInfo only while the output stream is open, then flushes the output so the
     * merging file covers the saved position. It is synchronized with saveEntryPosition, so the
     * stored count and position come from the same entry. A thrown error becomes -57, while a
     * refused save just returns false.
     */
    private synchronized boolean savePatchProgress() {
        boolean result = false;
        try {
            if (!(patchFileInfo == null || progressInfo == null || patchInfo == null || patchInfo.outputStream == null || !patchFileInfo.saveProgress(progressInfo))) {
                if (!(patchInfo == null || patchInfo.outputStream == null)) {
                    patchInfo.outputStream.flushData();
                }
                if (progressInfo.algorithm == 32) {
                    PatchLog.debug(logTag, "savePatchProgress success, algorithm=" + progressInfo.algorithm + " successEntryCount:" + progressInfo.successEntryCount + " successFilePosition:" + progressInfo.successFilePosition);
                }
                result = true;
            }
        } catch (Throwable t) {
            t.printStackTrace();
            errorMessage = "savePatchProgress failed" + t.getClass().getName() + ": " + PatchLog.describe(t);
            reportFailure(-57);
        }
        return result;
    }

    /**
     * Posts a save to the event bus; patchGzipEntries pairs it with a synchronous
     * savePatchProgress.
     */
    private void saveProgressAsync() {
        PatchEventBus.getInstance().post(new PatchTaskRunnable(this));
    }

    /**
     * Skips one already-merged entry in the patch stream: dataTypes 1, 3 and 4 carry data that
     * must be read past, while 0 and 2 have none in the patch. At the last saved entry the output
     * is moved to the saved position so merging continues from there. errCode tracks the stage:
     * -24 while skipping, -26 while seeking.
     */
    private boolean skipLastPatchEntry() {
        int errCode = -24;
        try {
            if (patchInfo.entryHeader.dataType == HEADER_TYPE_ENTRY || patchInfo.entryHeader.dataType == HEADER_TYPE_ENTRY_FROM_OLDAPK_V2 || patchInfo.entryHeader.dataType == HEADER_TYPE_ENTRY_FROM_OLDAPK_V2_NO_COMPRESS) {
                patchInfo.reader.skipEntryData();
            }
            if (patchInfo.reader.getEntryIndex() == progressInfo.successEntryCount) {
                errCode = -26;
                if (progressInfo.successFilePosition > 0) {
                    patchInfo.outputStream.seekTo((int) progressInfo.successFilePosition);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = "skipLastPatchEntryV2 failed: " + e.getClass().getName() + " " + PatchLog.describe(e);
            reportFailure(errCode);
            return false;
        }
    }

    /**
     * Captures the output position and the reader index together, under the same lock that
     * savePatchProgress holds.
     */
    private synchronized void saveEntryPosition() {
        progressInfo.successFilePosition = patchInfo.outputStream.getPosition();
        progressInfo.successEntryCount = patchInfo.reader.getEntryIndex();
    }

    /**
     * Removes the old-entry, new-entry and merging files; the first two belong to the algorithm 64
     * path.
     */
    private void deleteTempFiles() {
        PatchFileUtil.deleteFile(filePaths.getOldEntryPath());
        PatchFileUtil.deleteFile(filePaths.getNewEntryPath());
        PatchFileUtil.deleteFile(filePaths.getMergingPath());
    }

    /**
     * Ignored once the patch has succeeded, so the report keeps the last count set while the patch
     * was running.
     */
    public void setPatchingTaskCount(final int taskCount) {
        if (!finished) {
            taskInfo.patchingTaskCount = taskCount;
            PatchLog.debug(this.logTag + "-PatchingTask", "setPatchingTaskCount:" + taskCount);
        }
    }

    /**
     * Estimates the bytes still needed as a multiple of the old APK size minus what the temp files
     * already hold, then compares this with the free space at the new APK path. Algorithm 32 uses
     * 1.5 times: a 100 MB old APK with 40 MB already merged needs more than 110 MB free. Algorithm
     * 64 uses 3 times: with 50 MB merging, 80 MB old-entry and no new-entry file, it needs more
     * than 170 MB. Other algorithms always pass.
     */
    private boolean isEnoughFreeSpace2() {
        long oldFileSize = new File(patchParams.oldApkPath).length();
        if (patchParams.patchAlgorithm == 32) {
            return ((float) oldFileSize) * 1.5f - ((float) new File(filePaths.getMergingPath()).length()) < ((float) DiskSpaceUtil.getAvailableBytes(patchParams.newApkPath));
        } else if (patchParams.patchAlgorithm == 64) {
            return (((((float) oldFileSize) * 3.0f) - ((float) new File(filePaths.getMergingPath()).length())) - ((float) new File(filePaths.getOldEntryPath()).length())) - ((float) new File(filePaths.getNewEntryPath()).length()) < ((float) DiskSpaceUtil.getAvailableBytes(patchParams.newApkPath));
        } else {
            return true;
        }
    }

    /**
     * Called while runPatch runs. It sets the flag and status 3 and reports them, shuts down the
     * executor, cancels bspatch, and closes the patch input and the old APK so reads in progress
     * end with errors. The merge helpers check isPausedOrCancelled in their catch blocks, and
     * runPatch's finally block later saves progress with status 4.
     */
    public void pause() {
        PatchLog.debug(logTag, "pause");
        // A second pause, or a pause after a cancel, changes nothing.
        if (isPausedOrCancelled()) {
            PatchLog.info(logTag, "ignore pause, stop request is running, status: " + progressInfo.status);
            return;
        }
        paused = true;
        setStatus(3);
        reportStatus();
        if (!(patchInfo == null || patchInfo.executor == null)) {
            patchInfo.executor.shutdown();
        }
        if (!(patchInfo == null || patchInfo.bsPatchTask == null)) {
            patchInfo.bsPatchTask.cancel();
        }
        try {
            patchParams.patchFile.close();
        } catch (IOException e) {
            e.printStackTrace();
            PatchLog.warn(logTag, "pause, task.patchInputStream close failed");
        }
        try {
            if (!(patchInfo == null || patchInfo.oldApk == null)) {
                patchInfo.oldApk.closeFile();
                patchInfo.oldApk = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            PatchLog.warn(logTag, "pause, apkPatchInfo.oldApk close failed");
        }
    }

    public boolean isPausedOrCancelled() {
        return paused || cancelled;
    }

    /**
     * Callable entry point; returns the Integer status from runPatch.
     */
    @Override
    public Object call() {
        return runPatch();
    }

    /**
     * Algorithm 32, dataType 1: copies entry data through readEntryData, which signals the end of
     * the entry by returning 0 or less, so no size is computed here. A pause or cancel breaks the
     * loop early yet still writes the descriptor and returns true, and patchGzipEntries then skips
     * saving the position.
     */
    private boolean mergeEntryFromPatchV2(String entryFileName) {
        int innerErrorCode = -1;
        try {
            patchInfo.outputStream.writeLocalHeader(patchInfo.entryHeader.localHeader);
            innerErrorCode = -2;
            while (true) {
                if (isPausedOrCancelled()) {
                    break;
                }
                int read = patchInfo.reader.readEntryData(readBuffer, 0, 8196);
                if (read > 0) {
                    readByteBuffer.clear();
                    readByteBuffer.limit(read);
                    innerErrorCode = -3;
                    patchInfo.outputStream.writeBuffer(readByteBuffer);
                    innerErrorCode = -4;
                } else {
                    break;
                }
            }

            if ((patchInfo.entryHeader.localHeader.flags & 8) == 8) {
                patchInfo.outputStream.writeDataDescriptor(patchInfo.entryHeader.dataDescriptor);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // An EOFException means the patch ended inside this entry, and its message includes
            // the total patch size recorded in the params.
            errorMessage = e instanceof EOFException ? "mergeEntryFromPatch EOF,fileName = " + entryFileName + ",totalPatchSize=" + patchParams.patchFile.totalPatchSize : "mergeEntryFromPatch failed, innerErrorCode = " + innerErrorCode + " fileName = " + entryFileName + " ," + PatchLog.describe(e);
            reportFailure(-28);
            return false;
        }
    }

    /**
     * Turns per-entry sizes into running end offsets for BsPatchTask; for example, sizes 10, 20
     * and 5 give 10, 30 and 35, and an empty list gives an empty array.
     */
    public int[] computeCumulativeOffsets(List patchNewEntryRecords) {
        int[] offsets = new int[patchNewEntryRecords.size()];
        int total = 0;
        for (int i = 0; i < patchNewEntryRecords.size(); i++) {
            total += ((PatchNewEntry) patchNewEntryRecords.get(i)).size;
            offsets[i] = total;
        }
        return offsets;
    }

    /**
     * Algorithm 64 pipeline, with timed stages. It reads the diff entries, assembles old entry
     * data on the executor, reads the new-entry records and waits, then runs bspatch or skips it
     * on resume. It then writes every entry, copies the trailing bytes, waits again and renames.
     * runPatch ignores the boolean; failures set errorCode and status, and pauses leave the result
     * to runPatch's finally block.
     */
    private boolean patchMergeBsdiffV22() {
        PatchLog.debug(logTag, "begin to patchMergeBsdiffV2()");

        try {
            patchInfo.diffEntries = patchInfo.reader.readDiffEntries();
        } catch (IOException e) {
            e.printStackTrace();
            errorCode = -41;
            errorMessage = "get bsdiffRecord error" + e.getClass().getName() + " " + PatchLog.describe(e);
            reportFailure(errorCode);
            return false;
        }

        // The executor is sized for one task per diff entry; assembleOldData submits or skips
        // exactly that many.
        patchInfo.executor = new InflateExecutor(patchInfo.header.diffEntryCount);

        costAnalysis.beginStep(2, 10001);
        PatchLog.debug("cost analysis", "inflate begin,time = " + costAnalysis.getStepRecord(2, 10001).getStartTime());

        if (!assembleOldData()) {
            return false;
        }

        try {
            patchInfo.newEntries = patchInfo.reader.readNewEntries();
        } catch (IOException e) {
            e.printStackTrace();
            errorCode = -53;
            errorMessage = "get compressRecord error" + e.getClass().getName() + " " + PatchLog.describe(e);
            reportFailure(errorCode);
            return false;
        }

        try {
            if (patchInfo.executor != null) {
                // waitMode "0" bounds the wait to 300 seconds and fails with -58 on a timeout; any
                // other mode waits without limit.
                if (taskInfo.waitMode.equals("0")) {
                    if (!patchInfo.executor.joinWithTimeout(300L, TimeUnit.SECONDS)) {
                        reportFailure(-58);
                        return false;
                    }
                } else {
                    patchInfo.executor.join();
                }
                // A stop during the wait returns true and leaves cleanup and saving to runPatch's
                // finally block.
                if (isPausedOrCancelled()) {
                    return true;
                }
                // A non-zero errorCode after the join keeps its stored value instead of being
                // replaced.
                if (errorCode != 0) {
                    reportFailureState();
                    return false;
                }
                patchInfo.diffEntries.clear();
                patchInfo.ioPool.finishAssemble();
            }
        } catch (InterruptedException e4) {
            e4.printStackTrace();
            errorMessage = "wait for inflateTaskExecutor error" + e4.getClass().getName() + " " + PatchLog.describe(e4);
            reportFailure(-54);
            return false;
        }
        costAnalysis.endStep(2, 10001);
        PatchLog.debug("cost analysis", "inflate done,cost = " + costAnalysis.getStepRecord(2, 10001).getCost());

        int diffFileLen;
        try {
            // The int read here is the length of the bsdiff data in the patch stream. It is used
            // to skip that data when bspatch already ran; a negative value fails with -1.
            diffFileLen = patchInfo.reader.readInt();
            if (diffFileLen < 0) {
                errorMessage = "diffFileLen < 0";
                reportFailure(-1);
                return false;
            }

            taskInfo.diffFileLength = diffFileLen;
        } catch (IOException e5) {
            e5.printStackTrace();
            errorMessage = "read diffFileLen error";
            reportFailure(-1);
            return false;
        }

        costAnalysis.beginStep(2, 10003);
        // progressInfo.step selects how much to redo. Below 2, bspatch runs from the old-entry
        // file into the new-entry file, reading the diff from the gzip stream. Step 2 skips the
        // diff and reports the last diff entry as patched through bsdiffCallback, and step 3 only
        // skips the diff.
        if (progressInfo.step < 2) {
            patchInfo.executor.setTaskCount(patchInfo.header.diffEntryCount);

            boolean stopped;
            try {
                patchInfo.bsPatchTask = new BsPatchTask();
                patchInfo.bsPatchTask.patch(filePaths.getOldEntryPath(), filePaths.getNewEntryPath(), patchInfo.gzipInputStream, computeCumulativeOffsets(patchInfo.newEntries), bsdiffCallback, progressInfo);
                // bspatch can return normally after pause() cancels it, so a stop is checked right
                // after the call and returns true.
                stopped = isPausedOrCancelled();
            } catch (Exception e6) {
                if (!isPausedOrCancelled()) {
                    e6.printStackTrace();
                    errorMessage = "BspatchError:" + e6.getClass().getName() + " " + PatchLog.describe(e6);
                    reportFailure(-47);
                } else {
                    PatchLog.debug(logTag, "bspatch exit because of pause");
                }
                return false;
            }
            if (stopped) {
                return true;
            }
        } else if (progressInfo.step == 2) {
            try {
                patchInfo.executor.setTaskCount(patchInfo.header.diffEntryCount);
                patchInfo.gzipInputStream.skip((long) diffFileLen);
                bsdiffCallback.onEntryPatched(patchInfo.header.diffEntryCount - 1);
                PatchLog.debug(logTag, "bspatch has been done,skip it");
            } catch (IOException e7) {
                errorMessage = "skip bspatch error";
                reportFailure(-1);
                e7.printStackTrace();
                return false;
            }
        } else if (progressInfo.step == 3) {
            try {
                PatchLog.debug(logTag, "bspatch has been done,skip it");
                patchInfo.gzipInputStream.skip((long) diffFileLen);
                PatchLog.debug(logTag, "deflate has been done,skip it");
            } catch (IOException e8) {
                errorMessage = "skip deflate error";
                reportFailure(-1);
                e8.printStackTrace();
                return false;
            }
        }

        // A non-zero errorCode at this point keeps its value and ends the run with status 8.
        if (errorCode != 0) {
            reportFailureState();
            return false;
        }
        try {
            // The old APK is opened as a RafStream for dataType 2 copies; as in initPatchInfo, an
            // open failure on "base.apk" is -40 and other failures are -45.
            patchInfo.oldApkStream = new RafStream(patchParams.oldApkPath);
        } catch (IOException e9) {
            e9.printStackTrace();
            errorMessage = "new oldApk RafStream failed " + e9.getClass().getName() + " " + PatchLog.describe(e9);
            if (e9.getMessage() == null || !e9.getMessage().contains("base.apk") || !e9.getMessage().contains("open failed")) {
                errorCode = -45;
            } else {
                errorCode = -40;
            }
            reportFailure(errorCode);
            return false;
        }

        costAnalysis.beginStep(2, 10005);
        // Writes the entries in patch order: dataType 0 writes only the header, 1 copies bytes
        // from the patch, 2 copies bytes from the old APK and 3 writes a header plus reserved
        // space; anything else is -31. A stop returns false without a code.
        for (int progress = 0; progress < patchInfo.header.entryCount; progress++) {
            if (isPausedOrCancelled()) {
                return false;
            }
            try {
                patchInfo.entryInfo = patchInfo.reader.readEntryInfo();
            } catch (Exception e10) {
                errorMessage = "getNextEntry64() failed " + e10.getClass().getName() + " " + PatchLog.describe(e10);
                reportFailure(-15);
                e10.printStackTrace();
                return false;
            }
            String entryFileName;
            try {
                entryFileName = new String(patchInfo.entryInfo.localHeader.fileName, "UTF-8");
            } catch (UnsupportedEncodingException e11) {
                e11.printStackTrace();
                errorMessage = "UnsupportedEncodingException when get entryFileName";
                reportFailure(-1);
                return false;
            }

            if (patchInfo.entryInfo.dataType == HEADER_TYPE_DIR) {
                if (!mergeDirEntry(entryFileName)) {
                    return false;
                }
            } else if (patchInfo.entryInfo.dataType == HEADER_TYPE_ENTRY) {
                if (!mergeEntryFromPatchBytes(entryFileName)) {
                    return false;
                }
            } else if (patchInfo.entryInfo.dataType == HEADER_TYPE_ENTRY_FROM_OLDAPK) {
                if (!mergeEntryFromOldApkV64(entryFileName)) {
                    return false;
                }
            } else if (patchInfo.entryInfo.dataType == HEADER_TYPE_ENTRY_FROM_OLDAPK_V2) {
                if (!mergeEntryFromPatch(entryFileName)) {
                    return false;
                }
            } else {
                errorMessage = "Unsupport fileDataType: " + patchInfo.entryInfo.dataType + ",entryFileName=" + entryFileName;
                reportFailure(-31);
                return false;
            }
        }

        // The trailing bytes after the last entry are copied before the second executor wait.
        if (!mergeCdfhAndEocd64()) {
            return false;
        }

        costAnalysis.endStep(2, 10005);
        PatchLog.debug(logTag, "finish to write new apk except deflated file , cost:" + costAnalysis.getStepRecord(2, 10005).getCost());

        try {
            if (patchInfo.executor != null) {
                if (taskInfo.waitMode.equals("0")) {
                    // The second wait allows 500 seconds in waitMode "0", and a timeout is again
                    // -58.
                    if (!patchInfo.executor.joinWithTimeout(500L, TimeUnit.SECONDS)) {
                        reportFailure(-58);
                        return false;
                    }
                } else {
                    patchInfo.executor.join();
                }
            }

            if (isPausedOrCancelled()) {
                return false;
            }
            if (errorCode != 0) {
                reportFailureState();
                return false;
            }

            // finishDeflate and the rename happen only after the executor tasks have returned with
            // no stop pending and no error code stored.
            patchInfo.ioPool.finishDeflate();
        } catch (InterruptedException e13) {
            errorMessage = "deflateTaskExecutor.join() error:" + e13.getClass().getName() + " " + PatchLog.describe(e13);
            reportFailure(-1);
            e13.printStackTrace();
            return false;
        }
        if (finishMerge()) {
            markSucceeded();
            PatchLog.info(logTag, "patch succeed");
            // Temp files are deleted right after success; runPatch's finally block then clears the
            // saved progress because the status is 7.
            deleteTempFiles();
            return true;
        }

        return false;
    }

    /**
     * Algorithm 64 counterpart of mergeDirEntryFromPatch: it records -27 itself and stays quiet
     * when the failure happens during a stop.
     */
    private boolean mergeDirEntry(String fileName) {
        try {
            patchInfo.outputStream.writeLocalHeader(patchInfo.entryInfo.localHeader);
            if ((patchInfo.entryInfo.localHeader.flags & 8) == 8) {
                patchInfo.outputStream.writeDataDescriptor(patchInfo.entryInfo.dataDescriptor);
            }

            return true;
        } catch (Exception e) {
            if (isPausedOrCancelled()) {
                return false;
            }
            errorMessage = "mergeDirEntry failed, fileName = " + fileName + " ," + PatchLog.describe(e);
            reportFailure(-27);
            e.printStackTrace();
            return false;
        }
    }
}
