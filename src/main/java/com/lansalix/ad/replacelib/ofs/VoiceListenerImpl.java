/*
 * onRecognized shows tip 6001 and the spinner, then asks the activity's presenter, which must be
 * an AdDetailPresenter, to match the words against the shared ad detail; onError shows the tip for
 * its code.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.ui.activity.SpeechVoiceDetailActivity;

/**
 * Recognized words go to the ad server for the loaded ad; an error shows its tip.
 */
public class VoiceListenerImpl {
    public final SpeechVoiceDetailActivity activity;

    public VoiceListenerImpl(SpeechVoiceDetailActivity activity) {
        this.activity = activity;
    }

    public void onRecognized(String words) {
        SpeechVoiceDetailActivity.showTipByType(activity, 6001);
        activity.showLoading();
        ((AdDetailPresenter) activity.getModel()).matchVoice(SpeechVoiceDetailActivity.sharedAdDetail, words);
    }

    public void onError(int code) {
        SpeechVoiceDetailActivity.showTipByType(activity, code);
    }
}
