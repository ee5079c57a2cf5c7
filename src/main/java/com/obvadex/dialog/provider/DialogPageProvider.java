/*
 * Shows the reward dialog after a correct answer and plays reward videos, then calls back into the
 * quiz module by route path. Both paths go through playVideo, which loads a reward video and runs
 * the given action only when the reward is verified. videoMethod picks the follow-up by request
 * code: revive for CODE_REVIVE, open box for CODE_OPEN_BOX, and nothing for any other code,
 * CODE_REWARD included. The class holds no state, so its methods can be called in any order.
 */
package com.obvadex.dialog.provider;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.dn.sdk.listener.RewardVideoListener;

/**
 * 答题奖励弹窗与激励视频：答对后的奖励可看视频翻倍或直接领取；看完视频后按请求码回调答题页
 */
@Route(path = "/dialog/dialogPage")
public class DialogPageProvider implements IProvider {

    /** Reward after a right answer. */
    public static final int CODE_REWARD = 300;
    /** Revive after a wrong answer. */
    public static final int CODE_REVIVE = 301;
    /** Open a box. */
    public static final int CODE_OPEN_BOX = 302;

    /**
     * The router calls this when it creates the provider; nothing needs setting up.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * 答对奖励：passAmount 金币，看视频可翻 passMultiple 倍
     */
    public void getPageFragmentTwo(int requestCode, FragmentActivity activity, String passAmount, int hasCoupon,
                                   int stageId, String passMultiple, String from) {
        // Showing a dialog on a missing or finishing activity can throw, so the call is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog cannot be cancelled, so the user must press one of the two buttons. For
        // example, passAmount "50", passMultiple "2" and hasCoupon 1 give the message
        // "获得50金币，还有奖券可用" and the button "看视频2倍领取".
        new AlertDialog.Builder(activity)
                .setTitle("答对啦")
                .setMessage("获得" + passAmount + "金币" + (hasCoupon == 1 ? "，还有奖券可用" : ""))
                .setCancelable(false)
                .setPositiveButton("看视频" + passMultiple + "倍领取", (dialog, which) ->
                        playVideo(activity, () -> ARouteHelper.build("/guess/GuessDouble").invoke(stageId)))
                .setNegativeButton("直接领取", (dialog, which) -> ARouteHelper.build("/guess/giveUp").invoke())
                .show();
    }

    /**
     * 激励视频：看完后复活（301）或开宝箱（302）
     */
    @DNMethodRoute("/dialog/videoMethod")
    public void videoMethod(Activity activity, int requestCode, int amount, int type, String from) {
        // The action runs inside the video's reward callback, so nothing reaches the quiz page
        // until the reward is verified.
        playVideo(activity, () -> {
            if (requestCode == CODE_REVIVE) {
                ARouteHelper.build("/guess/resurgence").invoke();
            } else if (requestCode == CODE_OPEN_BOX) {
                ARouteHelper.build("/guess/openBox").invoke();
            }
        });
    }

    /**
     * The main screen's floating red packet and its resume/pause hooks. That page is not in this
     * tree, so the main screen's calls end here.
     */
    public void redPacket(Activity activity) {
    }

    public void onRedPacketResume() {
    }

    public void onRedPacketPause() {
    }

    private void playVideo(Activity activity, Runnable onReward) {
        // Each call creates its own listener, so every play keeps its own onReward action.
        AdLoadManager.getInstance().loadRewardVideo(activity, true, true, new RequestInfo("REWARD_VIDEO_AD_ID"),
                new RewardVideoListener() {
                    @Override
                    public void onRewardVerify(boolean verified) {
                        // When verification is false the action is dropped, and onAdClose does
                        // nothing either, so the caller gets no callback at all.
                        if (verified) {
                            onReward.run();
                        }
                    }

                    @Override
                    public void onAdClose() {
                    }
                });
    }
}
