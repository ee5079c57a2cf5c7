/* Stand-in for the DN ad SDK (not available here): what a reward video reports. */
package com.dn.sdk.listener;

public interface RewardVideoListener {
    /** The video was watched through: the reward is due. */
    void onRewardVerify(boolean verified);

    void onAdClose();
}
