/*
 * Passes a reward list page to the presenter's screen, cast to NewUserRewardView.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.NewUserRewardAdListBean;

/**
 * Hands a page of the new user's reward ads to the list (refresh: it replaces the list).
 */
public class NewUserRewardCallback implements RequestCallback<NewUserRewardAdListBean> {
    public final NewUserRewardPresenter presenter;
    public final boolean refresh;

    public NewUserRewardCallback(NewUserRewardPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(NewUserRewardAdListBean bean) {
        ((NewUserRewardView) presenter.view).onRewardListLoaded(bean, refresh);
    }

    @Override
    public void onFailure(int code, String msg) {
        ((NewUserRewardView) presenter.view).onRewardListLoaded(null, refresh);
        SpUtils.showToast(msg);
    }
}
