/*
 * Holds the list of trial apps offered as point tasks. Each DataBean carries the source type,
 * texts, package, icon, download URL and deep link, plus a status that is set after construction.
 */
package com.obvadex.integral.bean;

import java.util.List;

/**
 * 积分任务
 */
public class IntegralBean {

    public List<DataBean> appList;

    /**
     * 一条积分任务的应用：type 1为穿山甲，2为广点通
     */
    public static class DataBean {
        public int type;
        /**
         * Trial state reported to the server: 3 downloaded, 4 installed, 5 opened.
         */
        public int status;
        public String text;
        public String desc;
        public String pkg;
        public String name;
        public String appIcon;
        public String downloadUrl;
        public String deepLink;

        /**
         * Takes eight positional values, seven of them strings, so a swapped pair still compiles.
         * status is not taken here and stays 0 until it is assigned.
         */
        public DataBean(int type, String text, String desc, String pkg, String name, String appIcon,
                        String downloadUrl, String deepLink) {
            this.type = type;
            this.text = text;
            this.desc = desc;
            this.pkg = pkg;
            this.name = name;
            this.appIcon = appIcon;
            this.downloadUrl = downloadUrl;
            this.deepLink = deepLink;
        }
    }
}
