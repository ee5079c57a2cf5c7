/*
 * Filters an app-list reply before forwarding it: the wrapped callback gets the bean only when the
 * bean is non-null and its app list has at least one entry, and errors reach nobody.
 */
package app.integral.request;

import app.module.network.callback.BaseCallback;

import com.obvadex.integral.bean.IntegralBean;
import com.obvadex.network.exception.ApiException;

public final class AppListCallback extends BaseCallback<IntegralBean> {
    public final BaseCallback callback;

    /**
     * A null wrapped callback is allowed, as reportAppInfo passes one, and every reply is then
     * dropped.
     */
    public AppListCallback(BaseCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onSuccess(IntegralBean bean) {
        if (bean != null
                && bean.appList != null
                && bean.appList.size() > 0) {
            IntegralBean.DataBean first = bean.appList.get(0);
            if (callback != null) {
                callback.onSuccess(bean);
            }
        }
    }

    @Override
    public void onError(ApiException e) {

    }
}
