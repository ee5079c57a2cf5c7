/* Stand-in for the DN ad SDK (an ad network's SDK, not available here): an ad request. */
package com.dn.sdk.bean;

import android.view.ViewGroup;

public class RequestInfo {
    public final String adId;
    public final float width;
    public final float height;
    public final ViewGroup container;

    public RequestInfo(String adId) {
        this(adId, 0f, 0f, null);
    }

    public RequestInfo(String adId, float width, float height, ViewGroup container) {
        this.adId = adId;
        this.width = width;
        this.height = height;
        this.container = container;
    }
}
