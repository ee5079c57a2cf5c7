/*
 * A page of the home's red-packet list. Page pairs the grand total with only this page's DataBean
 * items. HomeAdapter shows each item by sponsorName and sponsorLogo. DataBean is Serializable, and
 * its ids are strings, unlike the int ids of the request beans built from a read.
 */
package com.lansalix.ad.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the red-packet ads and how many there are in all.
 */
public class HomeRedPackageBean extends BaseResponse<HomeRedPackageBean.Page> {
    public static class Page {
        public int total;
        public List<DataBean> list;
    }

    /**
     * One ad; its ids come as numeric strings. fromPage: 1 home, 2 detail.
     */
    public static class DataBean implements Serializable {
        public int logId;
        public String titleId;
        public String sloganId;
        public String pageId;
        public String adId;
        public int fromPage;
        public String sponsorName;
        public String sponsorLogo;
    }
}
