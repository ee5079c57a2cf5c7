/*
 * Passes a download started by the page's WebView to the activity's startDownload, so the file is
 * handled like an advertised app, named after the activity's ad detail.
 */
package com.lansalix.ad.replacelib.ofs;

import android.webkit.DownloadListener;

import com.lansalix.ad.ui.activity.SpeechWebLocationActivity;

/**
 * A file the landing page links to downloads like an advertised app, named after the page's ad.
 */
public class WebDownloadListener implements DownloadListener {
    public final SpeechWebLocationActivity activity;

    public WebDownloadListener(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long length) {
        // Without an ad detail the file is named "download" and gets an empty package name.
        String name = activity.getAdDetail() != null ? activity.getAdDetail().adName : "download";
        String pkg = activity.getAdDetail() != null ? activity.getAdDetail().packageName : "";
        SpeechWebLocationActivity.Companion.startDownload(activity, name, pkg, url, 0);
    }
}
