/*
 * Runs one download at a time: while the activity reports a download in progress, a tap only shows
 * a toast. Otherwise the tapped row becomes the activity's current index, and its ids and app
 * fields are copied into a DownloadInfo that is handed to DownloadManager.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.NewUserRewardAdListBean;
import com.lansalix.ad.ui.activity.SpeechNewUserRewardAdListActivity;

/**
 * A reward ad's button: the row becomes the one downloading, and its app downloads and installs.
 */
public class RewardAdListListener implements ItemClickListener {
    public final SpeechNewUserRewardAdListActivity activity;

    public RewardAdListListener(SpeechNewUserRewardAdListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (activity.getDownloading()) {
            SpUtils.showToast("正在下载，请稍候");
            return;
        }
        // position is an adapter position used as an index into the activity's data list, so the
        // two must hold the same rows.
        NewUserRewardAdListBean.DataBean bean = activity.getDataList().get(position);
        activity.setCurIndex(position);
        DownloadInfo info = new DownloadInfo();
        // The ids arrive as text; a value that is not an integer throws NumberFormatException, and
        // no download starts.
        info.logId = Integer.parseInt(bean.logId);
        info.titleId = Integer.parseInt(bean.titleId);
        info.sloganId = Integer.parseInt(bean.sloganId);
        info.pageId = Integer.parseInt(bean.pageId);
        info.adId = Integer.parseInt(bean.adId);
        info.advertName = bean.sponsorName;
        info.packageName = bean.packageName;
        info.downloadUrl = bean.downloadUrl;
        info.iconUrl = bean.sponsorLogo;
        info.sourceType = 4;
        DownloadManager.download(activity, info, true);
    }
}
