/*
 * Holds one player's ranking entry in public fields, which layout expressions read through the
 * @Bindable getters. getRankingBg turns the place stored in id into a medal drawable.
 */
package com.obvadex.ranking.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;
import com.obvadex.ranking.R;

/**
 * 排行榜上的一位玩家：id即名次
 */
public class RankingBean extends BaseCustomViewModel {
    public int id;
    public String nickname;
    public String avatar;
    public int qaNum;
    public double money;
    public String rank;

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * The setters only assign their field and send no change notice, so bound views show the new
     * value only when the bean is bound again.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    @Bindable
    public int getQaNum() {
        return qaNum;
    }

    public void setQaNum(int qaNum) {
        this.qaNum = qaNum;
    }

    @Bindable
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    @Bindable
    public String getRank() {
        return rank;
    }

    /**
     * The medal of the first three places; the others draw none.
     */
    public int getRankingBg() {
        // For example, id 2 gives ranking_medal_second, while id 4 or 0 gives 0, which names no
        // drawable.
        switch (id) {
            case 1:
                return R.drawable.ranking_medal_first;
            case 2:
                return R.drawable.ranking_medal_second;
            case 3:
                return R.drawable.ranking_medal_third;
            default:
                return 0;
        }
    }
}
