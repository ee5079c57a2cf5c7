package com.obvadex.mine;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.PreferenceStore;
import app.network.HttpClientManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.model.HttpHeaders;
import com.obvadex.walk.Host;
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
        user = new BackendServer.User();
        user.id = "1001";
        user.token = "mine-token";
        user.userName = "舰长1001";
        user.inviteCode = "YL1001";
        backend.usersByToken.put(user.token, user);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", "Bearer " + user.token);
        HttpClientManager.getInstance().setHeaders(headers);
        LoginHelp.getInstance().setUserInfoBean(new Gson().fromJson("{\"token\":\"mine-token\",\"id\":\"1001\"}", UserInfoBean.class));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void mineTabShowsUserAndMoneyAndRefreshesOnReturn() {
        backend.player(user).money = 1.25;
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment mine = (Fragment) ARouter.getInstance().build("/user/User").navigation();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        assertTrue(Host.runUntil(() -> Screens.allText().contains("舰长1001"), 10000));
        String text = Screens.allText();
        assertTrue(text, text.contains("ID：1001") && text.contains("邀请码：YL1001"));
        assertTrue(Host.runUntil(() -> Screens.allText().contains("1.25元"), 3000));
        // The feed ad sits at the bottom of the tab.
        assertTrue(Screens.allText().contains("广告"));

        user.userName = "新名字";
        backend.player(user).money = 2.5;
        controller.pause().resume();
        assertTrue(Host.runUntil(() -> Screens.allText().contains("新名字") && Screens.allText().contains("2.50元"), 5000));
        // The refresh also stores the signed-in user again.
        assertTrue(Host.runUntil(() -> "mine-token".equals(PreferenceStore.getString("token", null)), 5000));
    }
}
