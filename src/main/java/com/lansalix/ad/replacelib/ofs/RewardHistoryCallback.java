/*
 * Passes a page of reward history to the presenter's screen, cast to RewardHistoryView.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.RewardHistoryBean;

/**
 * Hands a page of rewards to the history screen (pullToRefresh: it replaces the list).
 */
public class RewardHistoryCallback implements RequestCallback<RewardHistoryBean> {
    public final RewardHistoryPresenter presenter;
    public final boolean pullToRefresh;

    public RewardHistoryCallback(RewardHistoryPresenter presenter, boolean pullToRefresh) {
        this.presenter = presenter;
        this.pullToRefresh = pullToRefresh;
    }

    @Override
    public void onSuccess(RewardHistoryBean bean) {
        ((RewardHistoryView) presenter.view).showRewardHistory(bean, pullToRefresh);
    }

    @Override
    public void onFailure(int code, String msg) {
        ((RewardHistoryView) presenter.view).showRewardHistory(null, pullToRefresh);
        SpUtils.showToast(msg);
    }
}
