/*
 * Shows a fixed congratulation followed by the reward: the rewardText of the result under datas,
 * or SpeechVoice.getMSpeechReward() when the result or its text is missing.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.bean.response.MatchContentResultBean;
import com.lansalix.ad.entrance.SpeechVoice;

/**
 * The reward for a slogan read ("datas").
 */
public class SuccessDialogFragment extends MessageDialogFragment {
    @Override
    public String message() {
        MatchContentResultBean.Data result = (MatchContentResultBean.Data) requireArguments().getSerializable("datas");
        String reward = result != null && result.rewardText != null ? result.rewardText : SpeechVoice.getMSpeechReward();
        return "朗读成功，恭喜获得" + reward;
    }
}
