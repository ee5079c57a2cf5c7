/*
 * Receives the outcome of an authorization: the requested type with its result text, or an error
 * message.
 */
package common.auth;

/**
 * The result of a WeChat authorization: its type and the one-time code, or why it failed.
 */
public interface AuthCallback {
    void onSuccess(int authType, String authResult);

    void onFailed(String errorMsg);
}
