package com.obvadex.common.services;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 登录服务（路由 /service/login）
 */
public interface ILoginService extends IProvider {

    /**
     * 没有登录凭证时：打开微信登录页
     */
    void getLogin();

    /**
     * 已有登录凭证时：用它刷新用户信息
     */
    void getRefreshToken();

    /**
     * 微信授权后把微信绑定到当前账号
     */
    void weChatBind();
}
