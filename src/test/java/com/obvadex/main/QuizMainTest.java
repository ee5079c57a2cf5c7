/*
 * Tests the quiz main screen, the guide pager and the reward envelope screen under Robolectric.
 * setUp starts a BackendServer and registers user 1001 with a token and openId through
 * TestUsers.signIn. It then puts the same user into LoginHelp as a Gson-parsed UserInfoBean, which
 * is why MainActivity.start opens the main screen; tests that need another user overwrite the
 * bean. Other tests cover the tab pages and icons, the double-back exit, the guide finishing into
 * main, and the envelope opening with sound and video or sending a signed-out new user to login.
 */
package com.obvadex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;


import com.dn.drouter.ARouteHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.coupon.CouponFragment;
import com.obvadex.idiom.ui.IdiomFragment;
import com.obvadex.login.ui.LoginWeChatActivity;
import com.obvadex.main.adapter.MainPageAdapter;
import com.obvadex.main.ui.GuideActivity;
import com.obvadex.main.ui.MainActivity;
import com.obvadex.main.ui.ReceiveAwardsActivity;
import com.obvadex.main.viewmodel.ReceiveAwardsViewModel;
import com.obvadex.mine.MineFragment;
import com.obvadex.walk.Host;
import com.obvadex.walk.TestUsers;
import com.obvadex.walk.Screens;

import app.common.PreferenceStore;
import app.core.main.anim.OpenAnimation;
import app.core.main.sound.SoundPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class QuizMainTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        TestUsers.signIn(backend, "1001", "quiz-token", "wx-open-1");
        // This JSON must match the backend user; leaving out wechatExtra makes start open login
        // instead, as mainWithoutOpenIdOpensLogin shows.
        signIn("{\"token\":\"quiz-token\",\"id\":\"1001\",\"wechatExtra\":{\"openId\":\"wx-open-1\"}}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void signIn(String json) {
        // Gson maps the JSON fields onto UserInfoBean, so a field absent from the JSON is left
        // unset on the bean.
        LoginHelp.getInstance().setUserInfoBean(new Gson().fromJson(json, UserInfoBean.class));
    }

    /** Starts through MainActivity.start and returns the activity it opened. */
    private static MainActivity startMain() {
        // MainActivity.start needs a calling activity; its started intent is checked to target
        // MainActivity and then used to build it, so extras that start adds reach the screen.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MainActivity.start(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    private static int iconOf(TabLayout.Tab tab) {
        ImageView icon = tab.getCustomView().findViewById(R.id.tab_image);
        // Icons are compared by the resource id the drawable was created from, which Robolectric's
        // drawable shadow records.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mainShowsThreeTabsThatSwitchPageAndIcon() {
        MainActivity main = startMain();
        MainPageAdapter adapter = (MainPageAdapter) main.mDataBinding.cvContentView.getAdapter();
        assertEquals(3, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof IdiomFragment);
        assertTrue(adapter.getItem(1) instanceof CouponFragment);
        assertTrue(adapter.getItem(2) instanceof MineFragment);
        TabLayout tabs = main.mDataBinding.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertTrue(Screens.allText().contains("答题") && Screens.allText().contains("任务")
                && Screens.allText().contains("我的"));
        assertEquals(R.drawable.main_home_selected, iconOf(tabs.getTabAt(0)));
        assertEquals(R.drawable.main_tab_my_normal, iconOf(tabs.getTabAt(2)));

        // Selecting tab 2 must move the pager to page 2, switch tab 2 to its selected icon and set
        // tab 0 back to normal.
        tabs.getTabAt(2).select();
        assertEquals(2, main.mDataBinding.cvContentView.getCurrentItem());
        assertEquals(R.drawable.main_tab_my_selected, iconOf(tabs.getTabAt(2)));
        assertEquals(R.drawable.main_home_normal, iconOf(tabs.getTabAt(0)));

        // The route key is the fully qualified method name; invoking it with 1 must move the pager
        // and switch tab 1's icon.
        ARouteHelper.build("com.obvadex.main.ui.MainActivity.setCurrentItemPosition").invoke(1);
        assertEquals(1, main.mDataBinding.cvContentView.getCurrentItem());
        assertEquals(R.drawable.main_tab_task_selected, iconOf(tabs.getTabAt(1)));
    }

    @Test
    public void mainWithoutOpenIdOpensLogin() {
        signIn("{\"token\":\"quiz-token\",\"id\":\"1001\"}");
        MainActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginWeChatActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() throws InterruptedException {
        MainActivity main = startMain();
        main.onBackPressed();
        assertEquals("再按一次退出！", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Taking 2500 ms off mInterval makes the first press look 2.5 s old, outside the
        // two-second window, so this press only toasts again; the third press follows at once and
        // finishes.
        main.mInterval -= 2500;
        main.onBackPressed();
        assertFalse("a press more than two seconds later only toasts again", main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void guidePagesThroughItsImagesAndOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(3, guide.mDataBinding.viewPage.getAdapter().getCount());
        assertEquals(3, guide.mDataBinding.llIndicator.getChildCount());
        // Moving to page 1 updates indicatorPosition but must not finish the guide.
        guide.mDataBinding.viewPage.setCurrentItem(1);
        assertEquals(1, guide.indicatorPosition);
        assertFalse(guide.isFinishing());
        // Reaching the last page, index 2, finishes the guide within 3000 ms and starts
        // MainActivity.
        guide.mDataBinding.viewPage.setCurrentItem(2);
        assertTrue(Host.runUntil(guide::isFinishing, 3000));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void receiveAwardsOpensTheEnvelopeWithSoundAndVideo() {
        Host.playMedia();
        ReceiveAwardsActivity awards = Robolectric.buildActivity(ReceiveAwardsActivity.class).setup().get();
        ReceiveAwardsViewModel model = awards.viewModel;
        assertTrue(Host.runUntil(() -> model.bonusStatus, 5000));
        // bonusStatus turns true once the bonus is loaded; executePendingBindings pushes it into
        // the views before the "88" amount is read.
        awards.viewDataBinding.executePendingBindings();
        assertEquals("88", awards.viewDataBinding.tvBonusMoney.getText().toString());

        awards.viewDataBinding.ivNewUserGlodOpen.performClick();
        // A tap starts OpenAnimation on the envelope and plays the SoundPlayer singleton's media
        // player.
        assertTrue(awards.viewDataBinding.ivNewUserGlodOpen.getAnimation() instanceof OpenAnimation);
        SoundPlayer sound = SoundPlayer.getInstance();
        assertTrue(sound.mediaPlayer.isPlaying());
        // The reward video plays over the screen.
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        assertTrue(Screens.allText().contains("激励视频广告"));
        // A second tap counts again from its own click, and both counts end.
        awards.viewDataBinding.ivNewUserGlodOpen.performClick();
        assertTrue(Host.runUntil(() -> awards.viewDataBinding.rlNewUserOpen.getVisibility() == View.VISIBLE, 8000));
        assertEquals(View.GONE, awards.viewDataBinding.rlNewUserGlod.getVisibility());
        // Once the opened layout shows and the closed one hides, time is read and must not change
        // over another 1500 ms, so no count is still running.
        int ticks = model.time;
        Host.runUntil(() -> false, 1500);
        assertEquals(ticks, model.time);

        awards.viewDataBinding.openFinishView.performClick();
        assertTrue(awards.isFinishing());
    }

    @Test
    public void newUserWithoutLoginGetsTheEnvelopeAndIsSentToLoginToOpenIt() {
        Host.playMedia();
        signIn("{\"id\":\"1001\",\"isNew\":true,\"wechatExtra\":{\"openId\":\"wx-open-1\"}}");
        // The user is new, has an openId and has no stored token.
        PreferenceStore.remove("token");
        MainActivity main = startMain();
        Intent envelope = shadowOf(main).getNextStartedActivity();
        // Main may start other activities first; the loop drops them until it reaches the envelope
        // intent, and ends with null if none comes.
        while (envelope != null && !ReceiveAwardsActivity.class.getName().equals(envelope.getComponent().getClassName())) {
            envelope = shadowOf(main).getNextStartedActivity();
        }
        ReceiveAwardsActivity awards = Robolectric.buildActivity(ReceiveAwardsActivity.class, envelope).setup().get();
        assertTrue(Host.runUntil(() -> awards.viewModel.bonusStatus, 5000));
        awards.viewDataBinding.ivNewUserGlodOpen.performClick();
        // Without a token, the tap must open login instead of the reward video, so no dialog has
        // been shown.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginWeChatActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
