/*
 * Forwards the withdrawal request's answer to the screen's callback as it came, and its failure as
 * code and message.
 */
package common.framework.cash.model;

import app.module.network.callback.BaseCallback;

import com.obvadex.cash.viewmodel.YLWithDrawalViewModel;
import com.obvadex.network.exception.ApiException;

/**
 * Hands the withdrawal's answer on.
 */
public class WithdrawResponseCallback extends BaseCallback<Object> {
    public final YLWithDrawalViewModel.DepositDrawCallback callback;

    public WithdrawResponseCallback(YLWithDrawalViewModel.DepositDrawCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // Unlike the score and tier callbacks, nothing is stored in the model.
        callback.onSuccess(result);
    }

    @Override
    public void onError(ApiException e) {
        callback.onFailure(e.getCode(), e.getMessage());
    }
}
