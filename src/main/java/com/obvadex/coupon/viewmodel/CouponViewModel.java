/*
 * Backs the coupon center screen. It fetches the center data and a ticket granted after a video
 * over HTTP, routes to the withdraw page, and opens the points-task dialog from another module.
 * Each fetch builds a new MutableLiveData, starts an uncached request and returns at once. The
 * caller must observe the returned object, because its value arrives later in the callback.
 * dialogCloseLiveData is the one piece of shared state: it is set when the points dialog closes so
 * the page can reload.
 */
package com.obvadex.coupon.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.module.network.callback.BaseCallback;
import app.module.network.request.HttpRequest;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.coupon.bean.CouponCenterBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

/**
 * 奖券中心：奖券中心数据、看视频领奖券、去提现、积分任务弹窗（关闭后刷新）
 */
public class CouponViewModel extends BaseLiveDataViewModel<Object> {

    public static final String CENTER_URL = "https://award.service.example/wall/v2/center";
    public static final String DRAW_TICKET_URL = "https://award.service.example/wall/v2/drawTicket";

    public final MutableLiveData<Integer> dialogCloseLiveData = new MutableLiveData<>();

    @Override
    public Object createModel() {
        // No model object is kept; the state lives in the LiveData this class hands out.
        return null;
    }

    public MutableLiveData<CouponCenterBean> getCouponCenterData() {
        MutableLiveData<CouponCenterBean> data = new MutableLiveData<>();
        HttpRequest request = new HttpRequest(CENTER_URL);
        request.cacheMode = CacheMode.NO_CACHE;
        // Only onSuccess is overridden, so a failed request never puts a value into the returned
        // LiveData and observers simply hear nothing.
        request.execute(new BaseCallback<CouponCenterBean>() {
            @Override
            public void onSuccess(CouponCenterBean bean) {
                data.setValue(bean);
            }
        });
        return data;
    }

    /**
     * 看完视频领取一张提现券；失败时为null
     */
    public MutableLiveData<Object> getCouponReward() {
        MutableLiveData<Object> data = new MutableLiveData<>();
        HttpRequest request = new HttpRequest(DRAW_TICKET_URL);
        // The same fixed body goes out on every call, so repeated calls send identical requests.
        request.jsonBody = "{\"type\":2}";
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new BaseCallback<Object>() {
            @Override
            public void onSuccess(Object reward) {
                data.setValue(reward);
            }

            @Override
            public void onError(ApiException e) {
                // Posting null tells an observer that the request failed, which is different from
                // no answer having arrived yet.
                data.setValue(null);
            }
        });
        return data;
    }

    /**
     * The View parameter is unused; it gives the method the shape of a click handler that a layout
     * can bind to.
     */
    public void goWithdraw(View view) {
        ARouteHelper.routeSkip("/cash/gradeWithdrawActivity");
    }

    /**
     * 积分任务弹窗，关闭后通知页面刷新
     */
    public void goIntegralDialog(View view) {
        // The value 1 is only a signal, and setValue dispatches to observers even when the same
        // value was already set, so every close triggers a refresh.
        AbstractFragmentDialog.CancelListener onClose = () -> dialogCloseLiveData.setValue(1);
        // The view's context must be an Activity, or the cast throws ClassCastException.
        ARouteHelper.build("com.obvadex.integral.provider.IntegralProvider.showIntegralDialog")
                .invoke((Activity) view.getContext(), onClose, false);
    }
}
