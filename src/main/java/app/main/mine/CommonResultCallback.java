/*
 * Reports a request's outcome through a MutableLiveData as an integer: 0 on success, or the error
 * code for a fixed set of codes. Any other failure shows a toast with the error message.
 */
package app.main.mine;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.network.exception.ApiException;

import app.util.CommonUtils;
import app.module.network.callback.BaseCallback;
import app.module.util.AppContextProvider;

public class CommonResultCallback extends BaseCallback<Object> {

    public final MutableLiveData liveData;

    public CommonResultCallback(WithdrawTaskBase withdrawTaskBase, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    /**
     * Http 请求失败的情况
     * @param apiException Http异常
     */
    @Override
    public void onError(ApiException apiException) {
        // Observers see only these seven codes. For example, code 112 posts 112, while code 500
        // posts nothing and only shows a toast.
        switch (apiException.getCode()) {
            case 101:
            case 102:
            case 104:
            case 106:
            case 201:
            case 112:
            case 113:
                liveData.postValue(apiException.getCode());
                break;
            default:
                CommonUtils.showToast(AppContextProvider.getAppContext(), apiException.getMessage());
                break;
        }
    }

    @Override
    public void onCompleteOk() {
        // onCompleteOk and onSuccess both post 0. postValue may be called from any thread, and a
        // second post made before delivery replaces the pending one.
        liveData.postValue(0);
    }

    @Override
    public void onSuccess(Object bean) {
        liveData.postValue(0);
    }
}
