/*
 * Builds its text and action from the sponsor in the data argument, which is read again on each
 * call; onButton passes that sponsor's sponsorName and logId to ApkInstaller.install.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.RetryInstallResponseBean;

/**
 * Offers to install an app downloaded earlier ("data").
 */
public class RetryInstallDialogFragment extends MessageDialogFragment {
    private RetryInstallResponseBean.Data app() {
        // The argument must be a RetryInstallResponseBean whose data is not null.
        return ((RetryInstallResponseBean) requireArguments().getSerializable("data")).data;
    }

    @Override
    public String message() {
        return "“" + app().sponsorName + "”已下载完成，安装后领取奖励";
    }

    @Override
    public String buttonText() {
        return "立即安装";
    }

    @Override
    public void onButton() {
        ApkInstaller.install(requireActivity(), app().sponsorName, app().logId);
    }
}
