/*
 * Holds one video task entry. CouponActLayoutBindingImpl binds its logo, status, titleHint and
 * getTitleStr onto one row of views.
 */
package com.obvadex.coupon.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

public class DataVideo extends BaseCustomViewModel {
    public String logo;
    public int already;
    public int need;
    public int status;
    public int second;
    public String title;
    public int type;
    public String titleHint;

    /**
     * Adds the progress to the title. For example, title "Watch", already 2 and need 5 give
     * "Watch(2/5)", and a null title prints as null.
     */
    public String getTitleStr() {
        return String.format("%s(%s/%s)", title, already, need);
    }

    @Override
    public String toString() {
        return "{" +
                "\"logo\":\"" + logo + "\"" +
                ", \"already\":" + already +
                ", \"need\":" + need +
                ", \"status\":" + status +
                ", \"second\":" + second +
                ", \"title\":\"" + title + "\"" +
                ", \"type\":" + type +
                ", \"titleHint\":\"" + titleHint + "\"" +
                '}';
    }
}
