/*
 * Both outcomes only hide the loading spinner, and the answer itself is dropped; presenter.view
 * must be a BaseActivity, or the cast throws ClassCastException on the main thread.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.ChannelResValidBean;

/**
 * The ad click's answer: the spinner shown while it was sent closes.
 */
public class RedPackageCallback implements RequestCallback<ChannelResValidBean> {
    public final AdDetailPresenter presenter;

    public RedPackageCallback(AdDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChannelResValidBean bean) {
        ((BaseActivity<?, ?>) presenter.view).hideLoading();
    }

    @Override
    public void onFailure(int code, String msg) {
        ((BaseActivity<?, ?>) presenter.view).hideLoading();
    }
}
