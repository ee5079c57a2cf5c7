/*
 * Shows a full-screen first-run consent dialog with tappable user-agreement and privacy-policy
 * spans in its text, which is formatted with the app's label. Agreeing, or choosing to view the
 * guide after refusing, runs the caller-supplied sureListener and then dismisses the dialog.
 * Refusing swaps the guide panel for a hint panel whose exit button finishes the host activity.
 * With no listener set, accepting only closes the dialog.
 */
package com.obvadex.main.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.main.privacy.span.PrivacyPolicySpan;
import app.main.privacy.span.UserAgreementSpan;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.main.R;
import com.obvadex.main.databinding.MainDialogPeopleGuideBinding;

import java.util.Objects;

/**
 * 用户引导页
 *
 */
public class PersonGuideDialog extends AbstractFragmentDialog<MainDialogPeopleGuideBinding> {

    public PersonGuideDialog() {
        super(false, false);
    }

    /**
     * Reads the application label from the package manager, and returns null when the context is
     * null or the lookup throws anything, so callers may end up formatting a null name.
     */
    public static String getAppName(Context context) {
        if (context == null) {
            return null;
        }

        try {
            return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable e) {
        }
        return null;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_dialog_people_guide;
    }

    @Override
    public void initView() {
        dataBinding.tvRefuse.setOnClickListener(v -> {
            // Refusing does not close the dialog; it only switches from the guide panel to the
            // refuse-hint panel, which offers exiting or continuing.
            dataBinding.llGuide.setVisibility(View.GONE);
            dataBinding.llRefuseHint.setVisibility(View.VISIBLE);
        });
        dataBinding.tvRefuseHint.setText(getString(R.string.main_str_people_guide_refuse_hint, getAppName(getContext())));
        dataBinding.tvAgree.setOnClickListener(v -> {
            if (sureListener != null) {
                sureListener.onSure();
            }
            dismissAllowingStateLoss();
        });

        TextView tvDeal = dataBinding.tvDeal;
        String hint = getString(R.string.main_str_people_guide_explain, getAppName(getContext()));
        // Both bracketed titles must appear in the formatted string. Each title, brackets
        // included, is six characters long, which is why each span ends at its index plus 6.
        int start = hint.indexOf("《用户协议》");
        int end = hint.indexOf("《隐私政策》");

        SpannableString str = new SpannableString(hint);
        str.setSpan(new UserAgreementSpan(this), start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new PrivacyPolicySpan(this), end, end + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDeal.setText(str);
        // LinkMovementMethod lets taps on the text reach the clickable spans; without it the text
        // shows but the titles cannot be tapped.
        dataBinding.tvDeal.setMovementMethod(LinkMovementMethod.getInstance());
        //不同意，退出程序
        dataBinding.tvExit.setOnClickListener(v -> {
            Objects.requireNonNull(getActivity()).finish();
        });
        //进入引导页面
        dataBinding.tvLookGuide.setOnClickListener(v -> {
            // Same outcome as agreeing: the listener runs before the dialog is dismissed.
            if (sureListener != null) {
                sureListener.onSure();
            }
            dismissAllowingStateLoss();
        });
    }
}
