/*
 * Fills the reward screen from the server's offer and wires its confirm button.
 */
package com.lansalix.ad.replacelib.ofs;

import android.widget.TextView;

import com.lansalix.ad.R;
import com.lansalix.ad.bean.response.AdRewardDialogBean;
import com.lansalix.ad.ui.activity.SpeechRedPackageTransferActivity;

/**
 * Shows the reward screen's offer; its button downloads the advertised app.
 */
public class DialogCallback implements RequestCallback<AdRewardDialogBean> {
    public final SpeechRedPackageTransferActivity activity;

    public DialogCallback(SpeechRedPackageTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AdRewardDialogBean bean) {
        // The loading closes first on both the success and failure paths, so it never outlasts the
        // answer.
        activity.hideLoading();
        // The screen stores the bean before its views are filled from bean.data.
        activity.setRewardDialog(bean);
        ((TextView) activity.findViewById(R.id.dialog_reward_tv)).setText(bean.data.rewardText);
        TextView button = activity.findViewById(R.id.dialog_confirm_btn);
        button.setText(bean.data.buttonMsg);
        // The listener captures this bean, so each new answer installs a new listener that
        // downloads its own app.
        button.setOnClickListener(v -> SpeechRedPackageTransferActivity.Launcher.startDownload(activity, bean));
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.hideLoading();
        SpUtils.showToast(msg);
    }
}
