/*
 * Forwards the bonus request's outcome to the listener methods of ReceiveAwardsModel.
 */
package app.core.main.model;

import app.module.network.callback.BaseCallback;

import com.obvadex.main.bean.BonusBean;
import com.obvadex.network.exception.ApiException;

/**
 * Passes the bonus, or the failed bonus address, to the receive-awards model's listeners.
 */
public class BonusCallback extends BaseCallback<BonusBean> {

    public static final String URL = "https://award.service.example/award/v1/get/bonus";

    public final ReceiveAwardsModel model;

    public BonusCallback(ReceiveAwardsModel model) {
        this.model = model;
    }

    @Override
    public void onSuccess(BonusBean bonusBean) {
        model.notifyLoadFinish(bonusBean);
    }

    @Override
    public void onError(ApiException e) {
        // The error's code and message are dropped; listeners receive only the request address
        // constant.
        model.notifyLoadFail(URL);
    }
}
