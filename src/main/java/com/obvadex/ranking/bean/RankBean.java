/*
 * Holds one reward record in public fields. The @Bindable getters let layout expressions, such as
 * the red dialog's rankBean, read issue, money and nth.
 */
package com.obvadex.ranking.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * 上一期排行榜的奖励：期号、奖励金额、名次和说明
 */
public class RankBean extends BaseCustomViewModel {
    public String issue;
    public double money;
    public int nth;
    public String hintStr;

    @Bindable
    public String getIssue() {
        return issue;
    }

    @Bindable
    public double getMoney() {
        return money;
    }

    @Bindable
    public int getNth() {
        return nth;
    }

    public String getHintStr() {
        return hintStr;
    }
}
