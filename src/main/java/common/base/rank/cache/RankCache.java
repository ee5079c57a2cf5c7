/*
 * Stores the claim record for yesterday's ranking award in PreferenceStore as two entries: when it
 * was written and the status.
 */
package common.base.rank.cache;

import app.common.PreferenceStore;

/**
 * 昨日排行奖励的领取记录（领取时间与状态），领取后当天不再弹出
 */
public class RankCache {

    public static final String KEY_TIME = "rank_yesterday_award_time";
    public static final String KEY_STATUS = "rank_yesterday_award_status";

    /**
     * One shared instance through the nested holder.
     */
    public static class Holder {
        public static final RankCache INSTANCE = new RankCache();
    }

    /**
     * Resets to time 0 and false, so no stored claim remains.
     */
    public void clearRankInfo() {
        PreferenceStore.put(KEY_TIME, 0L);
        PreferenceStore.put(KEY_STATUS, false);
    }

    public void setAwardStatus(boolean status) {
        // Stamps the current clock, so the record tells which day the status was set.
        PreferenceStore.put(KEY_TIME, System.currentTimeMillis());
        PreferenceStore.put(KEY_STATUS, status);
    }
}
