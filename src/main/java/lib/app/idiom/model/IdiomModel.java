/*
 * Sends the idiom feature's balance and coupon requests, skipping the cache, and registers each
 * running request in one CompositeDisposable. Read methods hand back a MutableLiveData at once and
 * fill it through LiveDataCallback when the answer arrives. Disposing disposables cancels all
 * requests still running.
 */
package lib.app.idiom.model;

import androidx.lifecycle.MutableLiveData;

import app.module.network.callback.BaseCallback;
import app.module.network.request.HttpRequest;
import lib.app.idiom.api.IdiomApi;

import com.obvadex.idiom.bean.QueryBean;
import com.obvadex.idiom.bean.RedPacketHasCouponBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 成语答题的数据：余额、奖券；持有进行中的请求，页面结束时取消
 */
public class IdiomModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Once disposables has been disposed, any disposable added later is disposed at once, so
     * requests made afterwards are cancelled right away.
     */
    public void execute(Disposable disposable) {
        disposables.add(disposable);
    }

    public MutableLiveData<QueryBean> query() {
        MutableLiveData<QueryBean> data = new MutableLiveData<>();
        HttpRequest request = new HttpRequest(IdiomApi.QUERY_URL);
        request.cacheMode = CacheMode.NO_CACHE;
        // The empty braces make an anonymous subclass, needed because LiveDataCallback is
        // abstract.
        execute(request.execute(new LiveDataCallback<QueryBean>(data) {
        }));
        return data;
    }

    /**
     * Whether the user holds a coupon of the given type (7: answer reward, 8: box).
     */
    public MutableLiveData<RedPacketHasCouponBean> getCoupon(int type) {
        MutableLiveData<RedPacketHasCouponBean> data = new MutableLiveData<>();
        HttpRequest request = new HttpRequest(IdiomApi.HAS_TICKET_URL);
        // type picks the coupon kind; the values the server accepts are listed above.
        request.params.put("type", type);
        request.cacheMode = CacheMode.NO_CACHE;
        execute(request.execute(new LiveDataCallback<RedPacketHasCouponBean>(data) {
        }));
        return data;
    }

    /**
     * Uses one coupon of the given type, after the reward it doubled.
     */
    public void refreshCoupon(int type) {
        HttpRequest request = new HttpRequest(IdiomApi.REFRESH_TICKET_URL);
        try {
            // A body with only an int under a literal key, so the checked exception is rewrapped
            // as unchecked.
            request.jsonBody = new JSONObject().put("type", type).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        request.cacheMode = CacheMode.NO_CACHE;
        // The answer goes nowhere from here; failures fall to BaseCallback's own onError.
        execute(request.execute(new BaseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }
        }));
    }

    /**
     * Puts the result into the LiveData; a failure puts null.
     */
    public abstract static class LiveDataCallback<T> extends BaseCallback<T> {
        public final MutableLiveData<T> data;

        public LiveDataCallback(MutableLiveData<T> data) {
            this.data = data;
        }

        @Override
        public void onSuccess(T t) {
            // setValue requires the main thread, so the request layer must deliver callbacks
            // there.
            data.setValue(t);
        }

        @Override
        public void onError(ApiException e) {
            // null marks failure for every subclass except those that override onError.
            data.setValue(null);
        }
    }
}
