/*
 * Forwards each console message's text to SpUtils.log. Returning true marks the message as
 * handled, so the WebView does not log it itself.
 */
package com.lansalix.ad.replacelib.ofs;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * The landing page's console goes to the SDK's log.
 */
public class AdWebChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        SpUtils.log("page: " + message.message());
        return true;
    }
}
