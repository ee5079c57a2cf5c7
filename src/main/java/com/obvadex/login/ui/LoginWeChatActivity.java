/*
 * Login screen registered at "/login/weChatLogin". It wires its view model and binding together in
 * initView and waits for a "/login/loginSuccess" route to move on. initView gives the view model
 * the activity, the binding and the lifecycle owner, then sets both binding variables and
 * registers the activity with ARouteHelper. onDestroy unregisters it, after the base class has
 * torn down.
 */
package com.obvadex.login.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.login.R;
import com.obvadex.login.databinding.LoginWeChatActivityBinding;
import com.obvadex.login.viewmodel.LoginWeChatViewModel;

/**
 * 微信登录页：同意协议后点微信登录；登录成功（路由 /login/loginSuccess）后进入主页
 */
@Route(path = "/login/weChatLogin")
public class LoginWeChatActivity extends MvvmBaseLiveDataActivity<LoginWeChatActivityBinding, LoginWeChatViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.login_we_chat_activity;
    }

    @Override
    public void initView() {
        mViewModel.mContext = this;
        mViewModel.mDataBinding = mDataBinding;
        mViewModel.lifecycleOwner = this;
        mDataBinding.setViewModel(mViewModel);
        // Copies the view model's isOk once; the agreement image changes later only when setIsOk
        // is called again.
        mDataBinding.setIsOk(mViewModel.isOk);
        ARouteHelper.bind(this);
    }

    @DNMethodRoute("/login/loginSuccess")
    public void onLoginSuccess() {
        // Opens "/main/Main" first and then finishes this screen, so it is not left behind the
        // main screen.
        ARouter.getInstance().build("/main/Main").navigation();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ARouteHelper.unBind(this);
    }
}
