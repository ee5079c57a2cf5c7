/*
 * Page holds only the list, with no total as HomeRedPackageBean has, so the count is known only
 * from the list. Each DataBean names an app by string ids, package, sponsor, title and download
 * URL. Unlike DownloadInfo, even its logId is a string.
 */
package com.lansalix.ad.bean.response;

import java.util.List;

/**
 * A new user's reward ads: apps to download for more reward.
 */
public class NewUserRewardAdListBean extends BaseResponse<NewUserRewardAdListBean.Page> {
    public static class Page {
        public List<DataBean> list;
    }

    public static class DataBean {
        public String logId;
        public String titleId;
        public String sloganId;
        public String pageId;
        public String adId;
        public String packageName;
        public String sponsorLogo;
        public String sponsorName;
        public String title;
        public String downloadUrl;
    }
}
