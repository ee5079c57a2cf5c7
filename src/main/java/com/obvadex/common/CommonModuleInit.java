/*
 * Runs early in start-up. It publishes the application as the shared context and registers two
 * activity lifecycle observers. If a token was stored, it also installs an Authorization header on
 * the shared HTTP client.
 */
package com.obvadex.common;

import app.base.AppContextProvider;
import app.init.ModuleInitializer;
import app.network.HttpClientManager;

import com.app.base.manager.AppManager;
import com.dn.sdk.lib.obvadex.ActivityLifecycleListener;
import com.obvadex.base.base.BaseApplication;
import com.obvadex.network.model.HttpHeaders;

/**
 * 公共模块初始化：登记各工具类使用的Application，恢复已登录用户的请求头
 */
public class CommonModuleInit implements ModuleInitializer {

    @Override
    public boolean onInitAhead(BaseApplication app) {
        AppContextProvider.context = app;
        app.registerActivityLifecycleCallbacks(AppManager.Holder.INSTANCE);
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        // A user who signed in on an earlier run keeps sending the stored token.
        String token = AppContextProvider.getToken();
        // With no stored token, no header is installed here.
        if (!token.isEmpty()) {
            HttpHeaders headers = new HttpHeaders();
            // The header value is built from the token by buildAuthorization, not taken from the
            // raw token.
            headers.put("Authorization", AppContextProvider.buildAuthorization(token));
            HttpClientManager.getInstance().setHeaders(headers);
        }
        return true;
    }
}
