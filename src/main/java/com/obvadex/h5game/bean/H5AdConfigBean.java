/*
 * Holds the ad slots a web page may use, split into video and interstitial lists. Each slot is an
 * AdID carrying an id, a display name and a numeric SDK type that defaults to 1.
 */
package com.obvadex.h5game.bean;

import com.dn.sdk.lib.SDKType;
import com.obvadex.common.contract.BaseCustomViewModel;

import java.util.List;

/**
 * @description: h5 广告控制类.
 */
public class H5AdConfigBean extends BaseCustomViewModel {
    public List<AdID> video;
    public List<AdID> interstitial;//插屏广告

    public static class AdID extends BaseCustomViewModel {
        public String id;
        public String name;
        public int sdkType = 1;

        public AdID(String id, int sdkType) {
            this.id = id;
            this.sdkType = sdkType;
        }

        /**
         * Leaves id and name null, which toString prints as null.
         */
        public AdID(int sdkType) {
            this.sdkType = sdkType;

        }

        public SDKType getSdkType() {
            return SDKType.DO_NEWS;
        }

        @Override
        public String toString() {
            return "AdID{" +
                    "id='" + id + '\'' +
                    ", sdkType=" + sdkType +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
