/*
 * Builds a plain alert showing the paid amount from payInfo. payInfo must be set before the dialog
 * is created, and the single button closes it.
 */
package com.obvadex.cash.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.core.cash.bean.CashPayInfo;

import java.util.Locale;

/**
 * Tells the user a cash-out was paid, with the amount.
 */
public class CashWithdrawDialog extends DialogFragment {

    public CashPayInfo payInfo;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing payInfo shows 0.00 rather than failing.
        double money = payInfo == null ? 0 : payInfo.money;
        // Locale.CHINA fixes the number format, so 12.5 shows as 12.50 whatever the device locale.
        return new AlertDialog.Builder(requireActivity())
                .setTitle("提现成功")
                .setMessage(String.format(Locale.CHINA, "%.2f元已提现到微信", money))
                .setPositiveButton("好的", (dialog, which) -> dismissAllowingStateLoss())
                .create();
    }
}
