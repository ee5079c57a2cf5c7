/*
 * Holds the page's WebModel plus the WebView and Activity that show it, so the screen can reload
 * through its ViewModel. Before setModel, or after onCleared, webView is null and a reload does
 * nothing. onCleared drops both references so the ViewModel, which can outlive the Activity, keeps
 * neither alive.
 */
package com.obvadex.web.viewmodel;

import android.app.Activity;
import android.webkit.WebView;

import com.obvadex.base.viewmodel.MvmBaseViewModel;

import shared.app.web.core.WebModel;

/**
 * 网页的ViewModel：持有网页数据与WebView，页面再次可见时刷新
 */
public class WebViewModel extends MvmBaseViewModel<Object, WebModel> {

    public WebView webView;

    public Activity activity;

    public void setModel(WebModel webModel, WebView webView) {
        this.model = webModel;
        this.webView = webView;
    }

    public void setBaseActivity(Activity activity) {
        this.activity = activity;
    }

    public void onRefreshPageView() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        webView = null;
        activity = null;
    }
}
