/*
 * Shows a withdrawal notice whose button label and action depend on a numeric type. For type 201
 * the button calls the caller's listener and closes; for any other type it routes the main screen
 * to its first tab and finishes the host activity. The static show method fills the public fields
 * before the fragment is added, and initView reads them when the layout is bound.
 */
package com.obvadex.integral.widget;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.integral.R;
import com.obvadex.integral.databinding.CashDialogWithdrawNotifyBinding;

public class WithdrawNotifyDialog extends AbstractFragmentDialog<CashDialogWithdrawNotifyBinding> {


    public int type;
    public String description;
    public SureListener sureListener;


    public WithdrawNotifyDialog() {
        super(false, false);
    }

    public static void show(FragmentActivity activity, int type, String description, SureListener sureListener) {
        // A missing or finishing activity cannot host the dialog, so the call does nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WithdrawNotifyDialog dialog = new WithdrawNotifyDialog();
        dialog.type = type;
        dialog.description = description;
        dialog.sureListener = sureListener;
        // commitAllowingStateLoss lets this run even after the activity has saved its state,
        // without throwing.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "withdrawNotifyDialog")
                .commitAllowingStateLoss();

    }

    @Override
    public int getLayoutId() {
        return R.layout.cash_dialog_withdraw_notify;
    }

    @Override
    public void initView() {
        dataBinding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        dataBinding.tvDesc.setText(description);
        // Other types keep the button label from the layout.
        switch (type) {
            case 104:
                dataBinding.tvBtn.setText("赚更多");
                break;
            case 201:
                dataBinding.tvBtn.setText("赚取提现券");
                break;
        }
        dataBinding.tvBtn.setOnClickListener(v -> {
            if (type == 201) {
                if (sureListener != null) {
                    sureListener.onSure();
                }
                dismissAllowingStateLoss();
            } else {
                // Passes position 0 to MainActivity's setCurrentItemPosition through ARouteHelper;
                // finishing the host activity then takes this dialog with it.
                ARouteHelper.invoke("com.obvadex.main.ui.MainActivity", "setCurrentItemPosition", 0);
                Activity ac = getActivity();
                if (ac != null) {
                    ac.finish();
                }
            }
        });

    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

}
