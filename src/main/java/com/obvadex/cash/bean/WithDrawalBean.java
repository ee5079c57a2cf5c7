/*
 * Holds one withdrawal option: an id, an amount, a tag whose emptiness decides the adapter's
 * badge, and a selected flag that picks the row background.
 */
package com.obvadex.cash.bean;

import java.io.Serializable;

/**
 * 提现实体
 **/
public class WithDrawalBean implements Serializable {
    public int id;
    /**
     * Shown by the adapter followed by 元.
     */
    public double money;
    public String tag;
    public boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


}
