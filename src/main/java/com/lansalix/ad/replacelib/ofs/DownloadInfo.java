/*
 * Gathers what DownloadManager needs. advertName names the file, downloadUrl is the address
 * fetched, and logId reaches ApkInstaller. The ids are ints, so string ids must be parsed before
 * this is filled.
 */
package com.lansalix.ad.replacelib.ofs;

/**
 * An advertised app to download: its ids, name, package and URL; sourceType 2 detail, 3 reward
 * screen, 4 a new user's detail.
 */
public class DownloadInfo {
    public int logId;
    public int titleId;
    public int sloganId;
    public int pageId;
    public int adId;
    public String advertName;
    public String packageName;
    public int downloadMethod;
    public String downloadUrl;
    public String iconUrl;
    public int sourceType;
    public int subType;
}
