/*
 * Passes a loaded ad to the detail screen, or shows the server's message as a toast on failure.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.VoiceAdDetail;

/**
 * Hands the detail screen an ad opened from the list.
 */
public class ClickCallback implements RequestCallback<VoiceAdDetail> {
    public final AdDetailPresenter presenter;

    public ClickCallback(AdDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The 0 marks an ad opened from the list, where DetailCallback passes 1.
     */
    @Override
    public void onSuccess(VoiceAdDetail bean) {
        ((VoiceView) presenter.view).onAdDetailLoaded(bean, 0);
    }

    @Override
    public void onFailure(int code, String msg) {
        SpUtils.showToast(msg);
    }
}
