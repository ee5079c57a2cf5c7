/*
 * Builds one OkHttp request from a URL, query parameters and an optional JSON body, runs it on a
 * new thread, and reports to a BaseCallback on the main thread. The URL is first rewritten by
 * HttpClientManager.resolve and given the manager's shared headers. The returned Disposable
 * cancels the call and suppresses a result that has not yet been posted.
 */
package app.module.network.request;

import android.os.Handler;
import android.os.Looper;

import app.module.network.callback.BaseCallback;
import app.network.HttpClientManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求：没有jsonBody时以GET发送params，有jsonBody时以POST发送JSON。
 * <p>
 * The backend answers {"code":0,"msg":"...","data":...}: code 0 hands data to onSuccess, any other
 * code reaches onError with that code and message.
 */
public class HttpRequest {

    public final String url;

    /**
     * Insertion order is kept, so query parameters appear in the order they were added.
     */
    public final Map<String, Object> params = new LinkedHashMap<>();

    /**
     * A non-null body switches the request to POST; params still go into the query string.
     */
    public String jsonBody;

    public CacheMode cacheMode = CacheMode.NO_CACHE;

    /**
     * Callers may ask for no loading view; this client shows none either way.
     */
    public boolean showLoading;

    public HttpRequest(String url) {
        this.url = url;
    }

    public <T> Disposable execute(BaseCallback<T> callback) {
        // Every hook is posted through this handler, so hooks run on the main thread whichever
        // thread calls execute.
        Handler main = new Handler(Looper.getMainLooper());
        // The request is built on the calling thread with the headers as they are now; later
        // header changes do not reach it.
        Call call = HttpClientManager.getInstance().client.newCall(buildRequest());
        // Disposing cancels the OkHttp call. A blocked execute then fails with an IOException, and
        // the disposed check below keeps that error from reaching the callback.
        Disposable disposable = Disposables.fromAction(call::cancel);
        // Posted before the worker starts and onto the same queue as the result, so onStart always
        // runs first.
        main.post(callback::onStart);
        new Thread(() -> {
            T data = null;
            ApiException error = null;
            try (Response response = call.execute()) {
                // The whole body is read as text, even for error statuses, where it is then
                // ignored.
                String body = response.body() == null ? "" : response.body().string();
                // A non-2xx status reports the HTTP code and reason phrase; the body's code field
                // is not read.
                if (!response.isSuccessful()) {
                    error = new ApiException(response.code(), response.message());
                } else {
                    // A body that is not a JSON object, an empty one included, throws a runtime
                    // exception and is reported as a parse error.
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    // A missing code counts as success. For {"code":1001,"msg":"x"} the callback
                    // receives ApiException(1001, "x").
                    int code = json.has("code") ? json.get("code").getAsInt() : 0;
                    if (code != 0) {
                        error = new ApiException(code, json.has("msg") ? json.get("msg").getAsString() : "");
                    } else {
                        JsonElement element = json.get("data");
                        // Parsing happens here on the worker thread, so a parse override must not
                        // touch views.
                        data = callback.parse(element);
                    }
                }
            } catch (IOException e) {
                // String.valueOf turns a null exception message into the text "null".
                error = new ApiException(ApiException.NETWORK_ERROR, String.valueOf(e.getMessage()));
            } catch (RuntimeException e) {
                error = new ApiException(ApiException.PARSE_ERROR, String.valueOf(e.getMessage()));
            }
            // Checked only once, here; a dispose after this point still lets the posted result
            // run.
            if (disposable.isDisposed()) {
                return;
            }
            final T result = data;
            final ApiException failure = error;
            // onComplete and then onFinish run after either outcome.
            main.post(() -> {
                if (failure == null) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(failure);
                }
                callback.onComplete();
                callback.onFinish();
            });
        }).start();
        // Returned at once, while the result arrives later through the callback.
        return disposable;
    }

    public Request buildRequest() {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, and that happens on the
        // caller's thread inside execute, before the worker starts.
        HttpUrl.Builder builder = HttpUrl.get(HttpClientManager.resolve(url)).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // Each value goes through String.valueOf, so null becomes "null"; the builder
            // percent-encodes names and values.
            builder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        Request.Builder request = new Request.Builder().url(builder.build());
        // Reads the copy that getHeaders returns; header() replaces any earlier value with the
        // same name.
        for (Map.Entry<String, String> header : HttpClientManager.getInstance().getHeaders().entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        // Without a body, the builder's default GET is sent.
        if (jsonBody != null) {
            request.post(RequestBody.create(jsonBody, MediaType.get("application/json; charset=utf-8")));
        }
        return request.build();
    }
}
