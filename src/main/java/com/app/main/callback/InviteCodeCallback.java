/*
 * On a successful answer, whatever its data, sets the invited flag on the user bean it was given.
 * A null bean or an error changes nothing.
 */
package com.app.main.callback;

import app.module.network.callback.BaseCallback;

import com.obvadex.common.contract.UserInfoBean;

/**
 * Marks the user invited once the channel's invite code is accepted, so it is posted only once.
 */
public class InviteCodeCallback extends BaseCallback<Object> {

    public final UserInfoBean userInfoBean;

    public InviteCodeCallback(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    @Override
    public void onSuccess(Object result) {
        if (userInfoBean != null) {
            userInfoBean.setInvited(true);
        }
    }
}
