/*
 * Hosts a mini-game web page. initView builds the game address from the user id and the Android
 * id, plus an MD5 of those values. It wires the layout's web view, error, loading and progress
 * views into a WebViewController and exposes two JavaScript bridges to the page. Ad configuration
 * from the view model is pushed into the XiJiuAndroidJs bridge each time it changes. Back
 * navigation walks the web history before closing the activity, and a page's title replaces the
 * header only when no title was passed in.
 */
package com.obvadex.h5game;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import app.base.AppContextProvider;
import app.common.RequestSigner;
import app.common.h5.bridge.AndroidJsBridge;
import app.common.h5.bridge.XiJiuAndroidJs;
import app.common.web.view.WebViewListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.common.views.ErrorView;
import com.obvadex.h5game.bean.H5AdConfigBean;
import com.obvadex.h5game.databinding.H5gameHomeBinding;
import com.obvadex.h5game.viewmodel.H5GameViewModel;
import com.obvadex.web.widget.X5WebView;

import shared.app.web.core.WebViewController;

@Route(path = "/h5game/h5GameActivity")
public class H5GameActivity extends MvvmBaseLiveDataActivity<H5gameHomeBinding, H5GameViewModel>
        implements WebViewListener {
    @Override
    public int getLayoutId() {
        return R.layout.h5game_home;
    }

    /**
     * Injected from the "title" extra. When it is null or empty, onTitleName lets the page's own
     * title fill the header.
     */
    @Autowired()
    public String title;
    /**
     * 小游戏的url地址, 在 initView 中拼接参数和 token 后生成.
     */
    @Autowired
    public String url = "";

    public XiJiuAndroidJs xiJiuAndroidJs;
    public WebViewController webViewManager;

    @Override
    public void initView() {

        // This string is hashed with RequestSigner.md5 and appended as the token. Its fields
        // repeat the query values, so both strings must change together.
        String token = "channelId=" + 1100 + "&channelUid=" + AppContextProvider.getUserId() + "&deviceId=" +
                AppContextProvider.getAndroidId() + "&ptype=" + "YOUR_PTYPE_KEY";

        //获取token
        url = "https://smart.xijiuyou.com/#/?ptype=2" + "&channelId=" + 1100 + "&channelUid=" + AppContextProvider.getUserId() + "&deviceId=" +
                AppContextProvider.getAndroidId() + "&token=" + RequestSigner.md5(token);


        WebViewController.ControllerBuilder builder = new WebViewController.ControllerBuilder();
        //初始化 webView.
        X5WebView webView = mDataBinding.webView;
        ErrorView errorView = mDataBinding.errorView;
        builder.webView = webView;
        builder.errorView = errorView;
        builder.context = this;
        // autoLoad is off because loadUrl is called further down, after the JavaScript interfaces
        // are registered.
        builder.autoLoad = false;
        builder.url = url;
        builder.progressBar = mDataBinding.progressBar;
        builder.loadingLayoutView = mDataBinding.loadingView;
        builder.listener = this;
        webViewManager = builder.build();
        //初始化 网页调用sdk的函数.
        xiJiuAndroidJs = new XiJiuAndroidJs(this, mDataBinding.webView);
        // Each new value replaces the bridge's adConfigBean. The observer is bound to this
        // activity's lifecycle.
        mViewModel.getAdControlConfig().observe(this, new Observer<H5AdConfigBean>() {
            @Override
            public void onChanged(H5AdConfigBean adConfigBean) {
                xiJiuAndroidJs.adConfigBean = adConfigBean;
            }
        });

        mDataBinding.progressBar.setIndeterminate(false);
        Drawable drawable = getResources()
                .getDrawable(android.R.drawable.progress_indeterminate_horizontal);
        mDataBinding.progressBar.setIndeterminateDrawable(drawable);


        // A blue fill clipped horizontally from the left, so the bar grows from left to right as
        // the progress level rises.
        ColorDrawable clrDrawable = new ColorDrawable(Color.BLUE);
        ClipDrawable clip = new ClipDrawable(clrDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        mDataBinding.progressBar.setProgressDrawable(clip);
        mDataBinding.progressBar.setMinimumHeight(20);

        //设置标题名称.
        mDataBinding.titleBar.setTitle(title);

        // Registered before loadUrl because WebView exposes added interfaces only to pages loaded
        // afterwards. The page reaches them as window.android and window.xi9y.
        mDataBinding.webView.addJavascriptInterface(new AndroidJsBridge(mDataBinding.webView), "android");
        mDataBinding.webView.addJavascriptInterface(xiJiuAndroidJs, "xi9y");
        mDataBinding.webView.loadUrl(url);

        mDataBinding.titleBar.setBackOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Back steps through the web history first; the activity closes only when no history is
        // left. The title bar's back button follows the same path.
        if (mDataBinding.webView.canGoBack()) {
            mDataBinding.webView.goBack();
        } else {
            finish();
        }
    }


    @Override
    public void onTitleName(String title) {
        // Ignores title callbacks while no binding is set.
        if (mDataBinding == null) {
            return;
        }
        if (this.title == null || TextUtils.isEmpty(this.title)) {
            mDataBinding.titleBar.setTitle(title);
        }
    }

    @Override
    public void onFinishUrl() {

    }

}
