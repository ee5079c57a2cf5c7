/*
 * Passes a successful pay result into a shared LiveData. Errors fall to the base no-op, so nothing
 * is posted for them.
 */
package app.core.cash.callback;

import androidx.lifecycle.MutableLiveData;

import app.core.cash.bean.CashPayInfo;
import app.module.network.callback.BaseCallback;

/**
 * Posts the pay state of a cash-out that went through.
 */
public class InviteStateCallback extends BaseCallback<CashPayInfo> {

    public final MutableLiveData<Object> liveData;

    public InviteStateCallback(MutableLiveData<Object> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(CashPayInfo payInfo) {
        // postValue queues the value for the main thread, so it is not set at once.
        liveData.postValue(payInfo);
    }
}
