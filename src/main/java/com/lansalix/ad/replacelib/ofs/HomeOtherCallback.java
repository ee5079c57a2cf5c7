/*
 * Passes the answer to the home's extra info request to the presenter's screen, cast to HomeView;
 * a failure is only logged, so the screen keeps what it showed before.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.HomeOtherBean;

/**
 * Hands the home's greeting and count to it.
 */
public class HomeOtherCallback implements RequestCallback<HomeOtherBean> {
    public final HomePresenter presenter;

    public HomeOtherCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeOtherBean bean) {
        ((HomeView) presenter.view).showOtherInfo(bean);
    }

    @Override
    public void onFailure(int code, String msg) {
        SpUtils.log("home other: " + code + " " + msg);
    }
}
