/*
 * Listens to the coupon center's reward video and, once the reward is verified, asks
 * CouponFragment to claim the reward.
 */
package lib.common.ad;

import com.dn.sdk.listener.RewardVideoListener;
import com.obvadex.coupon.CouponFragment;

/**
 * 奖券中心的激励视频：看完后领取奖券
 */
public class CouponRewardVideoListener implements RewardVideoListener {

    public final CouponFragment fragment;

    public CouponRewardVideoListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardVerify(boolean verified) {
        // The video can finish after the fragment is detached; then the reward is not observed.
        if (verified && fragment.isAdded()) {
            CouponFragment.observeReward(fragment);
        }
    }

    @Override
    public void onAdClose() {
    }
}
