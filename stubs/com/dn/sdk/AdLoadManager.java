/*
 * Stand-in for the DN ad SDK (an ad network's SDK, which cannot be had here). Feed ads show a
 * plain "广告" placeholder in their container; a reward video "plays" for a moment as a full-screen panel and then
 * reports the reward and its close. No ad network is contacted.
 */
package com.dn.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.RewardVideoListener;

public class AdLoadManager {

    /** How long the stand-in's reward video "plays". */
    public static long videoMillis = 1000;

    private static final AdLoadManager INSTANCE = new AdLoadManager();

    public static AdLoadManager getInstance() {
        return INSTANCE;
    }

    public void loadNewsFeedTemplate(Activity activity, RequestInfo info, Object listener) {
        if (activity == null || info.container == null) {
            return;
        }
        TextView ad = new TextView(activity);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.DKGRAY);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setMinHeight(120);
        info.container.removeAllViews();
        info.container.addView(ad);
    }

    public void cacheRewardVideo(Activity activity, RequestInfo info, Object listener) {
    }

    public void loadRewardVideo(Activity activity, boolean autoShow, boolean preload, RequestInfo info,
                                RewardVideoListener listener) {
        // The "video" is a full-screen panel over the activity while it plays.
        Dialog video = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("激励视频广告");
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        video.setContentView(text);
        video.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            video.dismiss();
            if (listener != null) {
                listener.onRewardVerify(true);
                listener.onAdClose();
            }
        }, videoMillis);
    }
}
