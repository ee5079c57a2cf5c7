/*
 * Passes a new user's first ad to the detail screen, or shows the server's message as a toast on
 * failure.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.VoiceAdDetail;

/**
 * Hands the detail screen a new user's first ad.
 */
public class DetailCallback implements RequestCallback<VoiceAdDetail> {
    public final AdDetailPresenter presenter;

    public DetailCallback(AdDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Passes 1 where ClickCallback passes 0, so onAdDetailLoaded can tell that this is a new
     * user's first ad.
     */
    @Override
    public void onSuccess(VoiceAdDetail bean) {
        ((VoiceView) presenter.view).onAdDetailLoaded(bean, 1);
    }

    @Override
    public void onFailure(int code, String msg) {
        SpUtils.showToast(msg);
    }
}
