/*
 * Holds a request for one ad's detail. The log id and fromPage are ints while the four ad ids are
 * strings, like those HomeRedPackageBean.DataBean carries. The empty constructor leaves the ids
 * null and both ints 0.
 */
package com.lansalix.ad.bean.request;

/**
 * Asks for one ad's detail; with no ids, a new user's first ad.
 */
public class AdDetailInfo {
    public int logId;
    public String titleId;
    public String sloganId;
    public String pageId;
    public String adId;
    public int fromPage;

    public AdDetailInfo() {
    }

    public AdDetailInfo(int logId, String titleId, String sloganId, String pageId, String adId, int fromPage) {
        this.logId = logId;
        this.titleId = titleId;
        this.sloganId = sloganId;
        this.pageId = pageId;
        this.adId = adId;
        this.fromPage = fromPage;
    }
}
