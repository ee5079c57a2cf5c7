/*
 * The reward list screen's one callback.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.NewUserRewardAdListBean;

/**
 * The new user's reward list.
 */
public interface NewUserRewardView extends MvpView {
    /**
     * data is null after a failed request.
     */
    void onRewardListLoaded(NewUserRewardAdListBean data, boolean refresh);
}
