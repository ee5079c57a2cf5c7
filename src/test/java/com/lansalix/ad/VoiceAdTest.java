/*
 * Walks the voice-ad SDK's home, detail and red-package transfer screens under Robolectric. Each
 * test runs against a fresh BackendServer and a signed-in player. Helpers open the home list, open
 * a row's detail and simulate reading by pressing and releasing the record button.
 * VoicePlayerController.heard sets the words taken as recognized, and the listener given to
 * SpeechVoice.setMVoiceResultListener receives paid log ids. tearDown clears sticky EventBus
 * events that would otherwise carry into the next test.
 */
package com.lansalix.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity;
import com.lansalix.ad.bean.request.BaseAdInfo;
import com.lansalix.ad.bean.response.HomeRedPackageBean;
import com.lansalix.ad.entrance.SpeechVoice;
import com.lansalix.ad.replacelib.ofs.AudioPlayerManager;
import com.lansalix.ad.replacelib.ofs.OfflineDialogFragment;
import com.lansalix.ad.replacelib.ofs.RetryInstallDialogFragment;
import com.lansalix.ad.replacelib.ofs.SuccessDialogFragment;
import com.lansalix.ad.replacelib.ofs.VoicePlayerController;
import com.lansalix.ad.ui.activity.SpeechRedPackageTransferActivity;
import com.lansalix.ad.ui.activity.SpeechRewardHistoryActivity;
import com.lansalix.ad.ui.activity.SpeechVoiceDetailActivity;
import com.lansalix.ad.ui.activity.SpeechVoiceHomeActivity;
import com.lansalix.ad.ui.custom.CountDownCloseImg;
import com.obvadex.walk.Host;
import com.obvadex.walk.Screens;
import com.obvadex.walk.TestUsers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceAdTest {

    private BackendServer backend;
    private BackendServer.Player player;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        player = backend.player(TestUsers.signIn(backend, "1001", "voice-token", "wx-open-1"));
        Host.playMedia();
        // heard and the result listener are static, so without this reset one test's words or
        // listener would carry into the next.
        VoicePlayerController.heard = "";
        SpeechVoice.setMVoiceResultListener(null);
    }

    @After
    public void tearDown() {
        backend.stop();
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Builds the home, waits up to 5 s for six server rows, then runs 300 ms more so rows are laid
     * out before callers click them by position.
     */
    private ActivityController<SpeechVoiceHomeActivity> openHome() {
        ActivityController<SpeechVoiceHomeActivity> home = Robolectric.buildActivity(SpeechVoiceHomeActivity.class).setup();
        assertTrue(Host.runUntil(() -> list(home.get(), R.id.home_recycer_view).getAdapter().getItemCount() == 6, 5000));
        Host.runUntil(() -> false, 300);
        return home;
    }

    /**
     * Clicks a home row, builds the detail from the intent the home started, and returns once the
     * ad's content text has loaded. The home should come from openHome so its rows are already
     * bound.
     */
    private SpeechVoiceDetailActivity openDetail(Activity from, int position) {
        list(from, R.id.home_recycer_view).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        SpeechVoiceDetailActivity detail = Robolectric.buildActivity(SpeechVoiceDetailActivity.class, intent).setup().get();
        TextView content = detail.findViewById(R.id.detail_ad_content);
        assertTrue(Host.runUntil(() -> content.getText().length() > 0, 5000));
        return detail;
    }

    /**
     * A down and an up event with the same down time, the up 500 ms later, count as one press of
     * the record button and so as one reading.
     */
    private static void read(SpeechVoiceDetailActivity detail) {
        View button = detail.findViewById(R.id.detail_record_btn);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static String tip(Activity detail) {
        return ((TextView) detail.findViewById(R.id.detail_ad_tip)).getText().toString();
    }

    @Test
    public void homeListsAdsLoadsMoreOpensHistoryAndGuidesOnBack() {
        ActivityController<SpeechVoiceHomeActivity> controller = openHome();
        SpeechVoiceHomeActivity home = controller.get();
        assertTrue(Screens.allText().contains("星球消消乐"));
        assertTrue(Host.runUntil(() -> Screens.allText().contains("今天已有1024人领取红包"), 3000));
        // Opening home starts the home audio, which AudioPlayerManager reports as playing.
        assertEquals("https://voice-ad.example/audio/home.mp3", AudioPlayerManager.getInstance().playing);
        // The load-more image must show while more ads remain; the whole screen text is the
        // failure message.
        assertEquals(Screens.allText(), View.VISIBLE, home.findViewById(R.id.home_replace_package_iv).getVisibility());

        home.findViewById(R.id.home_replace_package_iv).performClick();
        // Tapping it loads two more rows, for eight in all, and hides the image.
        assertTrue(Host.runUntil(() -> list(home, R.id.home_recycer_view).getAdapter().getItemCount() == 8, 5000));
        assertEquals(View.GONE, home.findViewById(R.id.home_replace_package_iv).getVisibility());

        home.findViewById(R.id.home_reward_history_iv).performClick();
        // The history icon must start SpeechRewardHistoryActivity.
        assertEquals(SpeechRewardHistoryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Back shows the give-up guide once; the second back leaves.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_guide_layout).getVisibility());
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void detailReadsTheSloganAndRewardsOrTellsTheMiss() {
        SpeechVoiceHomeActivity home = openHome().get();
        SpeechVoiceDetailActivity detail = openDetail(home, 0);
        // The detail shows the ad's red-package title and its slogan, padded with spaces inside
        // quotes, and plays that ad's own audio.
        assertTrue(Screens.allText().contains("星球消消乐的语音红包"));
        assertTrue(Screens.allText().contains("“   消消乐一下烦恼全消   ”"));
        assertEquals("https://voice-ad.example/audio/101.mp3", AudioPlayerManager.getInstance().playing);

        // Nothing heard, then the wrong words.
        read(detail);
        // With heard empty, reading yields the no-sound tip.
        assertTrue(Host.runUntil(() -> tip(detail).contains("未识别到声音"), 3000));
        VoicePlayerController.heard = "消消乐一下";
        read(detail);
        // Only part of the slogan is not a match, so the tip reports the failure and the server
        // records no read.
        assertTrue(tip(detail), Host.runUntil(() -> tip(detail).contains("口令识别未成功"), 5000));
        assertTrue(player.voiceRead.isEmpty());

        // The slogan: the app's listener hears the log id and the success dialog shows.
        List<Integer> paid = new ArrayList<>();
        SpeechVoice.setMVoiceResultListener(paid::add);
        // The commas and exclamation mark are not in the shown slogan, yet this still counts as a
        // match.
        VoicePlayerController.heard = "消消乐，一下烦恼全消！";
        read(detail);
        assertTrue(Host.runUntil(() -> Screens.fragment(detail, SuccessDialogFragment.class) != null, 5000));
        // The listener receives log id 10101 exactly once, and the server records ad 101 as read.
        assertEquals(List.of(10101), paid);
        assertTrue(player.voiceRead.contains(101));
        read(detail);
        // Reading the same ad again gives the already-read tip.
        assertTrue(Host.runUntil(() -> tip(detail).contains("已朗读成功"), 5000));

        // First back reports the click and stays; the second leaves.
        detail.findViewById(R.id.icon_back).performClick();
        // The server must record this click for ad 101 in the form "101/2".
        assertTrue(Host.runUntil(() -> player.voiceClicks.contains("101/2"), 5000));
        assertFalse(detail.isFinishing());
        detail.findViewById(R.id.icon_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rewardScreenCountsDownShowsDownloadProgressAndGoesHome() {
        // With voicePageMode set to 2, a successful read is expected to start
        // SpeechRedPackageTransferActivity rather than show the success dialog.
        backend.voicePageMode = 2;
        SpeechVoiceHomeActivity home = openHome().get();
        SpeechVoiceDetailActivity detail = openDetail(home, 1);
        VoicePlayerController.heard = "成语接龙越玩越聪明";
        read(detail);
        Intent started = null;
        // The transfer screen starts only after the server answers, so this loop polls in 100 ms
        // steps for up to 5 s until the detail has started an activity.
        for (long end = System.currentTimeMillis() + 5000; started == null && System.currentTimeMillis() < end; ) {
            Host.runUntil(() -> false, 100);
            started = shadowOf(detail).getNextStartedActivity();
        }
        assertEquals(SpeechRedPackageTransferActivity.class.getName(), started.getComponent().getClassName());
        SpeechRedPackageTransferActivity transfer =
                Robolectric.buildActivity(SpeechRedPackageTransferActivity.class, started).setup().get();
        TextView button = transfer.findViewById(R.id.dialog_confirm_btn);
        // Once loaded, the confirm button offers the ad's app download for an extra reward.
        assertTrue(Host.runUntil(() -> button.getText().toString().equals("下载成语接龙大师再领0.5元"), 5000));
        CountDownCloseImg close = transfer.findViewById(R.id.dialog_icon_delete);
        // The close icon starts disabled and is awaited as enabled near the end.
        assertFalse(close.isEnabled());

        // The downloader's progress shows on the button; its end restores the offer and installs.
        android.os.Bundle progress = new android.os.Bundle();
        progress.putInt("progress", 40);
        progress.putString("filename", "成语接龙大师");
        EventBus.getDefault().post(new Speech_EventBusEntity("upload_progress", progress));
        // Checked with no wait, so the screen must handle the event while post() runs.
        assertEquals("下载中... 40%", button.getText().toString());
        // Clicking downloads the app; the test waits for the offer text to return and for the APK,
        // named after the app, to be saved under the download path.
        button.performClick();
        assertTrue(Host.runUntil(() -> button.getText().toString().equals("下载成语接龙大师再领0.5元")
                && new File(SpeechVoice.getDownloadPath(), "成语接龙大师.apk").isFile(), 5000));
        // An install intent with the APK MIME type is then started from the application context.
        assertTrue(Host.runUntil(() -> {
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return install != null && "application/vnd.android.package-archive".equals(install.getType());
        }, 3000));

        assertTrue(Host.runUntil(close::isEnabled, 5000));
        // Closing finishes the transfer screen and the detail under it, and leaves home open.
        close.performClick();
        assertTrue(transfer.isFinishing());
        assertTrue(detail.isFinishing());
        assertFalse(home.isFinishing());

        // Opened without an ad, the screen closes rather than leaving the user stuck.
        SpeechRedPackageTransferActivity empty = Robolectric.buildActivity(SpeechRedPackageTransferActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SpeechRedPackageTransferActivity.class)).setup().get();
        assertTrue(empty.isFinishing());
    }

    /** Records the SDK's events. */
    public static class Events {
        public final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(Speech_EventBusEntity event) {
            seen.add(event.getMsg() + " " + event.getData().getInt("progress", -1) + " " + event.getData().getString("path"));
        }
    }

    @Test
    public void downloadReportsProgressAndPathAndHomeOffersOrReportsTheInstall() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        // The detail's download tip downloads the ad's app.
        SpeechVoiceDetailActivity detail = openDetail(openHome().get(), 2);
        detail.findViewById(R.id.detail_download_tip).performClick();
        File apk = new File(SpeechVoice.getDownloadPath(), "天天记账.apk");
        // The finish event carries the file path and no progress; the progress event before it
        // carries 100 and no path.
        assertTrue(Host.runUntil(() -> events.seen.contains("download_finish -1 " + apk.getAbsolutePath()), 5000));
        assertTrue(events.seen.contains("upload_progress 100 null"));
        EventBus.getDefault().unregister(events);

        // The server saw the download; the next home offers to install the finished APK.
        SpeechVoiceHomeActivity home = openHome().get();
        // A finished APK that is not yet installed makes the next home show
        // RetryInstallDialogFragment.
        assertTrue(Host.runUntil(() -> Screens.fragment(home, RetryInstallDialogFragment.class) != null, 5000));

        // Once the package is installed, the home reports it instead.
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.example.voice.books";
        // The package gets an activity with a MAIN/LAUNCHER filter, so a launch-intent lookup for
        // the package finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new android.content.ComponentName(pkg.packageName, pkg.packageName + ".Main"));
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                    new android.content.ComponentName(pkg.packageName, pkg.packageName + ".Main"), launcher);
        } catch (Exception e) {
            // Any exception from the shadow is rethrown unchecked, so the test fails right there.
            throw new IllegalStateException(e);
        }
        // A new home must then report ad 103 to the server as installed.
        openHome();
        assertTrue(Host.runUntil(() -> player.voiceInstalled.contains(103), 5000));
    }
}
