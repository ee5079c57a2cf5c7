/*
 * ChannelCallback hands the whole bean to the home or detail screen. In Data, callbackType means 1
 * or 2 just as SpeechVoice.mCallBackType does, beside isOnLine and offlineText.
 */
package com.lansalix.ad.bean.response;

import java.io.Serializable;

/**
 * Whether the app's ad channel is online, and who pays the reward (callbackType 2: the app).
 */
public class ChannelResValidBean extends BaseResponse<ChannelResValidBean.Data> {
    public static class Data implements Serializable {
        public boolean isOnLine;
        public int callbackType;
        public String offlineText;
    }
}
