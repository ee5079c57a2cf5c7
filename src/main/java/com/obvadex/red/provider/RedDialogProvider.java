/*
 * Offers a routed entry that asks the user to watch a rewarded video and, once the ad SDK verifies
 * the reward, asks the server for a red packet and toasts the amount. showRedDialog builds the
 * prompt, and its positive button starts the ad load. The RewardVideoListener then gates the claim
 * on verification. receive performs the request and reports either outcome as a toast on the same
 * activity.
 */
package com.obvadex.red.provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.module.network.callback.BaseCallback;
import app.module.network.request.HttpRequest;
import app.util.CommonUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.dn.drouter.annotation.DNMethodRoute;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.RewardVideoListener;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

/**
 * 幸运红包：看完激励视频后领取红包
 */
@Route(path = "/red/redDialog")
public class RedDialogProvider implements IProvider {

    /**
     * Claim endpoint; receive sends an empty JSON object to it.
     */
    public static final String RECEIVE_URL = "https://award.service.example/wall/v2/red/receive";

    @Override
    public void init(Context context) {
    }

    @DNMethodRoute("/red/showRedDialog")
    public void showRedDialog(Activity activity, View view) {
        // A dialog cannot be attached to the window of a null or finishing activity, so the call
        // quietly does nothing in that case.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("幸运红包")
                .setMessage("看一段视频，领取幸运红包")
                .setPositiveButton("看视频领红包", (dialog, which) -> AdLoadManager.getInstance()
                        .loadRewardVideo(activity, true, true, new RequestInfo("REWARD_VIDEO_AD_ID"), new RewardVideoListener() {
                            @Override
                            public void onRewardVerify(boolean verified) {
                                // Only a verified reward leads to a claim; closing the video
                                // without verification gives nothing, since onAdClose is empty.
                                if (verified) {
                                    receive(activity);
                                }
                            }

                            @Override
                            public void onAdClose() {
                            }
                        }))
                .setNegativeButton("算了", null)
                .show();
    }

    private void receive(Activity activity) {
        HttpRequest request = new HttpRequest(RECEIVE_URL);
        request.jsonBody = "{}";
        // Every claim must reach the server, so no cached reply is reused.
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new BaseCallback<Double>() {
            @Override
            public void onSuccess(Double amount) {
                // The amount is shown with two decimals, so 0.5 appears as 获得红包0.50元.
                CommonUtils.showToast(activity, String.format("获得红包%.2f元", amount));
            }

            @Override
            public void onError(ApiException e) {
                CommonUtils.showToast(activity, e.getMessage());
            }
        });
    }
}
