/*
 * Sets up an update dialog activity: it shows the update layout, reads the update entity passed in
 * the intent and prepares a download manager for that entity's APK url. The activity casts itself
 * to UpdateActivityDialog and fills in that class's fields, so it only works as that subclass.
 */
package com.obvadex.base.appdialog.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.update.UpdateDownloadListener;

import com.obvadex.common.R;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.download.DownloadManager;
import com.obvadex.common.updatedialog.UpdateActivityDialog;

/**
 *
 *
 * 描述：活动弹窗本地维护更新
 */
public   abstract class BaseAppDialogActivity extends AppCompatActivity {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Window features must be requested before any content is added, so this runs before the
    // layout is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    UpdateActivityDialog dialog = (UpdateActivityDialog) this;
    dialog.binding = DataBindingUtil.setContentView(dialog, R.layout.common_update_dialog);
    dialog.binding.setVariable(6, dialog.new ClickHandler());
    dialog.setFinishOnTouchOutside(false);
    if (dialog.getIntent() != null) {
      dialog.updateBean = (ApplyUpdataBean) dialog.getIntent().getSerializableExtra("update_entity");
    }
    // With no update_entity extra there is nothing to show, so the activity closes before any
    // download manager is made.
    if (dialog.updateBean == null) {
      dialog.finish();
      return;
    }
    dialog.binding.setUpdataBean(dialog.updateBean);
    dialog.binding.progressBarH.setVisibility(View.GONE);
    dialog.binding.tvProgress.setVisibility(View.GONE);
    dialog.downloadManager = new DownloadManager(dialog.getApplicationContext(), dialog.getPackageName(),
        dialog.updateBean.getApk_url(), new UpdateDownloadListener(dialog));
    dialog.downloadManager.setImmInstall(true);
  }
}
