/*
 * The history screen's one callback from its presenter.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.RewardHistoryBean;

/**
 * The reward history screen.
 */
public interface RewardHistoryView extends MvpView {
    /**
     * bean is null after a failed request.
     */
    void showRewardHistory(RewardHistoryBean bean, boolean pullToRefresh);
}
