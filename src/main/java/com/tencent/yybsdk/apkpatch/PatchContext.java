/*
 * Holds the state one patch run shares across its stages: the input stream and reader, the parsed
 * header, flags and entry data, the bspatch task, the inflate executor and the IO pool. Handlers
 * such as DeflateProgressHandler and PatchEventHandler read and update these fields through the
 * owning ApkPatchTask.
 */
package com.tencent.yybsdk.apkpatch;

import com.tencent.yybsdk.apkpatch.bsdiff.BsPatchTask;
import com.tencent.yybsdk.apkpatch.inflate.IOPool;
import com.tencent.yybsdk.apkpatch.inflate.InflateExecutor;
import com.tencent.yybsdk.apkpatch.io.RafStream;
import com.tencent.yybsdk.apkpatch.zip.OldApkDecoder;

import java.io.InputStream;
import java.util.List;

//补丁合成上下文消息
public class PatchContext {
    // 补丁合成器
    public BsPatchTask bsPatchTask;
    public RafStream patchDb = null;
    //补丁文件输入流
    public InputStream input;
    //补丁的文件头信息
    public PatchFileHeader patchHeader;
    //文件头标志
    public PatchFileFlags fileFlags;
    //条目头信息
    public PatchEntryHeader entryHeader;
    //条目信息
    public PatchEntryInfo entryInfo;
    //补丁文件读取器
    public PatchFileReader patchReader;
    public IOPool patchConfig;
    public OldApkDecoder header;
    //监听器
    public ProgressListener progressListener;

    public List diffEntries;

    /**
     * DeflateProgressHandler casts each element to PatchNewEntry and looks it up by new-file
     * position.
     */
    public List newEntries;

    public boolean finished = false;
    /**
     * Receives inflate tasks and skipTask calls from DeflateProgressHandler, and is shut down by
     * PatchEventHandler.onTaskEnd.
     */
    public InflateExecutor executor;
}
