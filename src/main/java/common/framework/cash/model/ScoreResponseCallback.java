/*
 * Receives the user's score, saves it in the WithDrawalModel and then passes it to the screen's
 * callback; errors go on as code and message.
 */
package common.framework.cash.model;

import app.module.network.callback.BaseCallback;

import com.obvadex.cash.viewmodel.YLWithDrawalViewModel;
import com.obvadex.network.exception.ApiException;

import common.score.ScoreBean;

/**
 * Keeps the loaded score in the model and hands it on.
 */
public class ScoreResponseCallback extends BaseCallback<ScoreBean> {
    public final WithDrawalModel model;
    public final YLWithDrawalViewModel.ScoreCallback callback;

    public ScoreResponseCallback(WithDrawalModel model, YLWithDrawalViewModel.ScoreCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ScoreBean bean) {
        // Stored first, so the callback sees the model already holding this score.
        model.score = bean;
        callback.onSuccess(bean);
    }

    @Override
    public void onError(ApiException e) {
        // On failure model.score keeps whatever was loaded before.
        callback.onFailure(e.getCode(), e.getMessage());
    }
}
