/*
 * Holds four ints for a new user's ad list request. t1 and t2 count seconds, since a time in
 * milliseconds would overflow an int.
 */
package com.lansalix.ad.bean.request;

/**
 * Asks for a new user's reward ads: when the user first read (t1) and first succeeded (t2), in
 * seconds, the list type and page.
 */
public class NewUserAdListInfo {
    public int t1;
    public int t2;
    public int type;
    public int page;

    public NewUserAdListInfo(int t1, int t2, int type, int page) {
        this.t1 = t1;
        this.t2 = t2;
        this.type = type;
        this.page = page;
    }
}
