/*
 * Not a BaseResponse: a plain Serializable holder of the ad's name, package, download and icon
 * URLs, and two int ids.
 */
package com.lansalix.ad.bean.response;

import java.io.Serializable;

/**
 * The ad a landing page is about, handed to the page as JSON.
 */
public class SingleAdDetailBean implements Serializable {
    public String adName;
    public String packageName;
    public String downloadUrl;
    public String iconUrl;
    public int logId;
    public int adId;
}
