/*
 * A brief, undimmed notice that shows "+" followed by rewardValue, with an icon and text chosen by
 * rewardType, and closes itself after one second. A rewardType of 1 means gold coins, and any
 * other value means a withdrawal coupon. Callers must set both public fields before the dialog is
 * shown.
 */
package com.obvadex.integral.widget;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.integral.R;
import com.obvadex.integral.databinding.IntegralDialogMarqueeDrawRewardBinding;

/**
 * 梦想抽奖奖励弹窗
 */
public class IntegralMarqueeDrawRewardDialog extends AbstractFragmentDialog<IntegralDialogMarqueeDrawRewardBinding> {

    public IntegralMarqueeDrawRewardDialog() {
        super(false, false);
        dimBackground = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_dialog_marquee_draw_reward;
    }

    @Override
    public void initView() {

        // The dismissal is posted on the view, so it runs about 1 s after layout whatever the user
        // does.
        dataBinding.tvReward.postDelayed(() -> dismissAllowingStateLoss(), 1000L);

        dataBinding.tvReward.setText(new StringBuilder("+").append(rewardValue).toString());
        // For example, type 1 with value 20 shows "+20", the gold icon and the coin text. Type 2
        // shows the coupon icon and text.
        dataBinding.ivIcon.setImageResource(rewardType == 1 ? R.drawable.integral_icon_gold3 : R.drawable.integral_icon_coupon2);
        dataBinding.tvDesc.setText(String.format("恭喜获得%s!", ((rewardType == 1) ? "金币" : "提现券")));

        dataBinding.tvReward.setText(new StringBuilder("+").append(rewardValue).toString());
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    /**
     * Both fields are read in initView, so they must be set before the dialog is shown.
     */
    public int rewardType;
    public int rewardValue;
}
