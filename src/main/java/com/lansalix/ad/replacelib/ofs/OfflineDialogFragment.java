/*
 * Picks the dialog text: a desc argument wins, then the channel's offlineText, then a fixed
 * fallback.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.ChannelResValidBean;

/**
 * The channel is offline ("datas"), or the server's own words ("desc").
 */
public class OfflineDialogFragment extends MessageDialogFragment {
    @Override
    public String message() {
        String desc = requireArguments().getString("desc");
        if (desc != null) {
            return desc;
        }
        ChannelResValidBean channel = (ChannelResValidBean) requireArguments().getSerializable("datas");
        // A channel bean given under datas must carry data, since data is read without a null
        // check.
        return channel != null && channel.data.offlineText != null ? channel.data.offlineText : "活动已下线";
    }
}
