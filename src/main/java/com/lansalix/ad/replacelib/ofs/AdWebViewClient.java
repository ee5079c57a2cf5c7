/*
 * Decides per navigation whether the WebView loads a URL or hands it to another app.
 */
package com.lansalix.ad.replacelib.ofs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web links in the landing page; other schemes (app deep links, market) open outside.
 */
public class AdWebViewClient extends WebViewClient {
    public final Activity activity;

    public AdWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        // Returning false lets the WebView load http and https URLs itself.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        // Any other scheme, including a null one, becomes an ACTION_VIEW intent. If no app takes
        // it, startActivity throws ActivityNotFoundException, which is only logged. The method
        // returns true either way, so the WebView never loads that URL.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            SpUtils.log("no app for " + uri);
        }
        return true;
    }
}
