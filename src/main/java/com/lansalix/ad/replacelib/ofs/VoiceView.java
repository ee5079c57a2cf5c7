/*
 * Callbacks the ad detail screen implements for its presenter: the match judgement, the channel
 * check and the loaded ad.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.ChannelResValidBean;
import com.lansalix.ad.bean.response.MatchContentResultBean;
import com.lansalix.ad.bean.response.VoiceAdDetail;

/**
 * The ad's detail screen: the ad, the channel's state and the judgement of a read slogan
 * (success 0: refused with code).
 */
public interface VoiceView extends MvpView {
    void onMatchResult(MatchContentResultBean result, int success, int code);

    void onChannelValid(ChannelResValidBean result);

    /** apiType 0: an ad from the list; 1: a new user's first ad. */
    void onAdDetailLoaded(VoiceAdDetail data, int apiType);
}
