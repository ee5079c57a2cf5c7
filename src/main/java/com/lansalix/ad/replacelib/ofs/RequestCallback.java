/*
 * Failures bring the server's code, or -1 when the code is missing or an exception occurred.
 */
package com.lansalix.ad.replacelib.ofs;

/**
 * The answer to an ad server request, on the main thread: the parsed answer when its code is 0.
 */
public interface RequestCallback<T> {
    void onSuccess(T bean);

    void onFailure(int code, String msg);
}
