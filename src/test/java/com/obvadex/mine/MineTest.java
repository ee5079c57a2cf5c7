/*
 * Hosts the user tab in a bare FragmentActivity, with a BackendServer started before each test and
 * stopped after it. The tab fragment comes from the ARouter path "/user/User". setUp signs in user
 * 1001 with TestUsers and sets the name and invite code on that user's record, which the tab then
 * shows. The test then changes server-side data and pauses and resumes the activity, showing that
 * the tab reloads its user and balance on return.
 */
package com.obvadex.mine;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.PreferenceStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.walk.Host;
import com.obvadex.walk.TestUsers;
import com.obvadex.walk.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private BackendServer backend;
    private BackendServer.User user;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        user = TestUsers.signIn(backend, "1001", "mine-token", null);
        user.userName = "舰长1001";
        user.inviteCode = "YL1001";
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void mineTabShowsUserAndMoneyAndRefreshesOnReturn() {
        // The balance is set on the server before the tab loads. The tab shows it with two
        // decimals: 1.25 becomes "1.25元", and 2.5 later becomes "2.50元".
        backend.player(user).money = 1.25;
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment mine = (Fragment) ARouter.getInstance().build("/user/User").navigation();
        // commitNow attaches the fragment synchronously, so its views exist before the polling
        // starts.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        assertTrue(Host.runUntil(() -> Screens.allText().contains("舰长1001"), 10000));
        String text = Screens.allText();
        assertTrue(text, text.contains("ID：1001") && text.contains("邀请码：YL1001"));
        assertTrue(Host.runUntil(() -> Screens.allText().contains("1.25元"), 3000));
        // The feed ad sits at the bottom of the tab.
        assertTrue(Screens.allText().contains("广告"));

        user.userName = "新名字";
        backend.player(user).money = 2.5;
        // Pausing and then resuming stands for leaving the tab and coming back, which is what
        // makes the tab fetch the changed name and balance.
        controller.pause().resume();
        assertTrue(Host.runUntil(() -> Screens.allText().contains("新名字") && Screens.allText().contains("2.50元"), 5000));
        // The refresh also stores the signed-in user again.
        assertTrue(Host.runUntil(() -> "mine-token".equals(PreferenceStore.getString("token", null)), 5000));
    }
}
