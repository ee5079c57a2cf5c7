/*
 * Holds the inputs of one patch-merge request: the ticket, old APK path, patch parameters, output
 * path, algorithm version and configuration. PatchManager uses the patch path from the PatchParams
 * as the key in runningTasks and waitingTasks, so two tasks with the same patch path cannot both
 * be running.
 */
package com.tencent.yybsdk.apkpatch;

import com.tencent.yybsdk.apkpatch.config.PatchConfig;
import com.tencent.yybsdk.apkpatch.params.PatchParams;

/**
 * Java bean，记录着一个补丁合并任务所需的信息。此类不做与合并有关的实现。只是一个Java Bean
 */
public class PatchTask {
    //唯一标记位
    public String ticket;
    //老apk文件
    public final String oldApkPath;
    //补丁文件信息
    public final PatchParams patchFile;
    //新apk合并路径
    public final String newApkPath;
    //补丁算法版本
    public final short patchAlgorithm;
    //补丁配置信息
    public PatchConfig patchConfig;

    public PatchTask(String ticket,
                     String oldApkPath,
                     PatchParams patchFile,
                     String newApkPath,
                     short patchAlgorithm,
                     PatchConfig patchConfig) {
        this.ticket = ticket;
        this.oldApkPath = oldApkPath;
        this.patchFile = patchFile;
        this.newApkPath = newApkPath;
        this.patchConfig = patchConfig;
        this.patchAlgorithm = patchAlgorithm;
    }

    /**
     * Delegates to PatchParams, so patchFile must be non-null both here and in toString.
     */
    public String getPatchPath() {
        return patchFile.getPatchPath();
    }

    @Override
    public String toString() {
        return "ApkPatchTask{" + ", ticket=" + ticket
                + ", oldApkPath=" + oldApkPath
                + ", patchPath=" + patchFile.getPatchPath()
                + ", newApkPath=" + newApkPath
                + ", patchAlgorithm=" + patchAlgorithm + "}";
    }
}
