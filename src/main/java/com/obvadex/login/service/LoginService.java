/*
 * Login service registered with ARouter under "/service/login" that implements ILoginService by
 * delegating each call. getLogin opens the screen routed at "/login/weChatLogin". getRefreshToken
 * sends an uncached refresh request whose result goes to UserMoreCallback. weChatBind hands a new
 * ReportSuccessListener to ReportManager.report, and init does nothing.
 */
package com.obvadex.login.service;

import android.content.Context;

import app.feature.handler.ReportManager;
import app.module.network.request.HttpRequest;
import user.login.ReportSuccessListener;
import user.login.UserMoreCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.common.services.ILoginService;
import com.obvadex.network.cache.model.CacheMode;

/**
 * 登录服务：打开登录页、用已有凭证刷新用户信息、绑定微信
 */
@Route(path = "/service/login")
public class LoginService implements ILoginService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void getLogin() {
        ARouter.getInstance().build("/login/weChatLogin").navigation();
    }

    @Override
    public void getRefreshToken() {
        HttpRequest request = new HttpRequest("https://monetization.dev.example/app/v2/refresh");
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new UserMoreCallback());
    }

    @Override
    public void weChatBind() {
        ReportManager.report(new ReportSuccessListener());
    }
}
