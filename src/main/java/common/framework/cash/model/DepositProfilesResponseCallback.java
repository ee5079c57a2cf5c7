/*
 * Receives the withdrawal tiers, saves them in the WithDrawalModel and then passes them to the
 * screen's callback; errors pass on only the code and message.
 */
package common.framework.cash.model;

import app.module.network.callback.BaseCallback;

import com.obvadex.cash.bean.WithDrawalBean;
import com.obvadex.cash.viewmodel.YLWithDrawalViewModel;
import com.obvadex.network.exception.ApiException;

import java.util.List;

/**
 * Keeps the loaded withdrawal tiers in the model and hands them on.
 */
public class DepositProfilesResponseCallback extends BaseCallback<List<WithDrawalBean>> {
    public final WithDrawalModel model;
    public final YLWithDrawalViewModel.DepositProfilesCallback callback;

    public DepositProfilesResponseCallback(WithDrawalModel model, YLWithDrawalViewModel.DepositProfilesCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<WithDrawalBean> list) {
        // Saved before the callback runs, so code called from it already reads the new list from
        // the model.
        model.profiles = list;
        callback.onSuccess(list);
    }

    @Override
    public void onError(ApiException e) {
        // A failure leaves the earlier profiles in the model untouched.
        callback.onFailure(e.getCode(), e.getMessage());
    }
}
