/*
 * Routes the channel check's answer by the kind of view the presenter holds.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.ChannelResValidBean;

/**
 * Hands the channel's state to the home or the detail screen.
 */
public class ChannelCallback implements RequestCallback<ChannelResValidBean> {
    public final Presenter<?> presenter;

    public ChannelCallback(Presenter<?> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChannelResValidBean bean) {
        // HomeView is checked before VoiceView, at the time the answer arrives. A null view, or a
        // view of neither type, drops the answer.
        if (presenter.view instanceof HomeView) {
            ((HomeView) presenter.view).handleChannelResult(bean);
        } else if (presenter.view instanceof VoiceView) {
            ((VoiceView) presenter.view).onChannelValid(bean);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure is only logged, so the screen gets no call and keeps its earlier state.
        SpUtils.log("channel: " + code + " " + msg);
    }
}
