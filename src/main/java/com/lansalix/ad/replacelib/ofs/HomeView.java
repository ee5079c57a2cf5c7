/*
 * Lists what the home screen must handle: the packet pages, the extra info, a pending install, a
 * download by position and the channel check.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.ChannelResValidBean;
import com.lansalix.ad.bean.response.HomeOtherBean;
import com.lansalix.ad.bean.response.HomeRedPackageBean;
import com.lansalix.ad.bean.response.RetryInstallResponseBean;

/**
 * The SDK's home: what its presenter's answers show.
 */
public interface HomeView extends MvpView {
    /**
     * datas is null when the request failed.
     */
    void showRedPackages(HomeRedPackageBean datas, boolean reset, boolean smoothScroll);

    void showOtherInfo(HomeOtherBean home);

    void downloadAd(int position);

    void handleRetryInstall(RetryInstallResponseBean bean);

    void handleChannelResult(ChannelResValidBean bean);
}
