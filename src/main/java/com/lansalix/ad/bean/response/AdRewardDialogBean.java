/*
 * Wraps the reward screen's offer in BaseResponse's code, msg and data fields. DialogCallback
 * shows rewardText and buttonMsg. The ids, package, URLs and downloadMethod describe the app its
 * button downloads.
 */
package com.lansalix.ad.bean.response;

/**
 * The reward screen's offer: the advertised app to download and its button text.
 */
public class AdRewardDialogBean extends BaseResponse<AdRewardDialogBean.Data> {
    public static class Data {
        public String rewardText;
        public String advertName;
        public String buttonMsg;
        public String packageName;
        public String downloadUrl;
        public String iconUrl;
        public int downloadMethod;
        public int logId;
        public int titleId;
        public int sloganId;
        public int pageId;
        public int adId;
    }
}
