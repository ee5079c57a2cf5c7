/*
 * Passes the retry install answer to the presenter's screen, cast to HomeView; a failure is only
 * logged, so the screen is not told.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.RetryInstallResponseBean;

/**
 * Hands the app left to install, if any, to the home.
 */
public class RetryInstallCallback implements RequestCallback<RetryInstallResponseBean> {
    public final HomePresenter presenter;

    public RetryInstallCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RetryInstallResponseBean bean) {
        ((HomeView) presenter.view).handleRetryInstall(bean);
    }

    @Override
    public void onFailure(int code, String msg) {
        SpUtils.log("retry install: " + code + " " + msg);
    }
}
