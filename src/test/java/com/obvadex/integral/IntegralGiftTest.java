/*
 * Drives the integral gift flow and its dialogs inside a bare FragmentActivity for a signed-in
 * player on a local BackendServer. The provider route is bound in setUp, so
 * ARouteHelper.build(...).invoke can open the gift, marquee and gold dialogs by name. The main
 * test walks one app row through download, install broadcast, launch and return. The server's
 * appStatus for the package moves 3, 4, 5 along the way, and coupons are drawn on return. comeBack
 * pauses and resumes the activity to stand for the user coming back from the opened app. Another
 * test feeds an ad broadcast straight to the data store.
 */
package com.obvadex.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.common.views.StrokeTextView;
import com.obvadex.integral.widget.IntegralCouponRewardDialog;
import com.obvadex.integral.widget.IntegralGetGiftDialog;
import com.obvadex.integral.widget.IntegralGoldRewardDialog;
import com.obvadex.integral.widget.IntegralMarqueeDrawDialog;
import com.obvadex.integral.widget.IntegralWithdrawNotifyDialog;
import com.obvadex.walk.Host;
import com.obvadex.walk.Screens;
import com.obvadex.walk.TestUsers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import integral.data.IntegralDataStore;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class IntegralGiftTest {

    /**
     * Package of the first gift row; its server status and launcher are keyed by this name.
     */
    private static final String STARS = "com.example.gift.stars";

    private BackendServer backend;
    private BackendServer.Player player;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        player = backend.player(TestUsers.signIn(backend, "1001", "gift-token", "wx-open-1"));
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        // MainActivity binds the integral provider when it is created.
        ARouteHelper.bindRouteProvider("/provide/integral");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private <T> T dialog(Class<T> type) {
        return Screens.fragment(activity, type);
    }

    private TextView rowButton(IntegralGetGiftDialog gift, int row) {
        return ((LinearLayout) gift.dataBinding.llData.getChildAt(row)).findViewById(R.id.tv_btn);
    }

    /**
     * Pause then resume is how the dialogs detect a return from the launched app; 200 ms lets the
     * resume work run.
     */
    private void comeBack() {
        controller.pause().resume();
        Host.runUntil(() -> false, 200);
    }

    @Test
    public void giftDialogDownloadsInstallsOpensAndDrawsCoupons() {
        List<String> closed = new ArrayList<>();
        // The cancel listener records "gift" when the dialog closes, so the list later shows
        // whether claiming closed it exactly once.
        ARouteHelper.build("com.obvadex.integral.provider.IntegralProvider.showIntegralDialog")
                .invoke(activity, (AbstractFragmentDialog.CancelListener) () -> closed.add("gift"), true);
        assertTrue(Host.runUntil(() -> dialog(IntegralGetGiftDialog.class) != null, 5000));
        IntegralGetGiftDialog gift = dialog(IntegralGetGiftDialog.class);
        // The rows show once the GIF has played.
        assertEquals(View.GONE, gift.dataBinding.llData.getVisibility());
        assertTrue(Host.runUntil(() -> gift.dataBinding.llData.getVisibility() == View.VISIBLE, 3000));
        assertTrue(Screens.allText().contains("星球消消乐"));
        assertTrue(Screens.allText().contains("成语接龙大师"));
        // The rows offered six coupons in all, and the first row starts in the
        // download-and-install state.
        assertEquals("×6", gift.dataBinding.tvTotalCouponNum.getText().toString());
        assertEquals("安装并体验", rowButton(gift, 0).getText().toString());
        assertEquals(0xFFD93A3A, ((StrokeTextView) rowButton(gift, 0)).strokeColor);

        // An installed app without a launcher activity has nothing to open.
        PackageInfo words = new PackageInfo();
        words.packageName = "com.example.gift.words";
        shadowOf(activity.getPackageManager()).installPackage(words);
        rowButton(gift, 1).performClick();
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        // Not downloaded: the APK downloads, is reported, and its install opens.
        rowButton(gift, 0).performClick();
        assertEquals("下载中...", Screens.toastText());
        // The download is reported to the server, which moves the package to status 3, and the
        // installer's APK intent starts.
        assertTrue(Host.runUntil(() -> player.appStatus.getOrDefault(STARS, 0) == 3, 5000));
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Downloaded: a tap installs it again without downloading.
        rowButton(gift, 0).performClick();
        // With the APK on disk, a second tap starts the VIEW install intent again without a new
        // download.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());

        // The system reports the package added: the install is reported.
        PackageInfo info = new PackageInfo();
        info.packageName = STARS;
        shadowOf(activity.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(STARS, STARS + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN/LAUNCHER filter gives the package a launch activity, so the package manager can
        // resolve one for it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        // The PACKAGE_ADDED broadcast carries the package in its data URI, and the receiver
        // reports the install as status 4.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + STARS)));
        assertTrue(Host.runUntil(() -> player.appStatus.get(STARS) == 4, 5000));

        // Installed: the tap opens the app; coming back shows the coupon reward, which draws three.
        rowButton(gift, 0).performClick();
        assertEquals(launcher, shadowOf(activity.getApplication()).getNextStartedActivity().getComponent());
        // Launching is reported as status 5. The return then opens the coupon reward dialog, which
        // draws three coupons.
        assertTrue(Host.runUntil(() -> player.appStatus.get(STARS) == 5, 5000));
        comeBack();
        assertTrue(Host.runUntil(() -> dialog(IntegralCouponRewardDialog.class) != null, 3000));
        IntegralCouponRewardDialog reward = dialog(IntegralCouponRewardDialog.class);
        assertTrue(Host.runUntil(() -> player.coupons == 3, 5000));
        assertEquals("×3", reward.dataBinding.tvCouponNum.getText().toString());
        assertTrue(Host.runUntil(() -> reward.dataBinding.clOpenApp.getVisibility() == View.VISIBLE, 3000));

        // Trying it from the reward dialog draws the last coupon once, however often the user returns;
        // it reaches a withdrawal, so claiming points to it.
        backend.couponsToWithdraw = 4;
        reward.dataBinding.ivIconOpenTaste.performClick();
        comeBack();
        assertTrue(Host.runUntil(() -> player.coupons == 4, 5000));
        assertEquals(View.VISIBLE, reward.dataBinding.ivIconGet.getVisibility());
        // A second return draws nothing more; the count stays at 4.
        comeBack();
        Host.runUntil(() -> false, 500);
        assertEquals(4, player.coupons);

        // Claiming closes the gift dialog through its cancel listener and opens the withdraw
        // notify dialog.
        reward.dataBinding.ivIconGet.performClick();
        assertEquals(List.of("gift"), closed);
        assertTrue(Host.runUntil(() -> dialog(IntegralWithdrawNotifyDialog.class) != null, 2000));
        IntegralWithdrawNotifyDialog notify = dialog(IntegralWithdrawNotifyDialog.class);
        assertEquals("去提现", notify.dataBinding.tvBtn.getText().toString());
        assertNotNull(notify.dataBinding.ivClose.getDrawable());
        // It opens the graded withdrawal by its route and closes.
        notify.dataBinding.tvBtn.performClick();
        assertNotNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        assertTrue(Host.runUntil(() -> !notify.isAdded(), 2000));
    }

    @Test
    public void adDataThatNamesItsPackageOnlyAsPkgNameIsCachedWithIt() {
        // The package name appears only as pkg_name inside ext. It is sent Base64-encoded with
        // NO_WRAP in the broadcast extras, next to the package in "pkg".
        String gdt = "{\"txt\":\"星球\",\"desc\":\"好玩\",\"ext\":{\"pkg_name\":\"com.example.gdt\","
                + "\"appname\":\"星球\",\"pkgurl\":\"https://apps.example/gdt.apk\"}}";
        activity.sendBroadcast(new Intent("rpg.rouge").putExtra("pkg", "com.example.gdt")
                .putExtra("data", Base64.encodeToString(gdt.getBytes(), Base64.NO_WRAP)));
        // A short pass lets the receiver run before the store is read.
        Host.runUntil(() -> false, 100);
        // The cached entry is keyed by that package name and its pkg field is filled from it.
        assertEquals("com.example.gdt", IntegralDataStore.Holder.instance.beanMap.get("com.example.gdt").pkg);
    }

    @Test
    public void marqueeShowsEightCellsAndGoldRewardClosesItself() {
        ARouteHelper.build("com.obvadex.integral.widget.IntegralMarqueeDrawDialog")
                .invoke(activity, (AbstractFragmentDialog.CancelListener) () -> { });
        // The player's draw count is read by the dialog, which shows three used of a daily ten.
        player.lotteryDraws = 3;
        assertTrue(Host.runUntil(() -> Screens.allText().contains("每天10次(3/10)"), 5000));
        IntegralMarqueeDrawDialog marquee = dialog(IntegralMarqueeDrawDialog.class);
        String text = Screens.allText();
        for (String prize : new String[]{"✕20", "✕1", "✕50", "✕2", "✕100", "✕200", "✕3"}) {
            assertTrue(prize, text.contains(prize));
        }
        // The draw view always holds eight cells.
        assertEquals(8, marquee.dataBinding.marqueeDrawView.items.length);

        // The gold reward dialog shows the amount passed in, 50, and dismisses itself within two
        // seconds without a tap.
        ARouteHelper.build("com.obvadex.integral.provider.IntegralProvider.showGoldRewardDialog")
                .invoke(activity, 50);
        Host.runUntil(() -> dialog(IntegralGoldRewardDialog.class) != null, 500);
        assertTrue(Screens.allText().contains("恭喜获得金币！"));
        assertTrue(Screens.allText().contains("50金币"));
        assertTrue(Host.runUntil(() -> dialog(IntegralGoldRewardDialog.class) == null, 2000));
    }
}
