/*
 * AdDetailPresenter.matchVoice hands this answer to the detail screen's onMatchResult. Data
 * carries the verdict in isVoiceCorrect, the read's logId and an audio string. It also holds
 * delaySeconds, the same value BaseAdInfo takes to the reward screen, next to the reward texts and
 * the logo.
 */
package com.lansalix.ad.bean.response;

import java.io.Serializable;

/**
 * The ad server's judgement of a read slogan and what follows: pageMode 2 opens the reward
 * screen, successReward 1 shows the success dialog.
 */
public class MatchContentResultBean extends BaseResponse<MatchContentResultBean.Data> {
    public static class Data implements Serializable {
        public int isVoiceCorrect;
        public int logId;
        public String audio;
        public int pageMode;
        public int delaySeconds;
        public int successReward;
        public String rewardText;
        public String popDescription;
        public String logoUrl;
    }
}
