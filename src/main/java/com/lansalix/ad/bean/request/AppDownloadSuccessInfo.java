/*
 * Holds a report about an advertised app. The two constructors differ only in which ids they fill.
 */
package com.lansalix.ad.bean.request;

/**
 * Reports an advertised app downloaded (only its ad id) or installed (all its ids).
 */
public class AppDownloadSuccessInfo {
    public int pageId;
    public int adId;
    public int logId;
    public int titleId;
    public int sloganId;

    /**
     * pageId, logId, titleId and sloganId keep Java's default 0 here; only adId is set.
     */
    public AppDownloadSuccessInfo(int adId) {
        this.adId = adId;
    }

    public AppDownloadSuccessInfo(int pageId, int adId, int logId, int titleId, int sloganId) {
        this.pageId = pageId;
        this.adId = adId;
        this.logId = logId;
        this.titleId = titleId;
        this.sloganId = sloganId;
    }
}
