/*
 * Flat ad record with title text, description and logo, plus an Ext holding app details.
 */
package com.obvadex.integral.bean;

/**
 * 广点通广告数据
 */
public class GDTBean {
    public String txt;
    public String desc;
    public String corporateLogo;
    public Ext ext;

    public static class Ext {
        public String applogo;
        /**
         * Ext has two package-name fields, packagename and pkg_name, which are set independently
         * of each other.
         */
        public String packagename;
        public String pkg_name;
        public String pkgurl;
        public String appname;
    }
}
