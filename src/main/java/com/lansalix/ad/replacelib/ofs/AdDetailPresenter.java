/*
 * Sends the detail screen's voice match to the ad server and reports the result back to that
 * screen. Both callbacks cast the held view to VoiceView, so the view must be one.
 */
package com.lansalix.ad.replacelib.ofs;

import com.google.gson.JsonObject;
import com.lansalix.ad.bean.response.MatchContentResultBean;
import com.lansalix.ad.bean.response.VoiceAdDetail;

/**
 * The detail screen's requests; matchVoice sends the words heard for the loaded ad's slogan (by
 * its log and slogan ids).
 */
public class AdDetailPresenter extends Presenter<MvpView> {
    /**
     * Takes this presenter and serves every request this presenter sends.
     */
    public final HttpPresenter api = new HttpPresenter(this);

    public AdDetailPresenter(VoiceView view) {
        super(view);
    }

    public void matchVoice(VoiceAdDetail ad, String heard) {
        // The body is built by hand as a JSON object with logId, sloganId and content, not from a
        // request bean.
        JsonObject body = new JsonObject();
        body.addProperty("logId", ad.logId);
        body.addProperty("sloganId", ad.sloganId);
        body.addProperty("content", heard);
        // Success reports (bean, 1, 0) and failure reports (null, 0, code), so onMatchResult tells
        // the two apart by its second argument.
        api.request(AdConstants.VOICE_MATCH_URL, body.toString(), new RequestCallback<MatchContentResultBean>() {
            @Override
            public void onSuccess(MatchContentResultBean bean) {
                ((VoiceView) view).onMatchResult(bean, 1, 0);
            }

            @Override
            public void onFailure(int code, String msg) {
                ((VoiceView) view).onMatchResult(null, 0, code);
            }
        }, MatchContentResultBean.class);
    }
}
