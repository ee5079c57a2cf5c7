/*
 * Drives the seven-day sign dialog and the cash-out routes against a BackendServer, with user 1001
 * signed in. Each test arranges the player's server record first: firstDay sets which day of the
 * week today is, done holds per-date counts, and signClaims holds "day/type" strings. Only then
 * does it open the dialog with openDialog or a route. dialogMessage reads the latest result
 * AlertDialog, so cash-out outcomes can be polled. Pauses of 700 ms come before taps so the click
 * throttle does not drop them.
 */
package com.obvadex.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.PreferenceStore;

import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.sign.ui.SignDialog;
import com.obvadex.walk.Host;
import com.obvadex.walk.TestUsers;
import com.obvadex.walk.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignTest {

    private BackendServer backend;
    private BackendServer.User user;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        user = TestUsers.signIn(backend, "1001", "sign-token", "wx-open-1");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The quiz tab binds the sign provider; its actions open the dialog through this route.
        ARouteHelper.bindRouteProvider("/sign/signDay");
        // Runs 700 ms of looper and real time before any test taps. This moves the first tap past
        // the window in which data-bound clicks are dropped.
        Host.runUntil(() -> false, 700);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private SignDialog openDialog() {
        ARouteHelper.build("/sign/signShowDialog").invoke(activity);
        // The seventh day label appears only once the week strip has been filled from the server,
        // so its text signals that the dialog is ready.
        assertTrue(Host.runUntil(() -> Screens.allText().contains("第7天"), 10000));
        return Screens.fragment(activity, SignDialog.class);
    }

    private static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when the latest dialog is not a shown AlertDialog. Polls with
        // contains or equals therefore keep running instead of throwing until a result dialog
        // shows.
        return !(dialog instanceof AlertDialog) || !dialog.isShowing() ? ""
                : String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    @Test
    public void dialogShowsTheWeekAndClaimsATask() {
        BackendServer.Player player = backend.player(user);
        // The third day of the week: a video watched today, one task claimed on the first day.
        player.firstDay = LocalDate.now().minusDays(2);
        player.done.put(LocalDate.now() + "/videos", 1);
        player.signClaims.add("1/3");
        SignDialog dialog = openDialog();
        String text = Screens.allText();
        // The progress figure counts claims out of 7 days × 4 task types = 28. One entry gives
        // "1/28".
        assertTrue(text, text.contains("任务进度：1/28") && text.contains("第1天") && text.contains("看1个视频(1/1)")
                && text.contains("可领取") && text.contains("答对5道题(0/5)") && text.contains("未完成"));

        // A past day shows what was claimed on it; the rest stays undone.
        dialog.dataBinding.linearDayView.getChildAt(0).performClick();
        // Tapping child 0 loads day 1. The video done today does not count there, so its row reads
        // 0/1 and nothing can be claimed.
        assertTrue(Host.runUntil(() -> !Screens.allText().contains("可领取"), 5000));
        assertTrue(Host.runUntil(() -> Screens.allText().contains("打开1个宝箱(1/1)"), 5000));
        assertTrue(Screens.allText().contains("已领取") && Screens.allText().contains("看1个视频(0/1)"));
        assertEquals(1, dialog.getRenderedDay());

        // Child 2 is today, day 3, where the video task can be claimed again.
        dialog.dataBinding.linearDayView.getChildAt(2).performClick();
        assertTrue(Host.runUntil(() -> Screens.allText().contains("可领取"), 5000));
        Host.runUntil(() -> false, 700);
        com.obvadex.sign.databinding.SignItemLayoutBinding row = androidx.databinding.DataBindingUtil
                .getBinding(dialog.dataBinding.recycleView.getLayoutManager().findViewByPosition(1));
        row.cashRewardView.performClick();
        assertTrue(Host.runUntil(() -> Screens.allText().contains("任务进度：2/28"), 5000));
        assertTrue(player.signClaims.contains("3/2"));
        assertTrue(!Screens.allText().contains("可领取"));
        // A claimed task is not claimed again.
        Host.runUntil(() -> false, 700);
        // The second tap comes after the throttle window, so only the already-claimed state keeps
        // the count at 2/28.
        row.cashRewardView.performClick();
        Host.runUntil(() -> false, 500);
        assertTrue(Screens.allText().contains("任务进度：2/28"));
    }

    @Test
    public void dailyDialogOpensOnceADayAndKeepsTheOtherSettings() {
        // The token is stored before the route runs, so the last assertion can show that opening
        // the daily dialog leaves it untouched.
        PreferenceStore.put("token", "sign-token");
        ARouteHelper.build("/sign/signDayDialog").invoke(activity);
        Host.runUntil(() -> false, 300);
        // A second invocation on the same day must not add another SignDialog.
        ARouteHelper.build("/sign/signDayDialog").invoke(activity);
        Host.runUntil(() -> false, 300);
        long dialogs = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SignDialog).count();
        assertEquals(1, dialogs);
        assertEquals("sign-token", PreferenceStore.getString("token", null));
    }

    /** The seventh day, with every task of the week claimed. */
    private static void claimTheWeek(BackendServer.Player player) {
        // A first day six days back makes today day 7. The loops then add all 28 "day/type"
        // claims.
        player.firstDay = LocalDate.now().minusDays(6);
        for (int day = 1; day <= 7; day++) {
            for (int type = 1; type <= 4; type++) {
                player.signClaims.add(day + "/" + type);
            }
        }
    }

    @Test
    public void cashButtonPaysOnceTheWeekIsDone() {
        BackendServer.Player player = backend.player(user);
        claimTheWeek(player);
        // Dropping "7/2" leaves day 7's video task unclaimed, so progress reads 27/28 and cash-out
        // is refused with no payment.
        player.signClaims.remove("7/2");
        SignDialog dialog = openDialog();
        assertTrue(Host.runUntil(() -> Screens.allText().contains("任务进度：27/28"), 5000));
        Host.runUntil(() -> false, 700);
        dialog.dataBinding.signCashView.performClick();
        assertTrue(Host.runUntil(() -> "完成7日任务后可提现".equals(Screens.toastText()), 5000));
        assertTrue(player.payments.isEmpty());

        // The last task of the seventh day, done and claimed.
        player.done.put(LocalDate.now() + "/videos", 1);
        // Reloads the dialog's list so the video now recorded for today shows up as claimable.
        dialog.getViewModel().getSignListData(0);
        assertTrue(Host.runUntil(() -> Screens.allText().contains("可领取"), 5000));
        Host.runUntil(() -> false, 700);
        androidx.databinding.DataBindingUtil.<com.obvadex.sign.databinding.SignItemLayoutBinding>getBinding(
                dialog.dataBinding.recycleView.getLayoutManager().findViewByPosition(1)).cashRewardView.performClick();
        assertTrue(Host.runUntil(() -> Screens.allText().contains("任务进度：28/28"), 5000));
        dialog.dataBinding.signCashView.performClick();
        assertTrue(Host.runUntil(() -> dialogMessage().contains("5.00元已提现到微信"), 5000));

        // Dismissing the result leaves dialogMessage empty until the second tap shows a new
        // dialog, so the poll can only match the repeat-payout message.
        ShadowDialog.getLatestDialog().dismiss();
        Host.runUntil(() -> false, 700);
        dialog.dataBinding.signCashView.performClick();
        assertTrue(Host.runUntil(() -> dialogMessage().equals("该奖励已经提现过了"), 5000));
    }

    @Test
    public void cashWithoutWeChatBindsThenPaysWithoutASecondTap() {
        // Clearing the open id leaves the user unbound. The pay route then has to bind an id
        // before paying, and the test sees both without a second tap.
        user.openId = null;
        BackendServer.Player player = backend.player(user);
        claimTheWeek(player);
        ARouteHelper.bindRouteProvider("/cashKotlin/payment");
        // A login before any cash-out has nothing to repeat, and says so.
        ARouteHelper.invoke("com.obvadex.web.javascript.JavaScriptInterface", "onReloadUrl");
        assertEquals("数据出错来啦！请重新试！", Screens.toastText());
        // The arguments are day 7, id 0 and amount 5.0. The server records the payment under
        // "7/0".
        ARouteHelper.build("com.obvadex.cash.provider.onCashPay").invoke(activity, 7, 0, 5.0);
        assertTrue(Host.runUntil(() -> user.openId != null, 10000));
        assertTrue(Host.runUntil(() -> dialogMessage().contains("5.00元已提现到微信"), 5000));
        assertEquals(5.0, player.payments.get("7/0"), 0);
    }

    /**
     * Receives whatever the "/cashPay/cashEnd" route is called with once the instance is bound.
     * code starts as "none" so a delivered value is distinguishable from no call.
     */
    public static class CashEnd {
        Object code = "none";

        @DNMethodRoute("/cashPay/cashEnd")
        public void onCashEnd(Object code) {
            this.code = code;
        }
    }

    @Test
    public void payHubPostsItsExtraAndHandlesTheCode() {
        ARouteHelper.bindRouteProvider("/cashKotlin/payment");
        // The server keeps the last pay-hub request body, which must carry the extra string and id
        // 9. The final true lets the result dialog show.
        ARouteHelper.build("com.obvadex.cash.provider.onCashPayHub").invoke(activity, 3, 9, 1.5, "h5-task", true);
        assertTrue(Host.runUntil(() -> dialogMessage().contains("1.50元已提现到微信"), 5000));
        assertNotNull(backend.lastPayHub);
        assertTrue(backend.lastPayHub, backend.lastPayHub.contains("\"extra\":\"h5-task\"") && backend.lastPayHub.contains("\"id\":9"));

        // Without the dialog, another code goes to the cash end page.
        ShadowDialog.getLatestDialog().dismiss();
        CashEnd end = new CashEnd();
        ARouteHelper.bind(end);
        ARouteHelper.build("com.obvadex.cash.provider.onCashPayHub").invoke(activity, 3, 9, 1.5, "h5-task", false);
        // The code reaches the bound CashEnd as an Integer, so the check compares against Integer
        // 102.
        assertTrue(Host.runUntil(() -> Integer.valueOf(102).equals(end.code), 5000));
    }
}
