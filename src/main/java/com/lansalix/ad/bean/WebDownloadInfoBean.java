/*
 * Immutable record of one app download shown on a browser page: name, package name, progress and a
 * finished flag, all fixed at construction and readable as public final fields or matching
 * getters.
 */
package com.lansalix.ad.bean;

/**
 * Description:浏览器页面下载信息bean
 */
public final class WebDownloadInfoBean {
    public final String appName;
    public final String appPackageName;
    /**
     * Kept as a String, so no numeric range or format is checked.
     */
    public final String progress;
    public final boolean isFinish;

    public WebDownloadInfoBean(String appName, String appPackageName, String progress, boolean isFinish) {
        this.appName = appName;
        this.appPackageName = appPackageName;
        this.progress = progress;
        this.isFinish = isFinish;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final String getAppPackageName() {
        return this.appPackageName;
    }

    public final String getProgress() {
        return this.progress;
    }

    public final boolean isFinish() {
        return this.isFinish;
    }
}
