/*
 * Gives page scripts the ad rule as JSON text once another part of the screen has stored it in
 * adConfigBean.
 */
package app.common.h5.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.obvadex.h5game.bean.H5AdConfigBean;

/**
 * The "xi9y" object of the H5 game platform: the ad ids it may ask for, from the ad control rule.
 */
public class XiJiuAndroidJs {
    public final Activity activity;
    public final WebView webView;
    /**
     * Null until the ad control rule has arrived.
     */
    public H5AdConfigBean adConfigBean;

    public XiJiuAndroidJs(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public String getAdConfig() {
        // The rule is serialized afresh on each call, so a rule later replaced in the field shows
        // up on the next call. An empty string means no rule has arrived.
        return adConfigBean == null ? "" : new Gson().toJson(adConfigBean);
    }
}
