/*
 * Builds the dialog in code rather than from a layout: a vertical, centred panel holding a spinner
 * and the message text, on config's background colour. message, config and cancelable are read
 * only when the dialog is created, so they must be set before it is shown.
 */
package com.obvadex.base.fragmentdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A waiting dialog: a spinner and a message on a dimmed panel.
 */
public class LoadingHintDialog extends DialogFragment {

    public static class Config {
        /**
         * ARGB form: a partly transparent black.
         */
        public int backgroundColor = Color.parseColor("#99000000");
    }

    public final Config config = new Config();
    public boolean cancelable = true;
    public String message;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout panel = new LinearLayout(requireContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, so on denser screens it takes up less physical space.
        panel.setPadding(48, 48, 48, 48);
        panel.setBackgroundColor(config.backgroundColor);
        panel.addView(new ProgressBar(requireContext()));
        TextView text = new TextView(requireContext());
        text.setText(message);
        text.setTextColor(Color.WHITE);
        panel.addView(text);
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(panel);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(cancelable);
        return dialog;
    }
}
