/*
 * Exercises the ranking list, its rule and yesterday dialogs, and the once-a-day reward for
 * yesterday against a BackendServer started per test. openRanking navigates through ARouter and
 * builds the activity from the intent that navigation started. It then waits until the adapter
 * holds 20 rows, so every test begins with the list loaded. The reward test invokes a provider
 * method route by name and checks three effects: the money credited to the guest's server record,
 * and the two preference keys the claim writes. A second invocation on the same day must show
 * nothing and pay nothing.
 */
package com.obvadex.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferenceStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.obvadex.ranking.bean.RankingBean;
import com.obvadex.ranking.databinding.RankingItemLayoutBinding;
import com.obvadex.ranking.ui.RankingListActivity;
import com.obvadex.ranking.widgets.RankingRedDialog;
import com.obvadex.ranking.widgets.RankingRuleDialog;
import com.obvadex.ranking.widgets.RankingYesterdayDialog;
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

import common.base.util.helper.DateUtils;
import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private RankingListActivity openRanking() {
        ARouter.getInstance().build("/Rank/rankListActivity").navigation();
        // Robolectric only records the start, so the recorded intent is turned into a real
        // activity here, keeping whatever extras the route put on it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RankingListActivity activity = Robolectric.buildActivity(RankingListActivity.class, intent).setup().get();
        // The test waits for all 20 rows the server returns, because the adapter is filled
        // asynchronously after setup.
        assertTrue(Host.runUntil(() -> activity.adapter.getItemCount() == 20, 5000));
        return activity;
    }

    @Test
    public void rankingShowsMyHeaderAndRowsWithMedals() {
        // The guest answered 102 right today: seven listed players answered more.
        backend.players.computeIfAbsent("", key -> new BackendServer.Player()).done.put(LocalDate.now() + "/answers", 102);
        RankingListActivity activity = openRanking();
        assertEquals("游客", activity.mDataBinding.userName.getText().toString());
        assertEquals("8", activity.mDataBinding.rankingTotalNum.getText().toString());
        assertEquals("102", activity.mDataBinding.rankingTodayAnswer.getText().toString());
        RecyclerView list = activity.mDataBinding.recycleView;
        // Each row's binding is read from its item view's tag. Positions 0 to 2 should carry a
        // medal image, while position 3 onwards should not.
        RankingItemLayoutBinding first = (RankingItemLayoutBinding) list.findViewHolderForAdapterPosition(0).itemView.getTag();
        RankingItemLayoutBinding fourth = (RankingItemLayoutBinding) list.findViewHolderForAdapterPosition(3).itemView.getTag();
        assertEquals(View.VISIBLE, first.rankingImg.getVisibility());
        assertNotNull(first.rankingImg.getDrawable());
        assertEquals(View.GONE, fourth.rankingImg.getVisibility());
        // The first row's hint shows its reward with two decimals.
        assertEquals("10.00元", first.rankingTodayAnswerHint.getText().toString());
        RankingBean top = activity.adapter.getData().get(0);
        assertEquals(1, top.getId());
    }

    @Test
    public void ruleDialogClosesAndYesterdayDialogShowsIssue() {
        RankingListActivity activity = openRanking();
        // The data-bound clicks drop a tap that comes within 500 ms of the start.
        Host.runUntil(() -> false, 700);
        activity.mDataBinding.titleRigh.performClick();
        // The click opens the dialog through posted work, so this only waits. The next line
        // fetches the fragment, and the assertions after it fail if the fragment never appeared.
        Host.runUntil(() -> Screens.fragment(activity, RankingRuleDialog.class) != null, 1000);
        RankingRuleDialog rule = Screens.fragment(activity, RankingRuleDialog.class);
        assertTrue(Screens.allText().contains("每天按答对的题数排名"));
        rule.dataBinding.knowImage.performClick();
        // The dialog counts as closed once its removal has committed and isAdded() turns false.
        assertTrue(Host.runUntil(() -> !rule.isAdded(), 1000));

        activity.mDataBinding.spdtRankingYesterdayImage.performClick();
        Host.runUntil(() -> Screens.fragment(activity, RankingYesterdayDialog.class) != null, 1000);
        RankingYesterdayDialog yesterday = Screens.fragment(activity, RankingYesterdayDialog.class);
        assertEquals(LocalDate.now().minusDays(1) + "期", yesterday.dataBinding.rankingDate.getText().toString());
        // Both assertions together pin the issue label to yesterday's date in LocalDate's
        // yyyy-MM-dd form, matching what DateUtils.getIssueDate() returns.
        assertEquals(DateUtils.getIssueDate() + "期", yesterday.dataBinding.rankingDate.getText().toString());
        assertTrue(Host.runUntil(() -> yesterday.adapter.getItemCount() == 20, 5000));
    }

    @Test
    public void yesterdayRewardIsClaimedOnceADay() {
        BackendServer.Player guest = backend.players.computeIfAbsent("", key -> new BackendServer.Player());
        guest.done.put(LocalDate.now().minusDays(1) + "/answers", 102);
        RankingListActivity activity = openRanking();
        // The provider has to be bound before its method route can be invoked by name. It is
        // unbound before the end of the test.
        ARouteHelper.bindRouteProvider("/rankProvider/rank");
        String route = "com.obvadex.ranking.provider.RankProvider.showRankYesterdayRewardDialog";
        // The activity is passed as the host the reward dialog is shown in.
        ARouteHelper.build(route).invoke(activity);
        assertTrue(Host.runUntil(() -> Screens.fragment(activity, RankingRedDialog.class) != null, 5000));
        RankingRedDialog red = Screens.fragment(activity, RankingRedDialog.class);
        String issue = DateUtils.getIssueDate();
        assertTrue(Screens.allText().contains(issue + "期"));
        red.dataBinding.knowImage.performClick();
        assertTrue(Host.runUntil(() -> "恭喜领取成功".equals(Screens.toastText()), 5000));
        // The server credits 1.2 once. The same figure after the second invocation below proves no
        // second payment was made.
        assertEquals(1.2, guest.money, 1e-9);
        assertFalse(red.isAdded());
        assertTrue(PreferenceStore.getBoolean("rank_yesterday_award_status", false));
        // The claim stores a true status and the current time. The second invocation finds both
        // set for today and opens no dialog.
        assertTrue(DateUtils.isSameDay(PreferenceStore.getLong("rank_yesterday_award_time", 0L), System.currentTimeMillis()));

        ARouteHelper.build(route).invoke(activity);
        // A condition that never holds turns this into a plain 500 ms pause, giving a dialog time
        // to appear if one were coming.
        Host.runUntil(() -> false, 500);
        assertNull(Screens.fragment(activity, RankingRedDialog.class));
        ARouteHelper.unBindRouteProvider("/rankProvider/rank");
        assertEquals(1.2, guest.money, 1e-9);
    }
}
