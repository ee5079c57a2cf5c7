/*
 * Pairs a page number with a user id for a paged list request. Both are set once by the
 * constructor.
 */
package com.lansalix.ad.bean.request;

/**
 * Asks for a page of a list (red packets, rewards) of a user.
 */
public class HomePackageInfo {
    public int page;
    public String userId;

    public HomePackageInfo(int page, String userId) {
        this.page = page;
        this.userId = userId;
    }
}
