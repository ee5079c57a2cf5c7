/*
 * Launches as an activity carrying the update bean; on "update" it reveals the progress views and
 * hands off to downloadManager, and forced upgrades block back. binding, updateBean and
 * downloadManager are public fields that onUpdate and onBackPressed read, so they must be set
 * before the dialog is shown or tapped.
 */
package com.obvadex.common.updatedialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.obvadex.base.appdialog.activity.BaseAppDialogActivity;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.databinding.CommonUpdateDialogBinding;
import com.obvadex.common.download.DownloadManager;

/**
 * 版本更新弹窗：显示新版本说明，“立即更新”下载并安装新包；强制更新时不能关闭
 */
public class UpdateActivityDialog extends BaseAppDialogActivity {

    public CommonUpdateDialogBinding binding;
    public ApplyUpdataBean updateBean;
    public DownloadManager downloadManager;
    public ProgressBar progressBar;

    public static void start(Context context, ApplyUpdataBean bean) {
        Intent intent = new Intent(context, UpdateActivityDialog.class);
        intent.putExtra("update_entity", bean);
        if (!(context instanceof android.app.Activity)) {
            // Activity contexts start it in their own task; any other context needs NEW_TASK, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A forced upgrade cannot be dismissed.
        if (updateBean == null || updateBean.getForce_upgrade() != 1) {
            super.onBackPressed();
        }
    }

    public class ClickHandler {
        public void onUpdate() {
            progressBar = binding.progressBarH;
            binding.progressBarH.setVisibility(View.VISIBLE);
            binding.tvProgress.setVisibility(View.VISIBLE);
            // Disabling the button keeps a second tap from starting another download on a new
            // thread.
            binding.btnUpdate.setEnabled(false);
            downloadManager.start();
        }

        public void onCancel() {
            finish();
        }
    }
}
