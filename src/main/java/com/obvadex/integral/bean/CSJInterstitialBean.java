/*
 * Holds one interstitial ad's creative; its app details reuse CSJBean.App, while icon is a bare
 * string rather than an Icon object.
 */
package com.obvadex.integral.bean;

/**
 * 穿山甲插屏广告数据
 */
public class CSJInterstitialBean {
    public Creative creative;

    public static class Creative {
        public String title;
        public String description;
        public String icon;
        public CSJBean.App app;
    }
}
