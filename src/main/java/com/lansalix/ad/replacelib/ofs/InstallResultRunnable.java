/*
 * Runs a named JavaScript function in the activity's web_view, passing the package name as one
 * single-quoted argument; evaluateJavascript must run on the UI thread, so post this runnable
 * there.
 */
package com.lansalix.ad.replacelib.ofs;

import android.webkit.WebView;

import com.lansalix.ad.R;
import com.lansalix.ad.ui.activity.SpeechWebLocationActivity;

/**
 * Tells the landing page, through its JS function, about an installed package.
 */
public class InstallResultRunnable implements Runnable {
    public final SpeechWebLocationActivity activity;
    public final String function;
    public final String packageName;

    public InstallResultRunnable(SpeechWebLocationActivity activity, String function, String packageName) {
        this.activity = activity;
        this.function = function;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        WebView web = activity.findViewById(R.id.web_view);
        // For function f and package a.b the script is javascript:f('a.b').
        web.evaluateJavascript("javascript:" + function + "('" + packageName.replace("'", "\\'") + "')", null);
    }
}
