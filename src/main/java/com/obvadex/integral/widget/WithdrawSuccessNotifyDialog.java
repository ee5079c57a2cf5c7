/*
 * Shows a withdrawal success message with the amount enlarged and coloured. show stores the amount
 * and adds the dialog, and initView binds the close and left buttons to dismissal. The right
 * button switches the main screen to position 1 and finishes the host activity.
 */
package com.obvadex.integral.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;

import app.base.AppContextProvider;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.integral.R;
import com.obvadex.integral.databinding.CashDialogWithdrawSucessNotifyBinding;

public class WithdrawSuccessNotifyDialog extends AbstractFragmentDialog<CashDialogWithdrawSucessNotifyBinding> {


    public String amount;


    public WithdrawSuccessNotifyDialog() {
        super(false, false);
    }

    public static void show(FragmentActivity activity, String amount) {
        // No activity, or a finishing one, means nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WithdrawSuccessNotifyDialog dialog = new WithdrawSuccessNotifyDialog();
        dialog.amount = amount;
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "withdrawNotifyDialog")
                .commitAllowingStateLoss();

}

    @Override
    public int getLayoutId() {
        return R.layout.cash_dialog_withdraw_sucess_notify;
    }

    @Override
    public void initView() {
        dataBinding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        dataBinding.tvBtnLeft.setOnClickListener(v -> dismissAllowingStateLoss());
        dataBinding.tvBtnRight.setOnClickListener(v -> {
            Activity activity=getActivity();
            // Position 1 here, where WithdrawNotifyDialog uses 0.
            ARouteHelper.invoke("com.obvadex.main.ui.MainActivity", "setCurrentItemPosition", 1);
            if(activity!=null){
                activity.finish();
            }
        });
        // With a null or empty amount the description keeps the layout text.
        if (!TextUtils.isEmpty(amount)) {
            String format = String.format("恭喜获得%s元", amount);
            // For amount "12.5" the text is 恭喜获得12.5元, start is 4, and both spans cover indices 4
            // up to 8.
            int start = format.indexOf(amount);
            if (start != -1) {
                SpannableString spannableString = new SpannableString(format);
                //改变金额字体颜色与大小
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5639")), start, start + amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // applyDimension turns 36sp into pixels with the app's display metrics, and the
                // false flag makes the span read that number as pixels.
                spannableString.setSpan(
                        new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36, AppContextProvider.getContext().getResources().getDisplayMetrics()), false),
                        start, start + amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.tvDesc.setText(spannableString);
            }
        }


    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

}
