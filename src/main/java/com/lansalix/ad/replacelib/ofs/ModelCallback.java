/*
 * Forwards both outcomes unchanged to the wrapped callback, which must not be null; model is the
 * requester that SpUtils.post sends through, so the request's owner travels with its callback.
 */
package com.lansalix.ad.replacelib.ofs;

/**
 * A callback with the requester that sends its request (SpUtils.post): it gets the answer as text.
 */
public class ModelCallback implements RequestCallback<String> {
    public final HttpPresenter model;
    public final RequestCallback<String> callback;

    public ModelCallback(HttpPresenter model, RequestCallback<String> callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String body) {
        callback.onSuccess(body);
    }

    @Override
    public void onFailure(int code, String msg) {
        callback.onFailure(code, msg);
    }
}
