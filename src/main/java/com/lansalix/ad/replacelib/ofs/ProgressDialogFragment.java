/*
 * A bare ProgressBar, built in code with no layout file, is the whole content of the dialog; the
 * class adds no text and no cancel handling of its own.
 */
package com.lansalix.ad.replacelib.ofs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A spinner while the ad server answers.
 */
public class ProgressDialogFragment extends DialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        return new ProgressBar(requireContext());
    }
}
