/*
 * One shared instance sends the app's package name and channel to the update service and passes
 * the reply to UpdateCheckCallback, together with the manual flag and the listener.
 */
package com.obvadex.common.updatedialog;

import android.content.Context;

import app.base.AppContextProvider;
import app.module.network.request.HttpRequest;
import app.update.UpdateCheckCallback;

import com.obvadex.network.cache.model.CacheMode;

/**
 * 检查更新：向服务器查询本应用的最新版本，由UpdateCheckCallback决定是否弹出更新
 */
public class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param manual 用户手动检查时为true：已是最新版本会提示，弹窗不受每天一次的限制
     */
    public void checkUpdate(Context context, boolean manual, UpdateListener listener) {
        HttpRequest request = new HttpRequest("https://service.example/xtasks/apk/info");
        request.params.put("package_name", AppContextProvider.getPackageName());
        request.params.put("channel", AppContextProvider.getChannel());
        // NO_CACHE makes every check reach the server instead of reusing an earlier answer.
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new UpdateCheckCallback(this, listener, context, manual));
    }

    public interface UpdateListener {
        void onCheckResult(boolean hasUpdate, boolean forceUpgrade);

        void onError(String message);
    }
}
