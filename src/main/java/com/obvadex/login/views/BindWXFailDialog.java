/*
 * Shows a cancelable dialog with two actions: one copies a fixed text to the clipboard and
 * confirms with a toast, the other dismisses the dialog. show attaches it through the activity's
 * fragment manager, and initViews wires both click listeners on the inflated binding.
 */
package com.obvadex.login.views;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.util.CommonUtils;

import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.login.R;
import com.obvadex.login.databinding.LoginDialogBindWxFailBinding;

public class BindWXFailDialog extends AbstractFragmentDialog<LoginDialogBindWxFailBinding> {

    public static void show(FragmentActivity activity) {
        // A missing or finishing activity gets no dialog, and the call silently does nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BindWXFailDialog dialog = new BindWXFailDialog();
        // commitAllowingStateLoss lets this run after the activity has saved its state, at the
        // cost that the dialog may not be restored afterwards.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "wxFailDialog").commitAllowingStateLoss();
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_dialog_bind_wx_fail;
    }

    @Override
    public void initViews() {
        dataBinding.tvCopyWx.setOnClickListener(v -> {
            Context context = getContext();
            ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText("Label", "1234567890");
            myClipboard.setPrimaryClip(myClip);
            CommonUtils.showToast(context, "复制成功");
        });
        // Dismissal also allows state loss, matching how the dialog was added.
        dataBinding.tvBtn.setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
