/*
 * Each method callable from script posts its work onto the WebView's UI thread, because bridge
 * calls arrive on a separate thread and views may only be touched on the UI thread. The router
 * registration lasts until the activity's ON_DESTROY event releases it.
 */
package com.obvadex.web.javascript;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.dn.drouter.ARouteHelper;
import com.obvadex.web.dialog.YLDescriptionDialog;
import com.obvadex.web.viewmodel.WebViewModel;

import shared.app.web.core.WebModel;

/**
 * 网页可调用的方法，以 "android" 注入网页。页面存在期间登记在路由上，登录成功后由 onReloadUrl 刷新网页。
 */
public class JavaScriptInterface {

    public final FragmentActivity activity;
    public final WebView webView;
    public WebModel webModel;
    public WebViewModel webViewModel;

    public JavaScriptInterface(FragmentActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        ARouteHelper.bind(this);
        // Unbinding here stops the router from reaching a page whose activity is gone.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                ARouteHelper.unBind(JavaScriptInterface.this);
            }
        });
    }

    public void setWebModel(WebModel webModel) {
        this.webModel = webModel;
    }

    public void setWebViewModel(WebViewModel webViewModel) {
        this.webViewModel = webViewModel;
    }

    /**
     * 重新加载网页（登录状态改变后）
     */
    @JavascriptInterface
    public void onReloadUrl() {
        webView.post(webView::reload);
    }

    /**
     * 绑定微信后，继续刚才的提现
     */
    @JavascriptInterface
    public void setBindWeChat() {
        // Runs the route named after this class, with no arguments.
        webView.post(() -> ARouteHelper.build(JavaScriptInterface.class.getName()).invoke());
    }

    /**
     * 显示说明弹窗
     */
    @JavascriptInterface
    public void showDescription() {
        // The dialog is shown through the activity's fragment manager with no tag.
        webView.post(() -> new YLDescriptionDialog().show(activity.getSupportFragmentManager(), null));
    }
}
