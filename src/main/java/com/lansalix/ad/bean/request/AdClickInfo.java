/*
 * Holds one ad action: the ad's ids, the read's log id and an action code, all six plain public
 * ints set once by the constructor.
 */
package com.lansalix.ad.bean.request;

/**
 * An action on an ad (2: the user left its detail page).
 */
public class AdClickInfo {
    public int logId;
    public int titleId;
    public int sloganId;
    public int pageId;
    public int adId;
    public int action;

    public AdClickInfo(int logId, int titleId, int sloganId, int pageId, int adId, int action) {
        this.logId = logId;
        this.titleId = titleId;
        this.sloganId = sloganId;
        this.pageId = pageId;
        this.adId = adId;
        this.action = action;
    }
}
