/*
 * Keeps the sign-in reminder state and sends switch updates. signBean and remindOn must first be
 * filled by SignRemindCallback. sendRemind flips both locally before the server answers, and
 * ModelCallback undoes the flip on failure. Static helpers check for an app update and download
 * the APK, reporting to the given AsyncModel, or through ARouteHelper.invoke when it is null.
 * release disposes the last request handle.
 */
package app.main.mine;

import android.content.Context;

import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.download.DownloadListener;
import com.obvadex.common.download.DownloadManager;
import com.obvadex.mine.bean.CacheBean;
import com.obvadex.mine.bean.SignBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import org.json.JSONObject;

import app.model.AsyncModel;
import app.module.network.callback.BaseCallback;
import app.module.network.request.HttpRequest;
import app.module.util.AppContextProvider;

/**
 * 签到任务管理
 */
public class SignTaskManager extends AsyncModel {

    public final CacheBean cacheBean = new CacheBean();

    /**
     * 网络请求的订阅
     */
    public c.a.w.b_2 disposable;

    /**
     * 签到提醒打开状态
     */
    public boolean remindOn = false;

    /**
     * 签到提醒的开关保存的数据对象
     */
    public SignBean signBean;

    /**
     * 更新提醒开关操作
     * @param context 上下文
     */
    public void sendRemind(Context context) {
        // Without loaded data there is nothing to toggle, so the failure is reported and no
        // request is sent.
        if (signBean == null) {
            notifyLoadFail("签到提醒，数据初始化失败！");
            return;
        }

        // The value sent is the opposite of isSwitchs: true sends remind 0 and false sends 1. A
        // JSON error is printed, and the request is still sent.
        int value = signBean.isSwitchs() ? 0 : 1;
        String body = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("remind", value);
            body = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        HttpRequest request = new HttpRequest("https://service.example/xtasks/sign/remind");
        request.cacheMode = CacheMode.NO_CACHE;
        request.jsonBody = body;
        // Only the newest request handle is kept, so release disposes only that one. The local
        // update below runs right after sending, without waiting for the response.
        disposable = request.execute(new ModelCallback(this));
        // 更新签到开关
        signBean.getSign_title().setRemind(signBean.isSwitchs() ? 0 : 1);
        notifyLoadFinish(signBean);
        remindOn = !remindOn;
    }

    /**
     * 下载apk
     * @param context  上下文
     * @param bean 更新对象
     * @param callback 更新状态回调
     */
    public static void downloadUpdate(Context context, ApplyUpdataBean bean, AsyncModel callback) {
        // 下载APK文件
        DownloadManager manager = new DownloadManager(context, context.getPackageName(), bean.getApk_url(), new DownloadListener() {
            @Override
            public void downloadComplete(String filePath, String filename) {
                // 下载完成
                bean.setProgress(100);
                // Progress is forced to 100 first, so the bean reads as finished even if the last
                // progress report was lower. Without a callback, the result goes through
                // ARouteHelper.invoke as downLoadEnd.
                if (callback != null) {
                    callback.notifyComplete();
                } else {
                    ARouteHelper.invoke("com.obvadex.home.viewModel.HomeViewModel", "downLoadEnd", "下载完成");
                }
            }

            @Override
            public void downloadError(String err) {
                // 下载失败
                if (callback != null) {
                    callback.notifyLoadFail("下载失败");
                } else {
                    ARouteHelper.invoke("com.obvadex.home.viewModel.HomeViewModel", "downLoadEnd", "下载失败");
                }
            }

            // Progress is written into the shared bean, so whoever holds the bean reads it;
            // nothing is notified at each step.
            @Override
            public void updateProgress(int progress) {
                // 更新进度值
                bean.setProgress(progress);
            }
        });
        // Set before start, so it applies to this download.
        manager.setImmInstall(true);
        manager.start();
    }

    @Override
    public void release() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 检查更新
     */
    public static c.a.w.b_2 checkUpdate(AsyncModel callback) {
        // APK更新
        HttpRequest request = new HttpRequest("https://service.example/xtasks/apk/info");

        String packageName = AppContextProvider.getAppPackageName();
        request.params.put("package_name", packageName);

        String channel = AppContextProvider.getChannel();
        request.params.put("channel", channel);

        // Caching is turned off, so every check asks the server again.
        request.cacheMode = CacheMode.NO_CACHE;
        // The returned handle lets the caller dispose the request. On success the bean goes to
        // callback or, when callback is null, to ARouteHelper.invoke as updateLogic.
        return request.execute(new BaseCallback<ApplyUpdataBean>() {
            @Override
            public void onSuccess(ApplyUpdataBean bean) {
                if (callback != null) {
                    callback.notifyLoadFinish(bean);
                } else {
                    ARouteHelper.invoke("com.obvadex.home.viewModel.HomeViewModel", "updateLogic", bean);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                apiException.getCode();
                apiException.getMessage();
                // With no callback, a failed check is silently dropped.
                if (callback != null) {
                    callback.notifyLoadFail("" + apiException.getMessage());
                }
            }
        });
    }
}
