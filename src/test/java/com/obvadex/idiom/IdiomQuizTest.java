/*
 * Plays the idiom quiz tab against a local BackendServer, hosting IdiomFragment behind its ARouter
 * route in a bare FragmentActivity. openQuiz waits for five questions and a bound item, then lets
 * the tap guard pass. Each test answers through rightButton and wrongButton, which read the
 * current question's answerNumb, and follows the dialogs that answer opens: the reward
 * AlertDialog, the error dialog, the treasure and box dialogs, and the sign dialog. Fragment
 * fields such as currentIndex and rightCount, the shared player on the server and the on-screen
 * text show the result. Videos are shortened so reward flows end quickly.
 */
package com.obvadex.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.sdk.AdLoadManager;
import com.obvadex.idiom.bean.IdiomAnswerItemBean;
import com.obvadex.idiom.databinding.IdiomFragmentBinding;
import com.obvadex.idiom.ui.IdiomFragment;
import com.obvadex.idiom.widgets.IdiomAnswerErrorDialog;
import com.obvadex.idiom.widgets.IdiomLuckTreasureDialog;
import com.obvadex.idiom.widgets.IdiomOpenBoxDialog;
import com.obvadex.ranking.ui.RankingListActivity;
import com.obvadex.sign.ui.SignDialog;
import com.obvadex.walk.Host;
import com.obvadex.walk.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class IdiomQuizTest {

    private BackendServer backend;
    private FragmentActivity activity;
    private IdiomFragment fragment;
    private IdiomFragmentBinding binding;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        // Reward videos last 200 ms, so double, revive and box flows end within the waits.
        AdLoadManager.videoMillis = 200;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Hosts the quiz tab as the main screen hosts it: the fragment behind its route. */
    private void openQuiz() {
        // commitNow attaches the fragment synchronously so its fields can be polled at once. The
        // wait requires all five questions loaded and the current one bound.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = (IdiomFragment) ARouter.getInstance().build("/guess/GuessWord").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) fragment).commitNow();
        assertTrue(Host.runUntil(() -> fragment.listData.size() == 5 && fragment.binding.getIdiomItemBean() != null, 5000));
        binding = fragment.binding;
        // The data-bound clicks drop taps in the first 500 ms.
        Host.runUntil(() -> false, 700);
    }

    /**
     * currentIndex selects from listData, so these helpers always follow the question now shown.
     */
    private IdiomAnswerItemBean current() {
        return fragment.listData.get(fragment.currentIndex);
    }

    /**
     * answerNumb 0 means answerOne holds the right answer; any other value puts it on answerTwo.
     * wrongButton is the opposite view.
     */
    private TextView rightButton() {
        return current().getAnswerNumb() == 0 ? binding.answerOne : binding.answerTwo;
    }

    private TextView wrongButton() {
        return current().getAnswerNumb() == 0 ? binding.answerTwo : binding.answerOne;
    }

    /**
     * Robolectric's latest dialog is null until one is shown, which the waits below allow for.
     */
    private AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void quizShowsQuestionAnswersCountersAndMoney() {
        openQuiz();
        IdiomAnswerItemBean item = current();
        assertEquals("第1题", binding.currentNumb.getText().toString());
        assertEquals("答对次数：0", binding.answerRightNum.getText().toString());
        assertEquals(item.getAnswer(), rightButton().getText().toString());
        assertEquals(item.getWrong_answer(), wrongButton().getText().toString());
        String text = Screens.allText();
        // The idiom comes as separate characters, each shown in its own cell, so each is checked
        // alone.
        for (String character : item.getIdiom()) {
            assertTrue(text, text.contains(character));
        }
        assertTrue(text.contains(item.getDesc()));
        // The money view fills only after the server answers; a new player starts at zero.
        assertTrue(Host.runUntil(() -> "0.00元".equals(binding.idiomMoney.getMoneyView().getText().toString()), 3000));
    }

    @Test
    public void rightAnswerOffersRewardAndWrongAnswerOpensErrorDialog() {
        openQuiz();
        rightButton().performClick();
        // A right answer puts a drawable at the end position of that button and disables both
        // answers until the next question.
        assertNotNull(rightButton().getCompoundDrawables()[2]);
        assertFalse(binding.answerOne.isEnabled());
        assertTrue(Host.runUntil(() -> latestAlert() != null && latestAlert().isShowing(), 5000));
        // The count rises locally and on the server, which records one right answer for the shared
        // player.
        assertTrue(Host.runUntil(() -> fragment.rightCount == 1, 2000));
        assertEquals(1, backend.players.get("").rightAnswers);
        // Take the reward as it is: the next question comes.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(Host.runUntil(() -> fragment.currentIndex == 1, 3000));
        assertEquals("第2题", binding.currentNumb.getText().toString());

        // Waits out the tap guard again, since the new question counts as freshly bound.
        Host.runUntil(() -> false, 700);
        wrongButton().performClick();
        assertTrue(Host.runUntil(() -> Screens.fragment(activity, IdiomAnswerErrorDialog.class) != null, 2000));
        IdiomAnswerErrorDialog error = Screens.fragment(activity, IdiomAnswerErrorDialog.class);
        // The error dialog's next button starts disabled and enables itself within about six
        // seconds.
        assertFalse(error.dataBinding.nextView.isEnabled());
        assertTrue(Host.runUntil(() -> error.dataBinding.nextView.isEnabled(), 6000));
        error.dataBinding.nextView.performClick();
        assertTrue(Host.runUntil(() -> fragment.currentIndex == 2, 3000));

        Host.runUntil(() -> false, 700);
        wrongButton().performClick();
        assertTrue(Host.runUntil(() -> Screens.fragment(activity, IdiomAnswerErrorDialog.class) != null, 2000));
        // Revive plays a video and keeps currentIndex at 2, unlike next, which advanced it.
        Screens.fragment(activity, IdiomAnswerErrorDialog.class).dataBinding.resurgenceView.performClick();
        // Revive: after the video the same question comes back, open to answer again.
        assertTrue(Host.runUntil(() -> binding.answerOne.isEnabled(), 3000));
        assertEquals(2, fragment.currentIndex);
    }

    @Test
    public void doubleRewardThenBoxOpensAfterTapsAndVideo() {
        // boxEvery 1 makes a box due after every right answer. One ticket under key 8 is seeded
        // for the box to use, and the box flow later drops it to zero.
        backend.boxEvery = 1;
        openQuiz();
        BackendServer.Player player = backend.players.computeIfAbsent("", token -> new BackendServer.Player());
        player.tickets.put(8, 1);
        rightButton().performClick();
        assertTrue(Host.runUntil(() -> latestAlert() != null && latestAlert().isShowing(), 5000));
        // The positive button plays a video and doubles the reward; the question still advances to
        // index 1.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The double comes after the video; the box is due, so the treasure dialog follows.
        assertTrue(Host.runUntil(() -> Screens.fragment(activity, IdiomLuckTreasureDialog.class) != null, 6000));
        assertEquals(1, fragment.currentIndex);
        IdiomLuckTreasureDialog treasure = Screens.fragment(activity, IdiomLuckTreasureDialog.class);
        // The treasure dialog needs repeated taps before it gives way to the box dialog. The loop
        // stops early once it is dismissed, and nine taps is the most it tries.
        for (int tap = 0; tap < 9 && treasure.isAdded(); tap++) {
            treasure.dataBinding.flDoubleGet.performClick();
        }
        assertTrue(Host.runUntil(() -> Screens.fragment(activity, IdiomOpenBoxDialog.class) != null, 2000));
        IdiomOpenBoxDialog box = Screens.fragment(activity, IdiomOpenBoxDialog.class);
        assertTrue(Screens.allText().contains("宝箱内有100奖励"));
        box.dataBinding.flDoubleGet.performClick();
        // Opening the box clears the player's pending boxes, uses the ticket and adds money on the
        // server.
        assertTrue(Host.runUntil(() -> player.boxes.isEmpty() && player.tickets.get(8) == 0, 6000));
        assertTrue(player.money > 0);

        // What was played makes today's sign-in tasks claimable.
        Host.runUntil(() -> false, 700);
        ((View) binding.actionViewTwo.getChildAt(0)).performClick();
        assertTrue(Host.runUntil(() -> Screens.allText().contains("打开1个宝箱(1/1)"), 5000));
        String text = Screens.allText();
        assertTrue(text, text.contains("答对5道题(1/5)") && text.contains("看1个视频(1/1)") && text.contains("可领取"));
    }

    @Test
    public void actionSquaresShowTheirOwnIconsAndOpenRankingAndSign() {
        openQuiz();
        assertTrue(Host.runUntil(() -> binding.actionViewOne.getChildCount() == 1 && binding.actionViewTwo.getChildCount() == 1
                && icon(binding.actionViewOne) != null && icon(binding.actionViewTwo) != null, 5000));
        // Reading pixel (1,1) of each icon shows the two squares got different bitmaps, not one
        // shared image.
        assertNotEquals(pixel(binding.actionViewOne), pixel(binding.actionViewTwo));

        // The first square starts RankingListActivity directly; the second opens SignDialog as a
        // fragment.
        binding.actionViewOne.getChildAt(0).performClick();
        assertEquals(RankingListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        binding.actionViewTwo.getChildAt(0).performClick();
        assertTrue(Host.runUntil(() -> Screens.fragment(activity, SignDialog.class) != null, 5000));
    }

    /**
     * Assumes the icon is a BitmapDrawable; any other drawable type makes the cast fail.
     */
    private static int pixel(android.view.ViewGroup square) {
        return ((android.graphics.drawable.BitmapDrawable) icon(square)).getBitmap().getPixel(1, 1);
    }

    /**
     * The icon lives in iv_icon inside the square's first and only child.
     */
    private static android.graphics.drawable.Drawable icon(android.view.ViewGroup square) {
        return ((android.widget.ImageView) square.getChildAt(0).findViewById(R.id.iv_icon)).getDrawable();
    }

    @Test
    public void barrageSwitchesAndMoneyOpensWithdrawPage() {
        // Maps the withdrawal route to plain Activity, so the money tap resolves to a class the
        // test can name.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/cash/gradeWithdrawActivity",
                RouteMeta.build(RouteType.ACTIVITY, Activity.class, "/cash/gradeWithdrawActivity", "cash", null, -1, Integer.MIN_VALUE)));
        openQuiz();
        // The barrage starts hidden; each switch tap toggles it. Its message text arrives later
        // from the server.
        assertEquals(View.INVISIBLE, binding.idiomLayout.getVisibility());
        binding.barrageSwitch.performClick();
        assertEquals(View.VISIBLE, binding.idiomLayout.getVisibility());
        assertTrue(Host.runUntil(() -> binding.idiomLayout.getMessageView().getText().length() > 0, 5000));
        Host.runUntil(() -> false, 700);
        binding.barrageSwitch.performClick();
        assertEquals(View.INVISIBLE, binding.idiomLayout.getVisibility());

        Host.runUntil(() -> false, 700);
        binding.idiomCashTv.performClick();
        assertEquals(Activity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
