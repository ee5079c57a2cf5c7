/*
 * Puts a signed-in user on both sides at once: in BackendServer's token map, so requests carrying
 * the token resolve to that user, and in the app's saved user info.
 */
package com.obvadex.walk;

import app.util.CommonUtils;

import com.google.gson.Gson;
import com.obvadex.common.contract.UserInfoBean;

import standin.backend.BackendServer;

/** A user who signed in on an earlier run: known to the backend stand-in and to the app. */
public final class TestUsers {

    private TestUsers() {
    }

    /** Registers the user with the backend and signs the app in with its token. */
    public static BackendServer.User signIn(BackendServer backend, String id, String token, String openId) {
        BackendServer.User user = new BackendServer.User();
        user.id = id;
        user.token = token;
        user.openId = openId;
        backend.usersByToken.put(token, user);
        // id and token are pasted into the JSON text unescaped, so they must contain no quote or
        // backslash.
        CommonUtils.saveUserInfo(new Gson().fromJson(
                "{\"token\":\"" + token + "\",\"id\":\"" + id + "\"}", UserInfoBean.class));
        return user;
    }
}
