/*
 * A BaseResponse whose Data holds only the greeting's audio string and a count of today's
 * successful users.
 */
package com.lansalix.ad.bean.response;

/**
 * The home page's greeting audio and how many users got a red packet today.
 */
public class HomeOtherBean extends BaseResponse<HomeOtherBean.Data> {
    public static class Data {
        public String audio;
        public int saySuccessNum;
    }
}
