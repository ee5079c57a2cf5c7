/*
 * Plain holder for a video ad's type flag and two integer ids.
 */
package com.dn.sdk.bean;

public class AdVideoBean {
    public int type = 0;
    public int videoId;
    public int ImgId;
}
