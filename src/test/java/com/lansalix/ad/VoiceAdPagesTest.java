/*
 * Drives the voice-ad SDK's new-user list, reward history, web landing page and detail screens
 * under Robolectric. Each test runs against a BackendServer started fresh in setUp, with a user
 * signed in through TestUsers. A test builds an activity, waits with Host.runUntil for server data
 * to arrive, then acts through clicks, broadcasts and EventBus posts. It then checks both the
 * screen and what the server recorded on the Player. The default EventBus is shared across tests,
 * so tearDown clears its sticky events.
 */
package com.lansalix.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity;
import com.lansalix.ad.bean.response.SingleAdDetailBean;
import com.lansalix.ad.entrance.SpeechVoice;
import com.lansalix.ad.replacelib.ofs.RewardAdListAdapter;
import com.lansalix.ad.replacelib.ofs.TrackIdHolder;
import com.lansalix.ad.ui.activity.SpeechNewUserRewardAdListActivity;
import com.lansalix.ad.ui.activity.SpeechRewardHistoryActivity;
import com.lansalix.ad.ui.activity.SpeechVoiceDetailActivity;
import com.lansalix.ad.ui.activity.SpeechVoiceHomeActivity;
import com.lansalix.ad.ui.activity.SpeechWebLocationActivity;
import com.lansalix.ad.ui.custom.CountDownCloseImg;
import com.obvadex.walk.Host;
import com.obvadex.walk.Screens;
import com.obvadex.walk.TestUsers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceAdPagesTest {

    /**
     * Started in setUp and stopped in tearDown; tests put ads and rewards into it and read back
     * what the SDK reported, such as voiceTracks.
     */
    private BackendServer backend;
    /**
     * Server-side record of the signed-in user, whose voiceInstalled and voiceRewards collections
     * are both read and filled by the tests.
     */
    private BackendServer.Player player;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        player = backend.player(TestUsers.signIn(backend, "1001", "voice-token", "wx-open-1"));
        Host.playMedia();
    }

    @After
    public void tearDown() {
        backend.stop();
        // Sticky events stay on the default EventBus and are delivered to later subscribers on
        // registration, so without this one test's events would reach the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Sends the system package-added broadcast with a "package:" data URI, the form Android uses,
     * so receivers registered by the open screens react as they would on a device.
     */
    private static void packageAdded(String pkg) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
    }

    @Test
    public void newUserListDownloadsARowReportsItsInstallAndEmptyListLeadsHome() {
        SpeechNewUserRewardAdListActivity page = Robolectric.buildActivity(SpeechNewUserRewardAdListActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The server is expected to return six rows; the 300 ms run after it lets those rows bind
        // before their text and holders are read.
        assertTrue(Host.runUntil(() -> list.getAdapter().getItemCount() == 6, 5000));
        Host.runUntil(() -> false, 300);
        // The first list entry takes its title from SpeechVoice.getMSpeechReward(), not from an
        // ad.
        assertEquals(SpeechVoice.getMSpeechReward(), page.getDataList().get(0).title);
        assertTrue(Screens.allText().contains("星球消消乐"));

        // Before a row is chosen, another app's install or download changes nothing here.
        Events events = new Events();
        EventBus.getDefault().register(events);
        packageAdded("com.example.other");
        EventBus.getDefault().post(new Speech_EventBusEntity("download_finish", new Bundle()));
        Host.runUntil(() -> false, 200);
        EventBus.getDefault().unregister(events);
        // An exception thrown inside any subscriber arrives at Events as a
        // SubscriberExceptionEvent, so a crash in the page's handlers while no row is chosen fails
        // here, with the recorded events as the message.
        assertTrue(events.seen.toString(), events.seen.stream().noneMatch(e -> e.startsWith("exception")));

        // Tapping the title of the row at position 2 must make it the page's current index and
        // start its download.
        RewardAdListAdapter.ViewHolder row = (RewardAdListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(2);
        row.titleText.performClick();
        assertEquals(2, page.getCurIndex());
        // The download is over once the title shows the view-details text and getDownloading()
        // turns false.
        assertTrue(Host.runUntil(() -> row.titleText.getText().toString().equals("查看详情") && !page.getDownloading(), 5000));
        packageAdded("com.example.voice.words");
        // The install of the chosen row's package must be reported to the server as ad 102.
        assertTrue(Host.runUntil(() -> player.voiceInstalled.contains(102), 5000));

        // Each voiceAds entry holds its id as a string in slot 0; marking every id installed
        // leaves a fresh list with nothing to offer, so it shows the empty layout.
        for (String[] ad : backend.voiceAds) {
            player.voiceInstalled.add(Integer.parseInt(ad[0]));
        }
        SpeechNewUserRewardAdListActivity empty = Robolectric.buildActivity(SpeechNewUserRewardAdListActivity.class).setup().get();
        View emptyLayout = empty.findViewById(R.id.new_user_reward_page_empty_layout);
        assertTrue(Host.runUntil(() -> emptyLayout.getVisibility() == View.VISIBLE, 5000));
        empty.findViewById(R.id.ad_page_open_home).performClick();
        // The open-home button must start SpeechVoiceHomeActivity; Robolectric records the intent
        // instead of launching it.
        assertEquals(SpeechVoiceHomeActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyListsRewardsOrShowsTheEmptyLayout() {
        SpeechRewardHistoryActivity none = Robolectric.buildActivity(SpeechRewardHistoryActivity.class).setup().get();
        // With no rewards on the server, the history page shows the empty layout.
        assertTrue(Host.runUntil(() -> none.findViewById(R.id.new_user_reward_page_empty_layout).getVisibility() == View.VISIBLE, 5000));

        player.voiceRewards.add(Map.of("sponsorName", "星球消消乐", "rewardText", "+0.3元", "time", "2026-12-16 06:00"));
        SpeechRewardHistoryActivity history = Robolectric.buildActivity(SpeechRewardHistoryActivity.class).setup().get();
        // After one reward is added, a fresh history page loads exactly one entry; the wait that
        // follows lets the row bind before its text is read and the empty layout is checked as
        // gone.
        assertTrue(Host.runUntil(() -> history.rewardList.size() == 1, 5000));
        Host.runUntil(() -> false, 200);
        assertTrue(Screens.allText().contains("+0.3元"));
        assertEquals(View.GONE, history.findViewById(R.id.new_user_reward_page_empty_layout).getVisibility());
    }

    /**
     * Finds the first public method with the given name and argument count on the JavaScript
     * bridge and invokes it, so the test calls the bridge as page script would without compiling
     * against its class. Overloads of the same arity are not told apart, and getMethods() order
     * decides which one runs. A NoSuchMethodException is thrown when nothing matches.
     */
    private static Object call(Object bridge, String name, Object... args) throws Exception {
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                return method.invoke(bridge, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    public void landingPageBridgeAnswersDownloadsInstallsAndBacksThroughThePage() throws Exception {
        SingleAdDetailBean ad = new SingleAdDetailBean();
        ad.adName = "天天记账";
        ad.packageName = "com.example.voice.books";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SpeechWebLocationActivity.Companion.open(caller, "https://voice-ad.example/landing/103", "", true, "10301", false, ad);
        // The web screen is built from the intent that open() started on the caller, so it gets
        // the same extras a real launch would.
        SpeechWebLocationActivity web = Robolectric.buildActivity(SpeechWebLocationActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(view);
        assertEquals("https://voice-ad.example/landing/103", shadow.getLastLoadedUrl());
        // The bridge holds the user's token, so insecure parts of a secure page do not load.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        Object bridge = shadow.getJavascriptInterface("android");
        // The log id the bridge returns is the fourth argument given to open().
        assertEquals("10301", call(bridge, "getLogId"));
        assertEquals(TrackIdHolder.trackId, call(bridge, "getTrackId"));
        assertEquals("", call(bridge, "getToken"));
        assertTrue((Integer) call(bridge, "getToolBarHeight") >= 0);
        // getDetailData answers with the ad as JSON, so the ad's packageName field must appear in
        // it.
        assertTrue(((String) call(bridge, "getDetailData")).contains("\"packageName\":\"com.example.voice.books\""));

        // Nothing downloaded yet; a task downloads and reports to the page; then it installs.
        assertFalse((Boolean) call(bridge, "installApk", "天天记账", "com.example.voice.books"));
        // The last argument is not a number, yet the task must still download and report its
        // progress to the page.
        call(bridge, "startDownloadTask", "天天记账", "com.example.voice.books",
                "https://voice-ad.example/apk/com.example.voice.books.apk", "not-a-number");
        // Progress reaches the page as evaluated JavaScript; the final call must carry progress
        // 100 with isFinish true.
        assertTrue(Host.runUntil(() -> String.valueOf(shadow.getLastEvaluatedJavascript())
                .contains("\"progress\":\"100\",\"isFinish\":true"), 5000));
        // Once the file exists, installApk returns true, where before the download it returned
        // false.
        assertTrue((Boolean) call(bridge, "installApk", "天天记账", "com.example.voice.books"));
        packageAdded("com.example.voice.books");
        // The package-added broadcast is passed to the page as install_result carrying the
        // broadcast's data URI.
        assertTrue(Host.runUntil(() -> "javascript:install_result('package:com.example.voice.books')"
                .equals(shadow.getLastEvaluatedJavascript()), 5000));

        // The bar's back and refresh show; refresh reloads the page.
        assertNotNull(((android.widget.ImageView) web.findViewById(R.id.iv_refresh)).getDrawable());
        web.findViewById(R.id.iv_refresh).performClick();
        // Refresh must call reload exactly once rather than load the URL again.
        assertEquals(1, shadow.getReloadInvocations());

        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back is handed to the page's androidBack function first, and the activity stays open.
        assertEquals("javascript:androidBack()", shadow.getLastEvaluatedJavascript());
        assertFalse(web.isFinishing());
        assertTrue(web.findViewById(R.id.icon_back).isEnabled());
        assertNotNull(((CountDownCloseImg) web.findViewById(R.id.icon_back)).closeImg.getDrawable());
        // The back icon, enabled and showing its close image, finishes the activity when clicked.
        web.findViewById(R.id.icon_back).performClick();
        assertTrue(web.isFinishing());
    }

    /** Records the SDK's events. */
    public static class Events {
        public final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(Speech_EventBusEntity event) {
            seen.add(event.getMsg() + " " + event.getData());
        }

        @Subscribe
        public void on(SubscriberExceptionEvent event) {
            seen.add("exception " + event.throwable);
        }
    }

    @Test
    public void installIsTrackedAndPostedAndOfflineDetailTellsSo() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        // The home must load its six rows before the first row is clicked to open its detail.
        SpeechVoiceHomeActivity home = Robolectric.buildActivity(SpeechVoiceHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.home_recycer_view);
        assertTrue(Host.runUntil(() -> list.getAdapter().getItemCount() == 6, 5000));
        Host.runUntil(() -> false, 300);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SpeechVoiceDetailActivity detail = Robolectric.buildActivity(SpeechVoiceDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TextView tip = detail.findViewById(R.id.detail_ad_tip);
        assertTrue(Host.runUntil(() -> ((TextView) detail.findViewById(R.id.detail_ad_content)).getText().length() > 0, 5000));

        packageAdded("com.example.other");
        // Any package install, not only an ad's, is posted on EventBus as package_added with its
        // data URI.
        assertTrue(Host.runUntil(() -> events.seen.stream()
                .anyMatch(e -> e.startsWith("package_added") && e.contains("package:com.example.other")), 3000));
        // The same install goes to the server as a landing_install_monitor track whose JSON holds
        // the data URI.
        assertTrue(Host.runUntil(() -> backend.voiceTracks.contains(
                "landing_install_monitor {\"pkage\":\"package:com.example.other\"}"), 5000));

        // The network goes: the change is posted as type 18, and reading tells the user so.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Robolectric's connectivity shadow now reports a disconnected Wi-Fi network, and the
        // broadcast that follows tells the app's receivers.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.runUntil(() -> false, 200);
        // The change must reach EventBus as network_change_callback with type=18 in its data; the
        // recorded events are the failure message.
        assertTrue(events.seen.toString(), events.seen.stream().anyMatch(e -> e.startsWith("network_change_callback") && e.contains("type=18")));
        SpeechVoiceDetailActivity.startVoiceRecognition(detail);
        // Starting recognition while offline must put the no-network message in the tip.
        assertEquals("未检测到网络，请检查并重新连接网络", tip.getText().toString());
        EventBus.getDefault().unregister(events);
    }
}
