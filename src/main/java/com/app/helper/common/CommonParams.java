/*
 * Assembles the string afresh on each call from AppContextProvider and PreferenceStore, so the
 * application context must already be set. The os parameter is always 2.
 */
package com.app.helper.common;

import app.base.AppContextProvider;
import app.common.PreferenceStore;

/**
 * 接口的公共参数（设备、用户、渠道、版本），以 "?" 开头，可直接接在接口地址后
 */
public class CommonParams {

    /**
     * @param withToken whether the login token goes along too
     */
    public static String build(boolean withToken) {
        // Values are appended as they are, without URL encoding; a null Android id appears as
        // "null".
        StringBuilder params = new StringBuilder("?imei=")
                .append("&android_id=").append(AppContextProvider.getAndroidId())
                .append("&os=").append(2)
                .append("&user_id=").append(PreferenceStore.getString("userId", "0"))
                .append("&oaid=").append(AppContextProvider.getOaid())
                .append("&channel=").append(AppContextProvider.getChannel())
                .append("&version_code=").append(AppContextProvider.getVersionCode())
                .append("&package_name=").append(AppContextProvider.getPackageName());
        if (withToken) {
            // Appended last, so with a token the string ends with "&token=" followed by the stored
            // token.
            params.append("&token=").append(AppContextProvider.getToken());
        }
        return params.toString();
    }
}
