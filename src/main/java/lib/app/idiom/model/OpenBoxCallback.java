/*
 * Delivers the open-box result as a Boolean, with failures turned into false instead of the base
 * class's null.
 */
package lib.app.idiom.model;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;

/**
 * 开宝箱的结果放进页面观察的LiveData
 */
public class OpenBoxCallback extends IdiomModel.LiveDataCallback<Boolean> {
    public OpenBoxCallback(MutableLiveData<Boolean> data) {
        super(data);
    }

    /**
     * A failed request counts as a box that did not open.
     */
    @Override
    public void onError(ApiException e) {
        // A successful null answer still passes through as null from the base onSuccess.
        data.setValue(false);
    }
}
