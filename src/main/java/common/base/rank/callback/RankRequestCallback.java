/*
 * Wraps another BaseCallback and forwards to it the data type, the result and the error, so the
 * request layer can parse and deliver for the wrapped callback.
 */
package common.base.rank.callback;

import app.module.network.callback.BaseCallback;

import com.obvadex.network.exception.ApiException;

import java.lang.reflect.Type;

/**
 * 排行榜请求的回调：把结果和错误转交给调用方的回调，按它的数据类型解析
 */
public class RankRequestCallback<T> extends BaseCallback<T> {

    public final BaseCallback<T> callback;

    public RankRequestCallback(BaseCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public Type getDataType() {
        return callback.getDataType();
    }

    @Override
    public void onSuccess(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(ApiException e) {
        callback.onError(e);
    }
}
