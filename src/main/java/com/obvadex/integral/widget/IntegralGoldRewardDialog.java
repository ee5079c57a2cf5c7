/*
 * A brief, undimmed toast-style dialog that announces a reward and closes itself after one second.
 * A positive rewardType shows the coupon icon and text, while zero or a negative value shows gold
 * coins. Callers create it through show, which sets both values before adding the dialog.
 */
package com.obvadex.integral.widget;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.integral.R;
import com.obvadex.integral.databinding.IntegralDialogRewardGoldBinding;

/**
 * 领取金币奖励的弹窗
 */
public class IntegralGoldRewardDialog extends AbstractFragmentDialog<IntegralDialogRewardGoldBinding> {

    // 奖励数量
    public int rewardAmount;

    public int rewardType = 0;

    public IntegralGoldRewardDialog() {
        super(false, false);
        // The background is left undimmed so the screen behind stays fully visible during the
        // short notice.
        dimBackground = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_dialog_reward_gold;
    }

    @Override
    public void initView() {
        // The dismissal is posted on the view, so it runs 1 s after layout whatever the user does.
        dataBinding.tvReward.postDelayed(() -> dismissAllowingStateLoss(), 1000L);

        // For example, an amount of 50 with type 1 shows the coupon title and "50" with the coupon
        // unit. With type 0, it shows "50" with the coin unit.
        if (rewardType > 0) {
            dataBinding.logoView.setImageResource(R.drawable.integral_image_juan);
            dataBinding.titleView.setText("恭喜获得提现券！");
            dataBinding.tvReward.setText(String.format("%s劵", rewardAmount));
        } else {

            dataBinding.logoView.setImageResource(R.drawable.integral_icon_gold);
            dataBinding.titleView.setText("恭喜获得金币！");
            dataBinding.tvReward.setText(String.format("%s金币", rewardAmount));
        }
    }

    /**
     * Nothing is shown when the activity is null or finishing. The dialog is added by tag with
     * commitAllowingStateLoss.
     */
    public static void show(FragmentActivity activity, int rewardAmount,int rewardType) {
        if (activity != null && !activity.isFinishing()) {
            IntegralGoldRewardDialog dialog = new IntegralGoldRewardDialog();
            dialog.rewardAmount = rewardAmount;
            dialog.rewardType = rewardType;
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, "goldRewardDialog")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }
}
