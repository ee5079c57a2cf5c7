/*
 * Starts an authorization through ReportManager and turns its (code, msg) answer into AuthCallback
 * calls, echoing back the authType the caller asked for.
 */
package common.auth;

import app.feature.handler.ReportManager;

/**
 * Starts a WeChat authorization through the sign-in service and answers with the requested type.
 */
public class AuthLauncher {

    public static void login(int authType, AuthCallback callback) {
        ReportManager.report((code, msg) -> {
            // Only code 0 counts as success; any other code sends msg to onFailed as the error
            // text.
            if (code == 0) {
                callback.onSuccess(authType, msg);
            } else {
                callback.onFailed(msg);
            }
        });
    }
}
