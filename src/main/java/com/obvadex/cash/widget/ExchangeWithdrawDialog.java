/*
 * Shows a message and button label given at construction, and the button closes the dialog.
 */
package com.obvadex.cash.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Shows why a cash-out did not go through, with a button to close it.
 */
public class ExchangeWithdrawDialog extends DialogFragment {

    public final String message;
    public final String okName;

    public ExchangeWithdrawDialog(String message, String okName) {
        this.message = message;
        this.okName = okName;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // dismissAllowingStateLoss lets the button close the dialog even after the activity has
        // saved its state.
        return new AlertDialog.Builder(requireActivity())
                .setMessage(message)
                .setPositiveButton(okName, (dialog, which) -> dismissAllowingStateLoss())
                .create();
    }
}
