/*
 * Holds the ids and fromPage of one slogan read for the reward screen's request: the same six ints
 * BaseAdInfo carries, without its delaySeconds, all set by the constructor.
 */
package com.lansalix.ad.bean.request;

/**
 * Asks for the reward screen of a slogan read.
 */
public class AdRewardDialogInfo {
    public int logId;
    public int titleId;
    public int sloganId;
    public int pageId;
    public int adId;
    public int fromPage;

    public AdRewardDialogInfo(int logId, int titleId, int sloganId, int pageId, int adId, int fromPage) {
        this.logId = logId;
        this.titleId = titleId;
        this.sloganId = sloganId;
        this.pageId = pageId;
        this.adId = adId;
        this.fromPage = fromPage;
    }
}
