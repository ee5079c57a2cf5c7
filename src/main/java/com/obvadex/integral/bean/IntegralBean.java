package com.obvadex.integral.bean;

/**
 * 积分任务
 */
public class IntegralBean {

    /**
     * 一条积分任务的应用：type 1为穿山甲，2为广点通
     */
    public static class DataBean {
        public int type;
        public String text;
        public String desc;
        public String pkg;
        public String name;
        public String appIcon;
        public String downloadUrl;
        public String deepLink;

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
