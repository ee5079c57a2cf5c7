/*
 * Opens H5GameActivity through its ARouter route for a signed-in test user and checks what the web
 * view received. That covers the signed game URL, the two JavaScript interfaces, the ad config
 * loaded from the server, and the title bar. The expected token is computed with RequestSigner.md5
 * over the same channel, user and device query string the activity signs. Any change in that
 * parameter order or content therefore breaks the URL equality.
 */
package com.obvadex.h5game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.base.AppContextProvider;
import app.common.RequestSigner;
import app.common.h5.bridge.AndroidJsBridge;
import app.common.h5.bridge.XiJiuAndroidJs;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.walk.Host;
import com.obvadex.walk.Screens;
import com.obvadex.walk.TestUsers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class H5GameTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        // Signs in user 1001 with token "h5-token". The user id becomes channelUid in the game
        // URL, and the token is what the "android" bridge hands to the page.
        TestUsers.signIn(backend, "1001", "h5-token", "wx-open-1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void gameLoadsSignedUrlWithBothBridgesAndTheAdConfig() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The title extra set on the route is shown in the activity's title bar.
        ARouter.getInstance().build("/h5game/h5GameActivity").withString("title", "小游戏").navigation(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        H5GameActivity game = Robolectric.buildActivity(H5GameActivity.class, intent).setup().get();
        assertTrue(Screens.allText().contains("小游戏"));

        ShadowWebView web = shadowOf(game.mDataBinding.webView);
        // The device id comes from AppContextProvider, the same source the activity uses, so the
        // hash matches under Robolectric's generated id.
        String signed = RequestSigner.md5("channelId=1100&channelUid=1001&deviceId="
                + AppContextProvider.getAndroidId() + "&ptype=YOUR_PTYPE_KEY");
        assertEquals("https://smart.xijiuyou.com/#/?ptype=2&channelId=1100&channelUid=1001&deviceId="
                + AppContextProvider.getAndroidId() + "&token=" + signed, web.getLastLoadedUrl());
        assertEquals("h5-token", ((AndroidJsBridge) web.getJavascriptInterface("android")).getToken());
        XiJiuAndroidJs xi9y = (XiJiuAndroidJs) web.getJavascriptInterface("xi9y");
        // The ad config is filled asynchronously from the server, hence the wait. Once the video
        // id arrives, the interstitial id is already there too.
        assertTrue(Host.runUntil(() -> xi9y.getAdConfig().contains("h5-video-1"), 5000));
        assertTrue(xi9y.getAdConfig().contains("h5-interstitial-1"));

        // The bar shows a light title and its back icon; back leaves the game.
        assertEquals(android.graphics.Color.WHITE, game.mDataBinding.titleBar.titleView.getCurrentTextColor());
        assertNotNull(game.mDataBinding.titleBar.backView.getDrawable());
        game.mDataBinding.titleBar.backView.performClick();
        // The back icon finishes the activity instead of navigating inside the web view.
        assertTrue(game.isFinishing());
    }
}
