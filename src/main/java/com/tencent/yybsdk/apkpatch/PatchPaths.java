/*
 * Derives the per-task working file names by appending fixed suffixes to one base name: for base
 * "p" they are "p.merging", "p.oldEntry", "p.newEntry" and "p.diffEntry". The ticket is stored
 * alongside but plays no part in the names.
 */
package com.tencent.yybsdk.apkpatch;

/**
 * 由基础路径派生出合并过程中用到的各个文件路径
 */
public class PatchPaths {
    public final String newEntryPath;
    public final String diffEntryPath;
    public final String oldEntryPath;

    public String ticket;
    public String mergingPath;
    public String baseName;

    public PatchPaths(String ticket, String baseName) {
        this.ticket = ticket;
        this.baseName = baseName;
        mergingPath = baseName + ".merging";
        oldEntryPath = baseName + ".oldEntry";
        newEntryPath = baseName + ".newEntry";
        diffEntryPath = baseName + ".diffEntry";
    }

    public String getTicket() {
        return ticket;
    }

    public String getMergingPath() {
        return mergingPath;
    }

    public String getOldEntryPath() {
        return oldEntryPath;
    }

    public String getNewEntryPath() {
        return newEntryPath;
    }

}
