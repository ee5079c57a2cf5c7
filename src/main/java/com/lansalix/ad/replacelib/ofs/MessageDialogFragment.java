/*
 * Builds an AlertDialog from message() and buttonText(), which subclasses override; the positive
 * button calls onButton, and the dialog then closes.
 */
package com.lansalix.ad.replacelib.ofs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A message with one button, for the SDK's dialogs; the subclasses give the message and action.
 */
public abstract class MessageDialogFragment extends DialogFragment {

    /**
     * Called when the dialog is created, so a subclass that reads arguments needs them set before
     * the dialog is shown.
     */
    public abstract String message();

    public String buttonText() {
        return "知道了";
    }

    public void onButton() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(message())
                .setPositiveButton(buttonText(), (dialog, which) -> onButton()).create();
    }
}
