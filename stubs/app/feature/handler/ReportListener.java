/* Stand-in for the WeChat sign-in service (not available here): its result listener. */
package app.feature.handler;

public interface ReportListener {
    /**
     * @param code 0 when the user authorized
     * @param msg  the authorization code that the backend exchanges for the user's WeChat identity
     */
    void onSuccess(int code, String msg);
}
