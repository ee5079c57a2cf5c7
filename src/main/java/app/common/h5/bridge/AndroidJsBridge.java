/*
 * Exposes the stored login token and user id to page scripts through two getters that scripts can
 * call.
 */
package app.common.h5.bridge;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.base.AppContextProvider;

/**
 * The "android" object of the H5 game pages: the signed-in user's token and id.
 */
public class AndroidJsBridge {
    public final WebView webView;

    public AndroidJsBridge(WebView webView) {
        this.webView = webView;
    }

    /**
     * Only methods with this annotation are visible to scripts, and those calls arrive on a
     * WebView background thread, not the main thread.
     */
    @JavascriptInterface
    public String getToken() {
        return AppContextProvider.getToken();
    }

    @JavascriptInterface
    public String getUserId() {
        return AppContextProvider.getUserId();
    }
}
