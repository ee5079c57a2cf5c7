/*
 * Decides where launch goes. While the stored printer_page flag is true (its default), the consent
 * dialog is shown, and accepting it clears the flag and routes onward. Routing checks guide_page,
 * which defaults to true, and picks a start page below Android N or a printer screen otherwise. If
 * guide_page is false, it goes to the home screen and logs a startup event, unless the shared
 * StartupConfig reports status 2. Each route that launches another screen finishes this one.
 */
package com.obvadex.main.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.main.config.startup.StartupConfig;
import app.main.util.analytics.AppStatistics;
import app.common.PreferenceStore;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.main.R;
import com.obvadex.main.databinding.MainActivitySplashBinding;
import com.obvadex.main.dialog.PersonGuideDialog;

/**
 * 启动页
 */
public class SplashActivity extends MvvmBaseLiveDataActivity<MainActivitySplashBinding, BaseLiveDataViewModel> {
    public PersonGuideDialog personGuideDialog;
    public Handler mHandler = new Handler(Looper.myLooper());

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_splash;
    }

    @Override
    public void initView() {
        go();
    }

    /**
     * Runs from both initView and onResume, so coming back to this screen re-evaluates the flags
     * and may show the dialog again.
     */
    private void go() {
        if (PreferenceStore.getBoolean("printer_page", true)) {
            initPersonGuideDialog();
        } else {
            goToMain();
        }
    }

    /**
     * 去主页
     */
    private void goToMain() {
        if (PreferenceStore.getBoolean("guide_page", true)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                YLStartPageActivity.start(this);
            } else {
                YLPrinterActivity.start(this);
            }
            finish();

        } else {
            if (PreferenceStore.getBoolean("printer_page", true)) {
                YLStartPageActivity.start(this);
                finish();
            } else {
                // The StartupConfig instance is created here if nothing has set it yet. When
                // status is 2, no screen is launched and this activity stays open.
                if (StartupConfig.instance == null) {
                    StartupConfig.instance = new StartupConfig();
                }
                StartupConfig config = StartupConfig.instance;
                if (config.status != 2) {
                    String appVersion = "startup";
                    if (!TextUtils.isEmpty(appVersion)) {
                        AppStatistics.onEvent(this, appVersion);
                    }
                    YLHomeActivity.start(this);
                    finish();
                }
            }
        }

    }

    private void initPersonGuideDialog() {
        // Any previous dialog is dismissed first, so repeated calls from initView and onResume do
        // not stack dialogs.
        if (personGuideDialog != null) {
            personGuideDialog.dismissAllowingStateLoss();
        }
        personGuideDialog = new PersonGuideDialog();
        personGuideDialog.show(getSupportFragmentManager(), null);
        personGuideDialog.sureListener = new AbstractFragmentDialog.SureListener() {
            @Override
            public void onSure() {
                // The flag is cleared before routing, so goToMain and later launches skip the
                // dialog.
                PreferenceStore.put("printer_page", Boolean.valueOf(false));
                goToMain();
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every callback and message queued on mHandler, so none run after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        go();
    }
}
