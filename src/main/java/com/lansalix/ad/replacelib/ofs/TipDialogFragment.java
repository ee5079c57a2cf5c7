/*
 * Uses the offlineText of the channel under datas, or a fixed fallback when the bean or its text
 * is missing; a bean that is given must carry data.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.ChannelResValidBean;

/**
 * Tells a user on the detail screen that the channel is offline ("datas").
 */
public class TipDialogFragment extends MessageDialogFragment {
    @Override
    public String message() {
        ChannelResValidBean channel = (ChannelResValidBean) requireArguments().getSerializable("datas");
        return channel != null && channel.data.offlineText != null ? channel.data.offlineText : "活动已下线，请稍后再来";
    }
}
