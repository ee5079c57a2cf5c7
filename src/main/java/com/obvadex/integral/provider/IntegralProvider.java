/*
 * Exposes the integral module as an ARouter provider whose public methods are also reachable by
 * DNMethodRoute names. init registers two broadcast receivers; the other methods open the module's
 * dialogs, request a draw ticket, or schedule an interstitial. Dialog and ad decisions read the
 * shared IntegralDataHolder and IntegralDataStore singletons and fall back to EventReporter loads
 * when data is missing. Both interstitial routes read the ad control config and funnel into
 * showInterstitial, which reposts the shared runnable field on one main-thread handler.
 */
package com.obvadex.integral.provider;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import app.base.AppContextProvider;
import app.integral.IntegralDataHolder;
import app.integral.IntegralGiftCallback;
import app.integral.request.CouponForwardCallback;
import app.integral.request.EventReporter;
import app.util.CommonUtils;
import integral.data.IntegralDataStore;
import app.module.network.callback.BaseCallback;
import app.module.network.request.HttpRequest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.integral.bean.AdControlBean;
import com.obvadex.integral.bean.GetCouponBean;
import com.obvadex.integral.receive.IntegralReceiver;
import com.obvadex.integral.receive.PackageReceiver;
import com.obvadex.integral.widget.IntegralGetGiftDialog;
import com.obvadex.integral.widget.IntegralGoldRewardDialog;
import com.obvadex.integral.widget.IntegralMarqueeDrawDialog;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description : dn-integral 模块的实现  也是对外提供的实现
 */
@Keep
@Route(path = "/provide/integral")
public class IntegralProvider implements IProvider {

    /**
     * Public, so callers can assign it; showInterstitial posts whatever this holds at call time
     * and removes the previous post first.
     */
    public Runnable runnable = null;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whatever thread calls
     * showInterstitial.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 初始化数据
     *
     * @param context content
     */
    @Override
    public void init(Context context) {
        CommonUtils.logIfLoggable("integralLog", "init");
        // Receivers are registered only while the holder's initialized flag is false; this method
        // does not set that flag itself.
        if (!IntegralDataHolder.SingletonHolder.instance.initialized) {
            //注册接收器
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("rpg.rouge");
            // Registered on the passed context with a fresh receiver instance, so each call that
            // passes the check adds another registration.
            context.registerReceiver(new IntegralReceiver(), intentFilter);
            //监听应用的安装、替换与卸载
            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction(Intent.ACTION_PACKAGE_ADDED);
            intentFilter2.addAction(Intent.ACTION_PACKAGE_REPLACED);
            intentFilter2.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package broadcasts carry a package: data URI, so without this scheme the filter
            // would match none of the three actions.
            intentFilter2.addDataScheme("package");
            context.registerReceiver(new PackageReceiver(), intentFilter2);
        }
    }

    /**
     * 展示积分弹框，数据未就绪时先请求数据再展示
     *
     * @param activity 当前上下文
     * @param cancel   dialog cancel listener
     */
    @DNMethodRoute("com.obvadex.integral.provider.IntegralProvider.showIntegralDialog")
    public void showIntegralDialog(FragmentActivity activity, AbstractFragmentDialog.CancelListener cancel, boolean isShowNothingOrLogin) {
        IntegralDataHolder holder = IntegralDataHolder.SingletonHolder.instance;
        // A null or finishing activity makes the whole call a no-op, which avoids showing a dialog
        // on a dead window.
        if (activity != null && !activity.isFinishing()) {
            // Refreshes the app list and ticket state on every valid call, before and independent
            // of the branch below.
            EventReporter.loadAppList(null);
            EventReporter.checkHasTicket();
            IntegralDataStore dataStore = IntegralDataStore.Holder.instance;
            // When the store is disabled nothing is shown and only the two refreshes above happen.
            if (dataStore.enabled) {
                // With no cached data, display is deferred to IntegralGiftCallback, which receives
                // the same flag, activity and listener once the list loads.
                if (dataStore.dataBeans == null) {
                    EventReporter.loadAppList(new IntegralGiftCallback(holder, isShowNothingOrLogin, activity, cancel));
                } else if (isShowNothingOrLogin) {
                    CommonUtils.logIfLoggable("integralLog", " judge showAll  " + isShowNothingOrLogin);
                    IntegralGetGiftDialog.show(activity, cancel);
                } else {
                    // With data present and the flag false, the holder decides what to show based
                    // on download state.
                    holder.checkDownloadComplete(activity);
                }
            }
        }
    }

    /**
     * 显示奖励弹框
     *
     * @param activity 当前上下文
     */
    @DNMethodRoute("com.obvadex.integral.provider.IntegralProvider.showGoldRewardDialog")
    public void showGoldRewardDialog(FragmentActivity activity, int status) {
        IntegralGoldRewardDialog.show(activity, status, 0);
    }

    /**
     * An overload of showGoldRewardDialog told apart by its parameter types; its route string
     * names the marquee dialog class.
     */
    @DNMethodRoute("com.obvadex.integral.widget.IntegralMarqueeDrawDialog")
    public void showGoldRewardDialog(FragmentActivity activity, AbstractFragmentDialog.CancelListener imgLoadListener) {
        IntegralMarqueeDrawDialog.show(activity, imgLoadListener);
    }
    /**
     * 请求领取抽奖券，type 为 5 时请求失败会提示错误信息
     *
     * @param type 领取类型
     */
    @DNMethodRoute("com.obvadex.integral.provider.IntegralProvider.getCoupon")
    public void getCoupon(int type) {
        BaseCallback<GetCouponBean> callback = new BaseCallback<GetCouponBean>() {
            @Override
            public void onError(ApiException e) {
                // Only type 5 surfaces the server error to the user; other types fail silently.
                if (type == 5) {
                    CommonUtils.showToast(AppContextProvider.getContext(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(GetCouponBean data) {

            }
        };
        // Without a login token no request is sent and neither callback runs.
        if (!TextUtils.isEmpty(AppContextProvider.getToken())) {
            String jsonBody = "";
            try {
                JSONObject object = new JSONObject();
                // For example, type 5 produces the body {"type":5}.
                object.put("type", type);
                jsonBody = object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HttpRequest post = new HttpRequest("https://award.example/wall/v2/drawTicket");
            post.jsonBody = jsonBody;
            // The cache is off so every call reaches the server.
            post.cacheMode = CacheMode.NO_CACHE;
            // The forwarding callback wraps the local one, so its onError and onSuccess are the
            // ones that end up handling the response.
            post.execute(new CouponForwardCallback(callback));
        }
    }


    /**
     * 显示看广告获取金币的奖励弹框
     *
     * @param activity  当前上下文
     * @param status    奖励类型
     * @param amountExt 奖励值
     */
    @DNMethodRoute("com.obvadex.integral.provider.IntegralProvider.showRewardDialog")
    public void showRewardDialog(FragmentActivity activity, int status, int amountExt) {
        // Passes amountExt as the dialog's second argument and status as its third.
        IntegralGoldRewardDialog.show(activity, amountExt, status);
    }


    /**
     * 返回首页后展示插屏广告
     *
     * @param activity getActivity
     */
    @DNMethodRoute("com.obvadex.integral.provider.IntegralProvider.backHomeShowInterstitial")
    public void backHomeShowInterstitial(FragmentActivity activity) {
        AdControlBean adControl = IntegralDataStore.Holder.instance.adControl;
        // With no ad control config it is requested again and no ad is shown.
        if (adControl == null) {
            EventReporter.loadAdControl();
            return;
        }
        // A false flag disables this route, so nothing is scheduled.
        if (!adControl.backHomeShowInterstitial) {
            //是否关闭了此方案，如果为false 则默认不展示广告
            return;
        }
        // The delay comes from the config's gift-after field and is passed through as a Handler
        // delay in milliseconds.
        showInterstitial(activity, adControl.giftAfterShowInterstitialDelay);
    }


    /**
     * 礼包弹框关闭后，展示插屏广告
     *
     * @param activity getActivity
     */
    @DNMethodRoute("com.obvadex.integral.provider.IntegralProvider.giftCloseAfterShowInterstitial")
    public void giftCloseAfterShowInterstitial(FragmentActivity activity) {
        AdControlBean adControl = IntegralDataStore.Holder.instance.adControl;
        // As in backHomeShowInterstitial, a missing config triggers a reload and this call shows
        // nothing.
        if (adControl == null) {
            EventReporter.loadAdControl();
            return;
        }
        if (!adControl.giftAfterShowInterstitial) {
            //是否关闭了此方案，如果为false 则默认不展示广告
            return;
        }
        showInterstitial(activity, adControl.giftAfterShowInterstitialDelay);
    }


    private void showInterstitial(FragmentActivity fragmentActivity, long time) {
        try {
            if (runnable != null) {
                // Removing the earlier post before reposting keeps at most one pending post of
                // this runnable, so repeated calls restart the delay rather than stacking.
                handler.removeCallbacks(runnable);
            }
            if (handler != null) {
                // Any exception thrown while scheduling is caught and ignored, so callers never
                // see a failure here.
                handler.postDelayed(runnable, time);
            }
        } catch (Exception e) {
        }
    }

}
