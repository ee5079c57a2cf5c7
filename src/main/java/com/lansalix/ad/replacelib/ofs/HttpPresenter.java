/*
 * Sends each ad server request on a new thread and reports back on the main looper. request
 * resolves the URL, adds the shared client's headers and reads the whole body as a JSON object,
 * then takes its code and msg. A code of 0 yields the bean; any other code or any exception yields
 * a failure. The callback is checked for null only after the request, so a request without one is
 * still sent.
 */
package com.lansalix.ad.replacelib.ofs;

import android.os.Handler;
import android.os.Looper;

import app.network.HttpClientManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts JSON to the ad server and parses the whole answer ({code, msg, data}) into the given class
 * (String: the answer as it is). Its owner is the screen or presenter it serves.
 */
public class HttpPresenter {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final Handler main = new Handler(Looper.getMainLooper());
    public final Object owner;

    public HttpPresenter(Object owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public <T> void request(String url, String json, RequestCallback<T> callback, Class<T> type) {
        new Thread(() -> {
            int code;
            String msg;
            T bean = null;
            Request.Builder builder = new Request.Builder().url(HttpClientManager.resolve(url))
                    .post(RequestBody.create(json == null ? "" : json, JSON));
            // The app's headers (its signed-in user) go along, as on its own requests.
            HttpClientManager.getInstance().getHeaders().forEach(builder::header);
            Request request = builder.build();
            try (Response response = HttpClientManager.getInstance().client.newCall(request).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                JsonObject root = JsonParser.parseString(body).getAsJsonObject();
                // A missing code counts as -1, and the HTTP status is never read, so an error page
                // with a JSON body is judged by its code field alone.
                code = root.has("code") ? root.get("code").getAsInt() : -1;
                msg = root.has("msg") && !root.get("msg").isJsonNull() ? root.get("msg").getAsString() : "";
                if (code == 0) {
                    // With String.class the unchecked cast holds, because the raw body is itself a
                    // String.
                    bean = type == String.class ? (T) body : new Gson().fromJson(root, type);
                }
            } catch (Exception e) {
                code = -1;
                // A network error, a body that is not a JSON object and a Gson failure all end
                // here; a null exception message becomes the text "null".
                msg = String.valueOf(e.getMessage());
            }
            final int finalCode = code;
            final String finalMsg = msg;
            final T finalBean = bean;
            main.post(() -> {
                if (callback == null) {
                    return;
                }
                if (finalCode == 0) {
                    callback.onSuccess(finalBean);
                } else {
                    callback.onFailure(finalCode, finalMsg);
                }
            });
        }).start();
    }
}
