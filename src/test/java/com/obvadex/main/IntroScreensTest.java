/*
 * Tests the first-run intro screens. YLPrinterActivity plays a video on its surface, then types
 * its intro text and shows the start button, agreement checkbox and agreement links.
 * YLStartPageActivity shows the same controls with no video. Each printer test calls
 * Host.playMedia before building the screen and Host.createSurfaces after it, then idles the main
 * looper for two seconds. The start button requests three permissions with code 1024: if all are
 * granted, it clears printer_page and opens home; any denial shows a toast, opens the app's
 * settings page and finishes.
 */
package com.obvadex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import app.common.PreferenceStore;

import com.obvadex.main.ui.YLHomeActivity;
import com.obvadex.main.ui.YLPrinterActivity;
import com.obvadex.main.ui.YLStartPageActivity;
import com.obvadex.walk.Host;
import com.obvadex.walk.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntroScreensTest {

    /**
     * The order must match the grant array given to onRequestPermissionsResult, so index 1 in the
     * denial test is ACCESS_WIFI_STATE.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET};

    /** Starts the printer screen and plays its one-second intro video to the end. */
    private YLPrinterActivity printerAfterVideo() {
        // playMedia comes before the screen is built and createSurfaces after setup; the
        // two-second idle is longer than the one-second video, so it has ended when this returns.
        Host.playMedia();
        YLPrinterActivity activity = Robolectric.buildActivity(YLPrinterActivity.class).setup().get();
        Host.createSurfaces(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void printerPlaysVideoThenTypesIntroAndShowsControls() {
        Host.playMedia();
        YLPrinterActivity activity = Robolectric.buildActivity(YLPrinterActivity.class).setup().get();
        // guide_page is already false right after setup, before the video plays; the default of
        // true makes a missing key fail.
        assertFalse(PreferenceStore.getBoolean("guide_page", true));
        Host.createSurfaces(activity);
        assertNotNull(activity.mediaPlayer);
        // The typing view is still null while the video plays, so typing waits for the video to
        // end.
        assertNull(activity.mPrinterTextView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The video has ended: the surface is hidden and typing begins.
        assertEquals(View.INVISIBLE, activity.surfaceView.getVisibility());
        String full = activity.getString(R.string.main_str_yl_printer_content);
        assertTrue(Host.runUntil(() -> activity.mPrinterTextView.position > 3, 5000));
        // Checked mid-typing: more than three characters are shown but fewer than the full string.
        assertTrue(activity.mPrinterTextView.getText().length() < full.length());
        assertNotNull(activity.mPrinterTextView.player);
        // Typing out the whole text can take long, hence the 15000 ms limit; the controls become
        // visible only once it ends.
        assertTrue(Host.runUntil(() -> activity.shipBtn.getVisibility() == View.VISIBLE, 15000));
        assertEquals(full, activity.mPrinterTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.selectImage.getVisibility());
        assertEquals(View.VISIBLE, activity.loginTvXie.getVisibility());
    }

    @Test
    public void leavingDuringTheVideoReleasesItsPlayer() {
        Host.playMedia();
        YLPrinterActivity activity = Robolectric.buildActivity(YLPrinterActivity.class).setup().get();
        Host.createSurfaces(activity);
        MediaPlayer first = activity.mediaPlayer;
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(activity.surfaceView)).getFakeSurfaceHolder();
        // Each registered callback gets surfaceDestroyed, as when the surface goes away; the
        // player must then be in END state and the field cleared.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceDestroyed(holder);
        }
        assertNull(activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // A new surface must create a new player.
        Host.createSurfaces(activity);
        assertNotNull(activity.mediaPlayer);
    }

    @Test
    public void startWithoutAgreementShowsTipAndStays() {
        YLPrinterActivity activity = printerAfterVideo();
        // One click turns the agreement off; the grant test reaches the permission request without
        // this click, so the agreement starts out accepted.
        activity.mDataBinding.agreementClause.performClick();
        assertFalse(activity.isOk);
        activity.shipBtn.performClick();
        // Idling the looper lets the tip view be shown before all screen text is read; no
        // permission request and no started activity may follow.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.allText().contains("请您阅读并同意《服务协议》和《隐私条款》"));
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(nextStarted());
    }

    @Test
    public void startAsksPermissionsAndGrantedOpensHome() {
        YLPrinterActivity activity = printerAfterVideo();
        activity.shipBtn.performClick();
        // 1024 is the request code the result callback must be given back.
        assertEquals(1024, shadowOf(activity).getLastRequestedPermission().requestCode);
        // All-zero results equal PERMISSION_GRANTED for each of the three permissions.
        activity.onRequestPermissionsResult(1024, PERMISSIONS, new int[]{0, 0, 0});
        assertFalse(PreferenceStore.getBoolean("printer_page", true));
        assertEquals(YLHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedPermissionToastsAndOpensSettings() {
        YLPrinterActivity activity = printerAfterVideo();
        activity.shipBtn.performClick();
        activity.onRequestPermissionsResult(1024, PERMISSIONS,
                new int[]{0, PackageManager.PERMISSION_DENIED, 0});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("应用缺少必要的权限"));
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent carries this app's package URI, "package:" followed by the package
        // name.
        assertEquals("package:com.obvadex.walk", settings.getDataString());
        assertTrue(activity.isFinishing());
        // printer_page keeps its default of true, so a denial does not mark the intro as done.
        assertTrue(PreferenceStore.getBoolean("printer_page", true));
    }

    @Test
    public void startPageGoesHomeWithoutVideo() {
        // Install permissions are granted first, so one click on the start button opens home
        // without a separate permission result.
        Host.grantInstallPermissions();
        YLStartPageActivity activity = Robolectric.buildActivity(YLStartPageActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.mPrinterTextView.getVisibility());
        assertEquals(View.VISIBLE, activity.shipBtn.getVisibility());
        activity.shipBtn.performClick();
        assertFalse(PreferenceStore.getBoolean("printer_page", true));
        assertFalse(PreferenceStore.getBoolean("guide_page", true));
        assertEquals(YLHomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenWebPages() {
        YLPrinterActivity activity = printerAfterVideo();
        TextView links = activity.loginTvXie;
        // The agreement text holds clickable spans; index 0 must open the SLAs page and index 1
        // the privacy page.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.getText().length(), ClickableSpan.class);
        spans[0].onClick(links);
        assertEquals("https://web.example/#/SLAs", nextStarted().getStringExtra("url"));
        spans[1].onClick(links);
        assertEquals("https://web.example/#/privacy", nextStarted().getStringExtra("url"));
    }
}
