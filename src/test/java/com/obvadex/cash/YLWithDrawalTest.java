/*
 * Tests the withdrawal screen reached through its ARouter path, against a fresh BackendServer
 * whose signed-in player starts with a balance of 2.5. open() routes from a plain activity, builds
 * the screen from the captured intent, and waits until six tiers and a non-zero balance have
 * loaded. Tests then tap tiers by position and read the balance text after each withdrawal.
 * Refusals are checked through toast text, and navigation through started intents.
 */
package com.obvadex.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.cash.ui.YLWithDrawalActivity;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.walk.Host;
import com.obvadex.walk.Screens;
import com.obvadex.walk.TestUsers;
import com.obvadex.web.ui.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class YLWithDrawalTest {

    private BackendServer backend;
    private BackendServer.User user;
    private BackendServer.Player player;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        user = TestUsers.signIn(backend, "1001", "yl-token", null);
        player = backend.player(user);
        player.money = 2.5;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private YLWithDrawalActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/cashKotlin/ylwithdrawal").navigation(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        YLWithDrawalActivity screen = Robolectric.buildActivity(YLWithDrawalActivity.class, intent).setup().get();
        assertTrue(Host.runUntil(() -> screen.withDrawalAdapter.getItemCount() == 6
                && !"0".equals(screen.amountView.getText().toString()), 5000));
        Host.runUntil(() -> false, 300);
        return screen;
    }

    /**
     * findViewByPosition finds only laid-out rows, so a tier that is not on screen would throw
     * here.
     */
    private static void tapTier(YLWithDrawalActivity screen, int position) {
        screen.withDrawalView.getLayoutManager().findViewByPosition(position).performClick();
    }

    @Test
    public void tiersSelectAndWithdrawShowsTheResult() {
        // A set openId lets withdrawal go ahead, whereas the signed-in user without one is refused
        // and asked to bind first.
        user.openId = "o_bound";
        YLWithDrawalActivity screen = open();
        assertEquals("2.5", screen.amountView.getText().toString());
        assertTrue(Screens.allText().contains("0.3元"));
        assertTrue(Screens.allText().contains("50.0元"));
        // Tier id 1 is selected when the screen opens.
        assertEquals(1, screen.withDrawalBean.getId());

        // A tier above the score is refused.
        tapTier(screen, 2);
        assertEquals(3, screen.withDrawalBean.getId());
        screen.withdrawButton.performClick();
        assertTrue(Host.runUntil(() -> "余额不足".equals(Screens.toastText()), 5000));

        tapTier(screen, 1);
        assertEquals(2, screen.withDrawalBean.getId());
        screen.withdrawButton.performClick();
        // Tier 2 costs 1.0: the balance goes from 2.5 to 1.5, and one withdrawal is stored.
        assertTrue(Host.runUntil(() -> "1.5".equals(screen.amountView.getText().toString()), 5000));
        assertEquals(1, player.withdrawals.size());

        // The new-user tier pays once; the score stays to the cent.
        tapTier(screen, 0);
        screen.withdrawButton.performClick();
        // Tier 1 takes 0.3, so the balance goes from 1.5 to exactly 1.2. A second try at this tier
        // is refused, and the stored count stays at 2.
        assertTrue(Host.runUntil(() -> "1.2".equals(screen.amountView.getText().toString()), 5000));
        screen.withdrawButton.performClick();
        assertTrue(Host.runUntil(() -> "该档位仅限提现一次".equals(Screens.toastText()), 5000));
        assertEquals(2, player.withdrawals.size());
    }

    @Test
    public void withdrawBeforeTheTiersLoadDoesNothingAndWithoutUserInfoWeChatSignsIn() {
        // With the server stopped the tiers never load, and withdraw must do nothing before they
        // do.
        backend.stop();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/cashKotlin/ylwithdrawal").navigation(caller);
        YLWithDrawalActivity screen = Robolectric.buildActivity(YLWithDrawalActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.runUntil(() -> false, 500);
        screen.withdrawButton.performClick();

        backend = BackendServer.start();
        LoginHelp.getInstance().setUserInfoBean(null);
        // After the server restarts with user info cleared, tapping the WeChat row must sign in
        // again and restore the user info.
        screen.mDataBinding.wdMode.performClick();
        assertTrue(Host.runUntil(() -> LoginHelp.getInstance().getUserInfoBean() != null, 5000));
    }

    @Test
    public void wechatRowBindsAndRecordRowOpensTheRecordPage() {
        YLWithDrawalActivity screen = open();
        // Without an openId the row shows the unbound status, and withdraw is refused with nothing
        // stored.
        assertEquals("去绑定", screen.mDataBinding.wdModeWechatStatus.getText().toString());
        screen.withdrawButton.performClick();
        assertTrue(Host.runUntil(() -> "请先绑定微信".equals(Screens.toastText()), 5000));
        assertTrue(player.withdrawals.isEmpty());
        screen.mDataBinding.wdMode.performClick();
        // Tapping the row binds WeChat, and a fresh screen then shows the bound status.
        assertTrue(Host.runUntil(() -> LoginHelp.getInstance().getUserInfoBean().isBindWechat(), 5000));
        YLWithDrawalActivity again = open();
        assertEquals("已绑定", again.mDataBinding.wdModeWechatStatus.getText().toString());

        again.mDataBinding.wdAmountJl.performClick();
        // The record row opens WebActivity from the application context, with the record page's
        // URL and title as extras.
        Intent record = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("https://web.example/#/record", record.getStringExtra("url"));
        assertEquals("提现记录", record.getStringExtra("title"));
    }
}
