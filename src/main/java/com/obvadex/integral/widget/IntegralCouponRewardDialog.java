/*
 * Shows the coupon reward for one chosen app entry. When it is created, it asks the server to draw
 * coupons and shows three or one, depending on status. It then plays a GIF once and reveals either
 * the install-and-try panel or the collect button. Launching an installed app from the try button
 * sets openedApp and changes the entry's status to 5. The next onResume then swaps the panel for
 * the collect button and draws one more coupon. drawCoupon's observer sets withdrawMatched, which
 * the collect button reads. The caller must set data before showing, because initView and onResume
 * read it without a null check.
 */
package com.obvadex.integral.widget;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;
import app.integral.request.EventReporter;
import integral.data.IntegralDataStore;
import integral.data.IntegralDownloader;
import app.module.network.request.HttpRequest;
import app.base.AppContextProvider;
import app.integral.request.CouponLiveDataCallback;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.download.DownloadHelper;
import com.obvadex.integral.R;
import com.obvadex.integral.bean.GetCouponBean;
import com.obvadex.integral.bean.IntegralBean;
import com.obvadex.integral.databinding.IntegralDialogCouponRewardBinding;
import com.obvadex.network.cache.model.CacheMode;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

/**
 * 优惠券、领取奖励弹窗，先领取3张提现券，试玩APP再领取1张提现券，合计4张券
 */
public class IntegralCouponRewardDialog extends AbstractFragmentDialog<IntegralDialogCouponRewardBinding> {

    /**
     * Entry that drives the coupon count and which buttons appear. The try button changes its
     * status to 5 in place, so the caller's object sees the change too.
     */
    public IntegralBean.DataBean data;
    /**
     * Called by both the close and the collect buttons before they dismiss. IntegralGetGiftDialog
     * uses it to dismiss itself as well.
     */
    public AbstractFragmentDialog.CancelListener cancelListener;
    /**
     * Set only when the try button took the installed-app path. onResume reads it and resets it,
     * so each launch leads to at most one extra draw.
     */
    public boolean openedApp = false;
    /**
     * Set by drawCoupon's observer only when the server reports a match while status is 5. The
     * collect button reads it to decide whether to show the withdraw reminder.
     */
    public boolean withdrawMatched = false;

    public IntegralCouponRewardDialog() {
        super(false, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_dialog_coupon_reward;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initView() {
        dataBinding.ivClose.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismissAllowingStateLoss();
        });
        // All action views start hidden: the close button appears after 3 s, and the rest appear
        // when the GIF finishes.
        dataBinding.ivClose.setVisibility(View.GONE);
        dataBinding.ivIconGet.setVisibility(View.GONE);
        dataBinding.rlData.setVisibility(View.GONE);
        dataBinding.clOpenApp.setVisibility(View.GONE);


        // 梦想券数量
        int couponCount = 3;
        // A status above 4 shows one coupon, anything else shows three. For example, status 5
        // shows "×1" and status 2 shows "×3". The draw request that follows sends this same
        // status.
        if (data.status > 4) {
            couponCount = 1;
        }

        dataBinding.tvCouponNum.setText(String.format("×%d", couponCount));
        // 领取提现券
        drawCoupon(data);

        // APP数据
        if (!TextUtils.isEmpty(data.appIcon)) {
            // The icon is loaded only when a URL is present. Otherwise the view is left unchanged.
            CommonUtils.loadImage(getContext(), data.appIcon, dataBinding.ivAppLogo);
        }
        dataBinding.tvAppName.setText(data.name);

        // 安装并试玩奖励
        dataBinding.ivIconOpenTaste.setOnClickListener(v -> {
            final IntegralBean.DataBean adItem = data;
            // For an installed app, a deep link takes priority over launching by package name.
            // Only the launch-by-package path reports app info.
            if (CommonUtils.hasInstalledPackage(adItem.pkg)) {
                if (!TextUtils.isEmpty(adItem.deepLink)) {
                    CommonUtils.openUrl(adItem.deepLink);
                } else if (!TextUtils.isEmpty(adItem.pkg)) {
                    CommonUtils.launchApp(adItem.pkg);

                    EventReporter.reportAppInfo(adItem.pkg,
                            adItem.name,
                            adItem.downloadUrl,
                            adItem.deepLink,
                            adItem.appIcon, 5, adItem.type, adItem.text, adItem.desc);
                }

                // Setting status to 5 in place is what makes onResume give the extra coupon and
                // makes the collect button start the interstitial route.
                openedApp = true;
                adItem.status = 5;
            } else {
                // For an app that is not installed, an APK that has already been downloaded is
                // installed from its stored path. Otherwise a new download starts.
                if (DownloadHelper.isDownloadComplete(adItem.downloadUrl)) {
                    if (DownloadHelper.isDownloadComplete(adItem.downloadUrl)) {
                        String apkPath = DownloadHelper.getDownloadCompletePath(adItem.downloadUrl);
                        DownloadHelper.installApp(getContext(), apkPath);
                    }
                } else {
                    // 触发下载
                    new IntegralDownloader().download(adItem);
                }
            }
        });

        // 领取奖励，播放插屏广告，关闭弹窗
        dataBinding.ivIconGet.setOnClickListener(v -> {
            // The listener runs first, so a parent gift dialog closes together with this one. The
            // withdraw reminder and the interstitial route are each conditional, and this dialog
            // dismisses only when an activity and data exist.
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            final FragmentActivity activity = getActivity();
            if (activity != null && data != null) {
                if (withdrawMatched) {
                    IntegralWithdrawNotifyDialog.show(activity);
                }
                if (data.status == 5) {
                    ARouteHelper.build("com.obvadex.integral.provider.IntegralProvider.giftCloseAfterShowInterstitial").invoke(activity);
                }
                dismissAllowingStateLoss();
            }
        });

        // 3秒后显示关闭按钮
        dataBinding.ivClose.postDelayed(() -> dataBinding.ivClose.setVisibility(View.VISIBLE), 3000L);

        // 播放gif
        try {
            // 加载gif图片
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.drawable.integral_gif_three);
            // A single loop makes the listener below fire once, when the animation ends.
            gifFromResource.setLoopCount(1);

            // After the GIF ends, the data panel appears and the light starts an endless linear
            // 5-second rotation about its own centre.
            AnimationListener listener = loopNumber -> {
                dataBinding.rlData.setVisibility(View.VISIBLE);
                Animation circleAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                circleAnimation.setDuration(5000);
                circleAnimation.setFillAfter(true);
                circleAnimation.setInterpolator(new LinearInterpolator());
                circleAnimation.setRepeatMode(Animation.RESTART);
                circleAnimation.setRepeatCount(Animation.INFINITE);
                circleAnimation.setAnimationListener(null);
                // 设置动画
                dataBinding.ivLight.startAnimation(circleAnimation);
                // Status 4 or below shows the try panel, and status 5 shows the collect button.
                // Any status above 5 shows neither, leaving only the close button.
                if (data.status <= 4) {
                    dataBinding.clOpenApp.setVisibility(View.VISIBLE);
                }
                if (data.status == 5) {
                    dataBinding.ivIconGet.setVisibility(View.VISIBLE);
                }
            };

            gifFromResource.addAnimationListener(listener);

            // 设置gif
            dataBinding.ivGifBg.setImageDrawable(gifFromResource);

        } catch (IOException e) {
            // If the GIF fails to load, the listener is never attached. The data panel and action
            // buttons then stay hidden, and only the delayed close button appears.
            e.printStackTrace();
        }
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 处于前台时候，如果试玩了app且任务完成
        if (openedApp && data.status == 5) {
            // The flag is cleared before the draw so that a later resume does not draw again for
            // the same launch.
            openedApp = false;
            dataBinding.clOpenApp.setVisibility(View.GONE);
            dataBinding.ivIconGet.setVisibility(View.VISIBLE);

            // The count is overwritten with 1 to match the single coupon being drawn.
            dataBinding.tvCouponNum.setText(String.valueOf(1));
            // 领取1张提现券
            drawCoupon(data);
        }
    }

    // 领取提现券
    public final void drawCoupon(IntegralBean.DataBean data) {
        // The request body carries pkg, type 1 and the entry's current status. For example,
        // initView on a status 2 entry sends status 2, and the draw after launch sends status 5.
        String advertId = data.pkg;
        int status = data.status;
        MutableLiveData<GetCouponBean> ticketData = new MutableLiveData<>();
        // The network request is made only when a token exists. Because ticketData is local and
        // only passed to the callback, nothing posts to it without a token, so the observer and
        // its follow-up loads never run.
        String userInfo = AppContextProvider.getToken();
        // 用户信息不为空
        if (!TextUtils.isEmpty(userInfo)) {
            // 用户信息非空请求网络
            String jsonString = "";
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("pkg", advertId);
                jsonObject.put("type", 1);
                jsonObject.put("status", status);
                jsonString = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HttpRequest httpRequest = new HttpRequest("https://api.service.example/wall/v2/drawTicket");
            httpRequest.jsonBody = jsonString;
            // With caching off, every draw reaches the server.
            httpRequest.cacheMode = CacheMode.NO_CACHE;
            httpRequest.execute(new CouponLiveDataCallback(ticketData));
        }
        // Each call observes its own LiveData with the dialog as lifecycle owner, so the initView
        // draw and the onResume draw are handled separately. Delivery stops once the dialog is
        // destroyed.
        ticketData.observe(IntegralCouponRewardDialog.this, bean -> {
            // A match received while status is still 4 or below is ignored. Only a status-5 draw
            // can enable the withdraw reminder.
            if (bean != null && bean.matchWithDraw) {
                // 匹配提现券，领取时展示提现提醒弹窗
                if (data.status == 5) {
                    withdrawMatched = true;
                }
            }
            // 获取广告
            EventReporter.loadAppList(null);
            // 在获取广告控制标志
            EventReporter.checkHasTicket();

            // Marquee data and ad control are requested only when the shared store has no cached
            // value yet.
            if (IntegralDataStore.Holder.instance.marqueeDraw == null) {
                // 请求梦幻抽奖
                EventReporter.loadMarquee(null);
            }

            if (IntegralDataStore.Holder.instance.adControl == null) {
                // 请求广告控制
                EventReporter.loadAdControl();
            }
        });
    }
}
