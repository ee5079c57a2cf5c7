/*
 * Sends the reward feature's reports and loading requests through HttpRequest, and stores most
 * replies in the shared integral data store. Each method builds one uncached request and executes
 * it with a callback, so results reach callers only through callbacks, never as return values.
 * Every method except loadAdControl returns without sending anything when no login token is
 * present.
 */
package app.integral.request;

import android.text.TextUtils;

import app.base.AppContextProvider;
import integral.data.IntegralDataStore;
import app.module.network.callback.BaseCallback;
import app.module.network.request.HttpRequest;
import app.common.PreferenceStore;
import app.util.CommonUtils;

import com.obvadex.integral.bean.AdControlBean;
import com.obvadex.integral.bean.IntegralBean;
import com.obvadex.integral.bean.IntegralHasCouponBean;
import com.obvadex.integral.bean.MarqueeDrawBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口事件上报
 *
 */
public class EventReporter {

    /**
     * 上报距离
     */
    public static void reportDistance(String distanceNum,
                                      String distanceRate,
                                      int type) {
        // With no token, the call returns silently; when a token is present, it is also copied
        // into the JSON body below.
        if (TextUtils.isEmpty(AppContextProvider.getToken())) return;
        String url = "https://dev-api.example/app/distance";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("distance_num", distanceNum);
            // distanceRate must be non-null, since length() is called on it, and an empty value
            // leaves the distance_rate key out of the body.
            if (distanceRate.length() > 0) {
                jsonObject.put("distance_rate", distanceRate);
            }
            jsonObject.put("type", type);
            jsonObject.put("token", AppContextProvider.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String string = jsonObject.toString();
        
        HttpRequest request = new HttpRequest(url);
        request.jsonBody = string;
        request.cacheMode = CacheMode.NO_CACHE;
        request.showLoading = false;
        request.execute(new BaseCallback<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        String error = "onError: " + e;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        String success = "onSuccess: " + o;
                    }
                });
    }

    /**
     * Sets the store's enabled flag from the server's hasticket answer. An error forces the flag
     * to false, while a null reply leaves it unchanged.
     */
    public static void checkHasTicket(){
        if (TextUtils.isEmpty(AppContextProvider.getToken())) return;

        String url = "https://award.service.example/wall/v2/hasTicket";
        HttpRequest request = new HttpRequest(url);
        request.params.put("type", 1);
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new BaseCallback<IntegralHasCouponBean>() {
                    @Override
                    public void onSuccess(IntegralHasCouponBean bean) {
                        if (bean != null) {
                            IntegralDataStore.Holder.instance.enabled = bean.hasticket;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        IntegralDataStore.Holder.instance.enabled = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A non-null reply goes to the caller's callback first and is then cached in the store as
     * marqueeDraw. A null reply or an error changes nothing, and the caller hears nothing.
     */
    public static void loadMarquee(BaseCallback<MarqueeDrawBean> callback){
        if (TextUtils.isEmpty(AppContextProvider.getToken())) return;

        String url = "https://award.service.example/wall/v2/lottery/list";
        HttpRequest request = new HttpRequest(url);
        request.showLoading = false;
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new BaseCallback<MarqueeDrawBean>(){
                    @Override
                    public void onSuccess(MarqueeDrawBean bean) {
                        if (bean != null){
                            if (callback != null) {
                                callback.onSuccess(bean);
                            }
                            IntegralDataStore.Holder.instance.marqueeDraw = bean;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Builds a query string of device and user fields, appends any saved user_tag, and fetches the
     * ad-control rule without checking for a token.
     */
    public static void loadAdControl(){
        StringBuilder sb = new StringBuilder();

        // The catch covers a failure from any of the context getters; if one throws, the query
        // keeps only the fields appended before it.
        try {
            sb.append("?imei=").append("")
                    .append("&idfa=").append("")
                    .append("&android_id=").append(AppContextProvider.getAndroidId())
                    .append("&suuid=").append("")
                    .append("&mac=").append((String) null)
                    .append("&os=").append(2)
                    .append("&user_id=").append(PreferenceStore.getString("userId", "0"))
                    .append("&oaid=").append(AppContextProvider.getOaid())
                    .append("&channel=").append(AppContextProvider.getChannel())
                    .append("&version_code=").append(AppContextProvider.getVersionCode())
                    .append("&package_name=").append(AppContextProvider.getPackageName());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        String params = sb.toString();

        // The tag is appended as stored after an ampersand, so it has to be query text already;
        // e.g. a saved tag group=b ends the URL with &group=b.
        String userTag = PreferenceStore.getString("user_tag", null);
        if (userTag != null) {
            params = params + "&" + userTag;
        }
        // params begins with the question mark, so it is joined straight onto the path.
        String requestString = "https://monetization.service.example/rule/v1/calculate/app-adControl-prod" + params;

        HttpRequest request = new HttpRequest(requestString);
        request.cacheMode = CacheMode.NO_CACHE;
        request.showLoading = false;
        request.showLoading = false;
        request.execute(new BaseCallback<AdControlBean>(){
                    @Override
                    public void onStart() {
                        
                    }

                    @Override
                    public void onError(ApiException e) {
                        String message = e.getMessage();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    // A successful reply replaces the stored adControl even when the bean is null,
                    // while an error leaves the earlier value in place.
                    @Override
                    public void onSuccess(AdControlBean bean) {
                        IntegralDataStore.Holder.instance.adControl = bean;
                    }
                });
    }

    /**
     * 上报应用信息
     */
    public static void reportAppInfo(String pkg,
                                     String name,
                                     String downLoadUrl,
                                     String deepLink,
                                     String icon,
                                     int state,
                                     int type, 
                                     String text,
                                     String desc) {
        // Every argument is put into the JSON body; a null string leaves its key out, because
        // JSONObject.put with a null value removes the mapping.
        if (TextUtils.isEmpty(AppContextProvider.getToken()))  return;

       String url = "https://award.service.example/wall/v2/appInfo";
        JSONObject jsonObject = new JSONObject();

        CommonUtils.logIfLoggable("integralLog", "pkg: " + pkg + " appName: " + name +" text: "+text + " desc: " + desc +" downLoad_Url: "+ downLoadUrl);

        try {
            jsonObject.put("pkg", pkg);
            jsonObject.put("name", name);
            jsonObject.put("download_url", downLoadUrl);
            jsonObject.put("deep_link", deepLink);
            jsonObject.put("icon", icon);
            jsonObject.put("state", state);
            jsonObject.put("type", type);
            jsonObject.put("text", text);
            jsonObject.put("desc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        HttpRequest request = new HttpRequest(url);
        request.jsonBody = body;
        request.cacheMode = CacheMode.NO_CACHE;
        request.showLoading = false;
        // The reply goes through AppListCallback with no wrapped callback, so it is checked and
        // then dropped.
        request.execute(new AppListCallback(null));
    }

    /**
     * Only a non-empty list is stored as dataBeans and passed to the caller. An empty reply or an
     * error clears the stored list to null, which makes checkDownloadComplete return at once.
     */
    public static void loadAppList(BaseCallback<IntegralBean> callback){
        if (TextUtils.isEmpty(AppContextProvider.getToken()))  return;

        String url = "https://award.service.example/wall/v2/appList";
        HttpRequest request = new HttpRequest(url);
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new BaseCallback<IntegralBean>() {
                    @Override
                    public void onSuccess(IntegralBean integralBean) {
                        if (integralBean != null
                                && integralBean.appList != null
                                && integralBean.appList.size() > 0) {
                            IntegralDataStore.Holder.instance.dataBeans = integralBean.appList;
                            if (callback != null) {
                                callback.onSuccess(integralBean);
                            }
                        }else {
                            IntegralDataStore.Holder.instance.dataBeans = null;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        IntegralDataStore.Holder.instance.dataBeans = null;
                    }
                });
    }
}
