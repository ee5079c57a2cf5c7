/*
 * Nested holder for one feed ad, where adInfo.metaData carries the title, description, icon URL,
 * deep link and app details.
 */
package com.obvadex.integral.bean;

/**
 * 穿山甲信息流广告数据
 */
public class CSJBean {
    public AdInfo adInfo;

    public static class AdInfo {
        public MetaData metaData;
    }

    public static class MetaData {
        public String title;
        public String description;
        public Icon icon;
        public DeepLink deep_link;
        public App app;
    }

    public static class Icon {
        public String url;
    }

    public static class DeepLink {
        public String deeplink_url;
    }

    /**
     * CSJInterstitialBean.Creative reuses App, so a change to App changes both holders.
     */
    public static class App {
        public String package_name;
        public String app_name;
        public String download_url;
    }
}
