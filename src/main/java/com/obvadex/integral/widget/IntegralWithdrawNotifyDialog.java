/*
 * Reminder dialog that IntegralCouponRewardDialog's collect button opens when a coupon matched a
 * withdrawal. The main button routes to the withdraw activity and then closes the dialog, while
 * the close icon only dismisses it. show adds it by tag, and only when a live activity is passed.
 */
package com.obvadex.integral.widget;

import androidx.fragment.app.FragmentActivity;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.integral.R;
import com.obvadex.integral.databinding.IntegralDialogWithdrawNotifyBinding;

/**
 * 提现提醒弹窗
 */
public class IntegralWithdrawNotifyDialog extends AbstractFragmentDialog<IntegralDialogWithdrawNotifyBinding> {

    public IntegralWithdrawNotifyDialog() {
        super(false, false);
    }

    /**
     * Nothing is shown when the activity is null or finishing. The dialog is added by tag with
     * commitAllowingStateLoss, so the commit does not throw after the activity has saved its
     * state.
     */
    public static void show(FragmentActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            IntegralWithdrawNotifyDialog dialog = new IntegralWithdrawNotifyDialog();
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, "integralWithdrawNotifyDialog")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_dialog_withdraw_notify;
    }

    @Override
    public void initView() {
        dataBinding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // The app routes by path string to the withdraw screen before dismissing, so the reminder
        // closes whether or not that screen opens.
        dataBinding.tvBtn.setOnClickListener(v -> {
            //跳转提现页面
            ARouteHelper.routeSkip("/cash/gradeWithdrawActivity");
            dismissAllowingStateLoss();
        });
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }
}
