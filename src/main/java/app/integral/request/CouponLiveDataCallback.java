/*
 * Publishes a coupon request's outcome through LiveData: the bean on success and null on error, so
 * observers read null as failure.
 */
package app.integral.request;

import androidx.lifecycle.MutableLiveData;

import app.module.network.callback.BaseCallback;

import com.obvadex.integral.bean.GetCouponBean;
import com.obvadex.network.exception.ApiException;

public final class CouponLiveDataCallback extends BaseCallback<GetCouponBean> {
    public final MutableLiveData liveData;

    public CouponLiveDataCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(GetCouponBean getCouponBean) {
        // postValue can be called from any thread and delivers the value on the main thread.
        liveData.postValue(getCouponBean);
    }

    @Override
    public void onError(ApiException e) {
        liveData.postValue(null);
    }

    @Override
    public void onComplete() {

    }
}
