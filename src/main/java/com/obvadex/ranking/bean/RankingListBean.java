/*
 * Pairs the user's own entry with the board's entries. The getters return the fields as stored,
 * without copying.
 */
package com.obvadex.ranking.bean;

import java.util.List;

/**
 * 某一期的排行榜：我的名次和榜单
 */
public class RankingListBean {
    public RankingBean profile;
    public List<RankingBean> list;

    public RankingBean getProfile() {
        return profile;
    }

    public List<RankingBean> getList() {
        return list;
    }
}
