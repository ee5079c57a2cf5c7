/*
 * Binds T to itself, so data is another RewardHistoryBean. The history array is the list of that
 * inner bean, read as data.list.
 */
package com.lansalix.ad.bean.response;

/**
 * The user's rewards for slogans read.
 */
public class RewardHistoryBean extends BaseResponse<RewardHistoryBean> {
    public DataBean[] list;

    public static class DataBean {
        public String sponsorName;
        public String rewardText;
        public String time;
    }
}
