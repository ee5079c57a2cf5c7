/*
 * Exposes a balance through a bindable getter over a public field that has no setter here.
 */
package com.obvadex.mine.bean;

import androidx.databinding.Bindable;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * 用户余额（元）
 */
public class QueryBean extends BaseCustomViewModel {
    public double money;

    @Bindable
    public double getMoney() {
        return money;
    }
}
