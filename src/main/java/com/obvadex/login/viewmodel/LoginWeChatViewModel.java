/*
 * Drives a WeChat login screen: tapping the agreement view toggles a consent flag and pushes it
 * into the binding. Tapping the WeChat view, once consent is given, calls ReportManager.report,
 * and on success hands a JSON string built from the returned message to CommonUtils.loginAccount.
 * mContext and mDataBinding must be assigned before either handler runs.
 */
package com.obvadex.login.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.util.CommonUtils;
import user.login.UserRequest;
import app.feature.handler.ReportListener;
import app.feature.handler.ReportManager;
import app.feature.widget.toast.ToastHelper;

import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.login.databinding.LoginWeChatActivityBinding;

public class LoginWeChatViewModel extends BaseLiveDataViewModel<UserRequest> {
    public Context mContext;
    public LoginWeChatActivityBinding mDataBinding;
    public LifecycleOwner lifecycleOwner;
    /**
     * Starts false, so login stays blocked until the agreement view has been tapped an odd number
     * of times.
     */
    public boolean isOk;

    public void onAgreementView(View v) {
        isOk = !isOk;
        mDataBinding.setIsOk(isOk);
    }

    @Override
    public UserRequest createModel() {
        return new UserRequest();
    }


    @Override
    public void onCleared() {
        super.onCleared();
    }


    public void onWeChatView(View v) {
        if (!isOk) {
            ToastHelper toast = ToastHelper.create(mContext);
            toast.textView.setText("请您先同意协议");
            toast.build();
            toast.show();
            // Returning here means no report call is made while consent is off.
            return;
        }
        ReportManager.report(new ReportListener() {
            @Override
            public void onSuccess(int code, String msg) {
                // Only msg is passed on; the code argument is ignored.
                String json = CommonUtils.buildBindJson("", "", msg);
                CommonUtils.loginAccount(json);
            }
        });

    }
}
