/*
 * Passes a successful coupon reply on to the wrapped callback, if one was given. Errors and
 * completion are not forwarded, so the wrapped callback never hears of a failure.
 */
package app.integral.request;

import app.module.network.callback.BaseCallback;

import com.obvadex.integral.bean.GetCouponBean;
import com.obvadex.network.exception.ApiException;

public final class CouponForwardCallback extends BaseCallback<GetCouponBean> {
    public final BaseCallback callback;

    public CouponForwardCallback(BaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(GetCouponBean getCouponBean) {
        if (callback != null) {
            callback.onSuccess(getCouponBean);
        }
    }

    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onComplete() {

    }
}
