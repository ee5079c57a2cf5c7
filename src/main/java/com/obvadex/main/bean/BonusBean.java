/*
 * Holds a bonus amount and a video flag for data binding. Only setMoney raises a property-change
 * notification, so views bound to playVideo are not refreshed when it changes.
 */
package com.obvadex.main.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

public class BonusBean extends BaseCustomViewModel {
    public int money;
    public boolean playVideo;

    @Bindable
    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
        notifyPropertyChanged(19);
    }

    public boolean isPlayVideo() {
        return playVideo;
    }

    public void setPlayVideo(boolean playVideo) {
        this.playVideo = playVideo;
    }
}
