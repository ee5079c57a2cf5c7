/*
 * Handles the raw JSON answer for a home item's download. It hides the home's loading and parses
 * the body with Gson as a VoiceAdDetail. It then copies the ad's string ids into DownloadInfo's
 * int fields with sourceType 1. Finally it starts DownloadManager with install set to true, so the
 * installer opens once the file is saved.
 */
package com.lansalix.ad.replacelib.ofs;

import android.app.Activity;

import com.google.gson.Gson;
import com.lansalix.ad.bean.response.VoiceAdDetail;

/**
 * The ad server's answer to a home item's download: the app to download, which then starts.
 */
public class DownloadCallback implements RequestCallback<String> {
    public final HomePresenter presenter;
    public final int position;

    public DownloadCallback(HomePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(String body) {
        // presenter.view must be a BaseActivity, since it is cast to one here and to Activity for
        // the download.
        BaseActivity<?, ?> home = (BaseActivity<?, ?>) presenter.view;
        home.hideLoading();
        VoiceAdDetail ad = new Gson().fromJson(body, VoiceAdDetail.class);
        // An empty body, a missing data object or a missing URL ends quietly, after the loading
        // has already closed.
        if (ad == null || ad.data == null || ad.data.downloadUrl == null) {
            return;
        }
        DownloadInfo info = new DownloadInfo();
        // Each id must be a decimal string. A null or non-numeric id makes Integer.parseInt throw
        // NumberFormatException inside this callback.
        info.logId = Integer.parseInt(ad.data.logId);
        info.titleId = Integer.parseInt(ad.data.titleId);
        info.sloganId = Integer.parseInt(ad.data.sloganId);
        info.pageId = Integer.parseInt(ad.data.pageId);
        info.adId = Integer.parseInt(ad.data.adId);
        info.advertName = ad.data.adName;
        info.packageName = ad.data.packageName;
        info.downloadMethod = ad.data.downloadMethod;
        info.downloadUrl = ad.data.downloadUrl;
        info.iconUrl = ad.data.iconUrl;
        // 1 marks the home, alongside the 2, 3 and 4 that DownloadInfo lists.
        info.sourceType = 1;
        DownloadManager.download((Activity) home, info, true);
    }

    @Override
    public void onFailure(int code, String msg) {
        ((BaseActivity<?, ?>) presenter.view).hideLoading();
        SpUtils.showToast(msg);
    }
}
