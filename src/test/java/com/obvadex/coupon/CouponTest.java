/*
 * Exercises the coupon tab against a local BackendServer, with the fragment hosted the way the
 * main screen hosts it. openCoupons resolves CouponFragment through its ARouter route into a bare
 * FragmentActivity and waits for the bound coupon bean and both task rows. Tests then tap rows and
 * buttons and check the text shown, the player record on the server, and any activity or popup
 * that opened. player() returns the one player record the server keeps for these requests, so
 * tests seed money, coupons or done counts before opening and read rewards back after taps.
 * AdLoadManager.videoMillis is shortened so reward videos end within the waits.
 */
package com.obvadex.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.sdk.AdLoadManager;
import com.lansalix.ad.ui.activity.SpeechVoiceHomeActivity;
import com.obvadex.coupon.databinding.CouponActLayoutBinding;
import com.obvadex.walk.Host;
import com.obvadex.walk.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.time.LocalDate;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    private BackendServer backend;
    private FragmentActivity activity;
    private CouponFragment fragment;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        // Reward videos last 200 ms, so each video flow ends well within the five-second waits
        // below.
        AdLoadManager.videoMillis = 200;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * computeIfAbsent returns the same Player each call. Fields set before the screen opens shape
     * the server's answer, and reads after a tap see what the server changed.
     */
    private BackendServer.Player player() {
        return backend.players.computeIfAbsent("", token -> new BackendServer.Player());
    }

    /** Hosts the coupon tab as the main screen does: the fragment behind its route. */
    private void openCoupons() {
        // commitNow attaches the fragment synchronously, so its binding exists before the wait
        // starts. The wait requires both the coupon bean and two laid-out rows: video at position
        // 0, voice red packet at 1.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = (CouponFragment) ARouter.getInstance().build("/coupon/couponFragment").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        assertTrue(Host.runUntil(() -> fragment.binding.getCouponBean() != null
                && fragment.binding.recycle.getChildCount() == 2, 5000));
        // The condition never holds, so this only lets 700 ms pass before any test taps.
        Host.runUntil(() -> false, 700);
    }

    /**
     * Each row's binding is stored as its item view's tag. findViewHolderForAdapterPosition
     * returns null for a row not laid out, so this is only called after openCoupons has waited for
     * both rows.
     */
    private CouponActLayoutBinding row(int position) {
        RecyclerView list = fragment.binding.recycle;
        return (CouponActLayoutBinding) list.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    @Test
    public void couponCentreShowsMoneyProgressTicketsLogosTasksAndActivities() {
        // Money 1.5 is shown with two decimals as "1.50元". Three coupons against the 10 a
        // withdrawal needs give "3/10" and a progress of 3.
        player().money = 1.5;
        player().coupons = 3;
        openCoupons();
        String text = Screens.allText();
        assertTrue(text, text.contains("1.50元"));
        assertTrue(text.contains("我的奖券：3张"));
        assertTrue(text.contains("提现需消耗10张奖券"));
        assertTrue(text.contains("3/10"));
        assertEquals(3, fragment.binding.proCoupon.getProgress());
        assertTrue(text.contains("答对10道题") && text.contains("打开1个宝箱"));
        assertEquals(2, fragment.binding.rlAppLogo.getChildCount());
        assertTrue(text.contains("看视频领奖券(0/5)") && text.contains("语音红包(0/3)"));
    }

    @Test
    public void videoGrantsCouponThenCountsDownTheWait() {
        // The server makes the next video wait 2 seconds, so after one reward the row counts down
        // "00:01" before offering "领取" again.
        backend.videoWaitSeconds = 2;
        openCoupons();
        TextView button = row(0).tvLookVideoGetCoupon;
        assertEquals("领取", button.getText().toString());
        button.performClick();
        assertTrue(Host.runUntil(() -> "获得一个提现券".equals(Screens.toastText()), 5000));
        // The server grants exactly one coupon per video; the tab then reloads to show the new
        // count.
        assertEquals(1, player().coupons);
        assertTrue(Host.runUntil(() -> Screens.allText().contains("我的奖券：1张"), 5000));

        // The next video waits: the row counts down, then offers it again.
        TextView next = row(0).tvLookVideoGetCoupon;
        assertTrue(Host.runUntil(() -> next.getText().toString().equals("00:01"), 3000));
        assertTrue(Host.runUntil(() -> next.getText().toString().equals("领取") && next.isEnabled(), 4000));
        // The looper's clock runs ahead of the server's: the wait has passed in real time too.
        Host.runUntil(() -> System.currentTimeMillis() > player().lastVideoAt + 2000, 3000);
        next.performClick();
        assertTrue(Host.runUntil(() -> player().coupons == 2, 5000));
    }

    @Test
    public void withdrawOpensGradedWithdrawalAndGiftTapShowsPopup() {
        // Maps the withdrawal route to plain Activity, so the withdraw tap resolves to a class the
        // test can name.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/cash/gradeWithdrawActivity",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/cash/gradeWithdrawActivity", "cash", null, -1, Integer.MIN_VALUE)));
        openCoupons();
        fragment.binding.tvGetWithdrawCoupon.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        // The gift tap opens a PopupWindow rather than an activity.
        fragment.binding.tvGetGiftCoupon.performClick();
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void voiceRedPacketOpensTheVoiceRedPacketsUntilTheDayIsUsed() {
        openCoupons();
        // Row 1 is the voice red packet; while tickets remain, its tap starts
        // SpeechVoiceHomeActivity on the hosting activity.
        row(1).tvLookVideoGetCoupon.performClick();
        assertTrue(Host.runUntil(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            return started != null && SpeechVoiceHomeActivity.class.getName().equals(started.getComponent().getClassName());
        }, 5000));

        // Three voice rewards taken today: no ticket is left.
        player().done.put(LocalDate.now() + "/voices", 3);
        openCoupons();
        assertTrue(Screens.allText().contains("语音红包(3/3)"));
        row(1).tvLookVideoGetCoupon.performClick();
        assertTrue(Host.runUntil(() -> "今日奖券领取已达上限，请明日再来".equals(Screens.toastText()), 5000));
        // With the day used up, only the limit toast appears and no activity starts.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void couponActivityHostsTheFragment() {
        // Navigating the activity route queues an intent for CouponActivity; building from that
        // intent keeps the route's extras.
        ARouter.getInstance().build("/coupon/couponActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CouponActivity host = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        // Idling the main looper runs the pending fragment transaction, so the fragment is
        // attached before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(Screens.fragment(host, CouponFragment.class));
        assertTrue(Host.runUntil(() -> Screens.allText().contains("看视频领奖券"), 5000));
    }
}
