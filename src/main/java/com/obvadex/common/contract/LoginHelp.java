/*
 * Keeps the signed-in user in one shared instance; isLogin needs both a user and a non-null token
 * on it.
 */
package com.obvadex.common.contract;

/**
 * 当前登录用户
 */
public class LoginHelp {

    private static final LoginHelp INSTANCE = new LoginHelp();

    private UserInfoBean userInfoBean;

    public static LoginHelp getInstance() {
        return INSTANCE;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    /**
     * Passing null makes isLogin report false from then on.
     */
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public boolean isLogin() {
        return userInfoBean != null && userInfoBean.getToken() != null;
    }
}
