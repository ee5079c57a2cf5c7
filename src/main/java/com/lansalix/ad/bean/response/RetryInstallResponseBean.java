/*
 * Data is Serializable and carries the ids of the read behind the APK, with its package and
 * sponsor names. Check adId before acting on showType, since 0 means nothing waits.
 */
package com.lansalix.ad.bean.response;

import java.io.Serializable;

/**
 * An APK downloaded earlier and not installed yet (adId 0: none). showType 1 asks, 2 installs.
 */
public class RetryInstallResponseBean extends BaseResponse<RetryInstallResponseBean.Data> {
    public static class Data implements Serializable {
        public int adId;
        public String packageName;
        public String sponsorName;
        public int showType;
        public int logId;
        public int titleId;
        public int sloganId;
        public int pageId;
    }
}
