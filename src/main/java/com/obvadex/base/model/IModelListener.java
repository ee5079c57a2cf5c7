/*
 * Callback contract for an AsyncModel: success with data, failure with a message, and a completion
 * call.
 */
package com.obvadex.base.model;

import app.model.AsyncModel;

/**
 * Receives a model's load results on the main thread.
 */
public interface IModelListener<T> extends IBaseModelListener {

    void onLoadFinish(AsyncModel model, T data);

    void onLoadFail(AsyncModel model, String message);

    void onComplete();
}
