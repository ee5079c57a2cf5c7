/*
 * Opens the graded withdrawal screen by its route for a signed-in user and taps its tier rows. It
 * checks both the dialogs shown and what the local BackendServer recorded. open waits until four
 * tiers are loaded, and tap scrolls a row into view before clicking it. Tests change the player's
 * coupons, the tier settings or the user's openId on the server between opens, so each freshly
 * opened screen reflects them. A screen opened earlier keeps its old rows, which is how the
 * stale-tier case is reached.
 */
package com.obvadex.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.dn.drouter.ARouteHelper;
import com.obvadex.integral.ui.GradeWithdrawActivity;
import com.obvadex.integral.widget.WithdrawNotifyDialog;
import com.obvadex.integral.widget.WithdrawSuccessNotifyDialog;
import com.obvadex.integral.ui.RuleActivity;
import com.obvadex.integral.ui.WithdrawRecordActivity;
import com.obvadex.walk.Host;
import com.obvadex.walk.TestUsers;
import com.obvadex.walk.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GradeWithdrawTest {

    private BackendServer backend;
    private BackendServer.User user;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        user = TestUsers.signIn(backend, "1001", "cash-token", "wx-open-1");
        // Seeds 12 coupons before any screen loads, so the first tier shows as ready and the
        // second as locked.
        backend.player(user).coupons = 12;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the screen by its route, as the quiz does. */
    private GradeWithdrawActivity open() {
        Activity quiz = Robolectric.buildActivity(Activity.class).setup().get();
        // routeSkip starts the activity from the application, so the intent is taken from the
        // application's queue, not the throwaway activity's.
        ARouteHelper.routeSkip("/cash/gradeWithdrawActivity");
        Intent intent = shadowOf(quiz.getApplication()).getNextStartedActivity();
        GradeWithdrawActivity screen = Robolectric.buildActivity(GradeWithdrawActivity.class, intent).setup().get();
        assertTrue(Host.runUntil(() -> screen.taskBeans.size() == 4, 5000));
        // A short pass after loading lets the recycler lay out its rows before tests read them.
        Host.runUntil(() -> false, 300);
        return screen;
    }

    private static String button(GradeWithdrawActivity screen, int row) {
        // findViewByPosition returns null for a row not laid out, so this is only used on rows
        // already visible.
        View item = screen.mDataBinding.recycleView.getLayoutManager().findViewByPosition(row);
        return ((TextView) item.findViewById(R.id.tv_get)).getText().toString();
    }

    private static void tap(GradeWithdrawActivity screen, int row) {
        // Scrolls first and waits for layout, so rows further down the list can still be tapped.
        screen.mDataBinding.recycleView.scrollToPosition(row);
        Host.runUntil(() -> screen.mDataBinding.recycleView.getLayoutManager().findViewByPosition(row) != null, 1000);
        screen.mDataBinding.recycleView.getLayoutManager().findViewByPosition(row).performClick();
    }

    @Test
    public void readyTierPaysAndReloads() {
        GradeWithdrawActivity screen = open();
        assertEquals("提现", button(screen, 0));
        assertEquals("未解锁", button(screen, 1));
        tap(screen, 0);
        // A paid tier opens the success dialog with the amount, then the screen reloads. Tier 0
        // becomes taken and tier 1 opens.
        assertTrue(Host.runUntil(() -> Screens.allText().contains("恭喜获得0.3元"), 5000));
        // The success dialog's buttons and close show; "知道了" closes it.
        WithdrawSuccessNotifyDialog success = Screens.fragment(screen, WithdrawSuccessNotifyDialog.class);
        assertTrue(Screens.allText().contains("做任务"));
        assertNotNull(success.dataBinding.ivClose.getDrawable());
        success.dataBinding.tvBtnLeft.performClick();
        assertTrue(Host.runUntil(() -> !success.isAdded(), 2000));
        assertTrue(Host.runUntil(() -> "已提现".equals(button(screen, 0)) && "提现".equals(button(screen, 1)), 5000));

        // The record screen lists it; the rule screen names the app.
        screen.mDataBinding.tvWithdrawRecord.performClick();
        Intent records = shadowOf(screen).getNextStartedActivity();
        WithdrawRecordActivity recordScreen = Robolectric.buildActivity(WithdrawRecordActivity.class, records).setup().get();
        // The record screen loads the one withdrawal and shows its amount with a paid status.
        assertTrue(Host.runUntil(() -> recordScreen.beanList.size() == 1, 5000));
        assertTrue(Host.runUntil(() -> Screens.allText().contains("0.3元") && Screens.allText().contains("已到账"), 3000));
        screen.mDataBinding.tvRule.performClick();
        Robolectric.buildActivity(RuleActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        assertTrue(Screens.allText().contains("在元力探索中完成任务"));
    }

    @Test
    public void refusedPaymentsShowTheNotifyDialog() {
        GradeWithdrawActivity screen = open();
        // With these server settings the first tier is refused with the shortage dialog, which
        // offers a way to earn more.
        backend.player(user).coupons = -1;
        backend.withdrawTiers.get(0)[2] = 5;
        tap(screen, 0);
        assertTrue(Host.runUntil(() -> Screens.allText().contains("提现券不足") && Screens.allText().contains("赚取提现券"), 5000));

        // Three withdrawals a day, each tier's own money; a screen left open still shows a taken tier.
        backend.withdrawTiers.get(0)[2] = 0;
        backend.player(user).coupons = 100;
        // stale is opened before any withdrawal and never refreshed; fresh is used for the three
        // allowed withdrawals.
        GradeWithdrawActivity stale = open();
        GradeWithdrawActivity fresh = open();
        for (int row = 0; row < 3; row++) {
            // The loop waits until the server has recorded each withdrawal and the next row has
            // reached status 3 on the fresh screen.
            int taken = row + 1;
            tap(fresh, row);
            assertTrue(Host.runUntil(() -> backend.player(user).withdrawals.size() == taken
                    && fresh.taskBeans.get(taken).status == 3, 5000));
        }
        assertEquals("5元", backend.player(user).withdrawals.get(0).get("money"));
        // A fourth withdrawal on the same day is refused with the limit dialog, whose button leads
        // back to the quiz.
        tap(fresh, 3);
        assertTrue(Host.runUntil(() -> Screens.allText().contains("今日提现次数已用完"), 5000));
        WithdrawNotifyDialog limit = Screens.fragment(fresh, WithdrawNotifyDialog.class);
        assertEquals("去答题", limit.dataBinding.tvBtn.getText().toString());
        assertNotNull(limit.dataBinding.ivClose.getDrawable());
        // The stale screen still offers tier 0. The server answers with the review message and
        // records no fourth withdrawal.
        tap(stale, 0);
        assertTrue(Host.runUntil(() -> Screens.allText().contains("提现审核中"), 5000));
        assertEquals(3, backend.player(user).withdrawals.size());
        limit.dataBinding.tvBtn.performClick();
        assertTrue(fresh.isFinishing());
    }

    @Test
    public void unboundUserIsSentToWeChatBind() {
        // Without an openId the tap starts the WeChat bind flow, which sets one, and no tier is
        // withdrawn.
        user.openId = null;
        GradeWithdrawActivity screen = open();
        tap(screen, 0);
        assertTrue(Host.runUntil(() -> user.openId != null, 10000));
        assertTrue(backend.player(user).tiersWithdrawn.isEmpty());
    }
}
