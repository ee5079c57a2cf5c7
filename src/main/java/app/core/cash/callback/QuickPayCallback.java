/*
 * Feeds one LiveData with an integer code on both outcomes, so observers read success and failure
 * from the same value.
 */
package app.core.cash.callback;

import androidx.lifecycle.MutableLiveData;

import app.module.network.callback.BaseCallback;

import com.obvadex.network.exception.ApiException;

/**
 * Posts the result code of a quick pay or pay-hub cash-out; a refused request posts the code of
 * its error answer.
 */
public class QuickPayCallback extends BaseCallback<Integer> {

    public final MutableLiveData<Object> liveData;

    public QuickPayCallback(MutableLiveData<Object> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(Integer code) {
        liveData.postValue(code);
    }

    @Override
    public void onError(ApiException e) {
        // The error's code may come from the response body, the HTTP status, or a network or parse
        // marker, and it shares this channel with success codes.
        liveData.postValue(e.getCode());
    }
}
