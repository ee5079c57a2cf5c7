/*
 * Exercises the home screen and the privacy-and-account screen under Robolectric, with a
 * BackendServer started per test. Home tests build YLHomeActivity directly and read its public
 * fields to check the boot timestamp, the knowledge dialog, the counters and progress bars, the
 * sky bitmap, the pages each button opens, and the update check on start. One test destroys the
 * activity and checks that handler messages 1004 and 1002 are no longer queued. Started activities
 * are read one at a time through nextStarted, so each click has to be paired with exactly one
 * read.
 */
package com.obvadex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferenceStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.common.updatedialog.UpdateActivityDialog;
import com.obvadex.main.dialog.YLKnowledgeDialog;
import com.obvadex.main.ui.YLHomeActivity;
import com.obvadex.main.ui.YLPrivacyAndAccountActivity;
import com.obvadex.walk.Host;
import com.obvadex.walk.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Intent nextStarted() {
        // Robolectric hands out started intents oldest first and returns null when none are left,
        // so reading once per click keeps clicks and intents aligned.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeTicksShowKnowledgeRaiseCountersAndLightBars() {
        // Taken before the activity is built, so a main_boot value at or after it must have been
        // written during creation.
        long before = System.currentTimeMillis();
        YLHomeActivity activity = Robolectric.buildActivity(YLHomeActivity.class).setup().get();
        assertTrue(PreferenceStore.getLong("main_boot", 0L) >= before);
        assertTrue(Host.runUntil(() -> Screens.fragment(activity, YLKnowledgeDialog.class) != null, 3000));
        YLKnowledgeDialog dialog = Screens.fragment(activity, YLKnowledgeDialog.class);
        assertEquals("天文小知识", dialog.dataBinding.knowTitle.getText().toString());
        assertTrue(dialog.dataBinding.knowContent.getText().length() > 20);
        // totalKM must reach 60 within 4000 ms; the label must then show a number without a
        // leading zero followed by the suffix, so "0" or "05" would fail.
        assertTrue(Host.runUntil(() -> activity.totalKM >= 60, 4000));
        assertTrue(Host.runUntil(() -> activity.currentKMView.getText().toString().matches("[1-9][0-9]*万公里"), 3000));
        // Once the counter has run, the left bar must show at least 15 filled units and the right
        // bar at least one.
        assertTrue(activity.customProgressBar.filledUnits >= 15);
        assertTrue(activity.customRightProgressBar.filledUnits >= 1);
        Bitmap sky = activity.skyBitmap;
        activity.mDataBinding.sky.performClick();
        assertNotNull(activity.skyBitmap);
        // Tapping the sky must replace the bitmap with a new object, not redraw into the old one.
        assertNotSame(sky, activity.skyBitmap);
    }

    @Test
    public void leavingTheHomeStopsItsTicksAndColourCycle() throws InterruptedException {
        ActivityController<YLHomeActivity> controller = Robolectric.buildActivity(YLHomeActivity.class).setup();
        YLHomeActivity activity = controller.get();
        assertTrue(Host.runUntil(() -> activity.totalKM > 0, 4000));
        controller.pause().stop().destroy();
        // Pending 1004 messages must be gone right after destroy.
        assertFalse(activity.handler.hasMessages(1004));
        Thread.sleep(2200);
        // 1002 is checked only after a 2200 ms sleep, so it must also not be queued again during
        // that time.
        assertFalse(activity.handler.hasMessages(1002));
    }

    @Test
    public void homeButtonsOpenTheirPages() {
        YLHomeActivity activity = Robolectric.buildActivity(YLHomeActivity.class).setup().get();
        // The buttons are clicked in this order and urls is compared by position, e.g. txtUP gives
        // ".../#/slas" and btnInvitation gives ".../#/invitation".
        View[] buttons = {activity.mDataBinding.txtUP, activity.mDataBinding.txtSP, activity.mDataBinding.leftRadarBtn,
                activity.mDataBinding.btnBooster, activity.mDataBinding.btnShip, activity.mDataBinding.btnInvitation};
        List<String> urls = new ArrayList<>();
        Intent last = null;
        for (View button : buttons) {
            button.performClick();
            last = nextStarted();
            urls.add(last.getStringExtra("url"));
        }
        assertEquals(List.of("https://web.space.example/#/slas", "https://web.space.example/#/privacy",
                "https://web.space.example/#/slas", "https://web.space.example/#/privacy",
                "https://web.space.example/#/cabin", "https://web.space.example/#/invitation"), urls);
        // Only the last started intent, the invitation page, is checked for rightBtnStatus "show".
        assertEquals("show", last.getStringExtra("rightBtnStatus"));
    }

    @Test
    public void homeChecksForUpdateWhenItStarts() {
        // With versionCode 2 published on the backend, starting home is expected to open
        // UpdateActivityDialog.
        backend.release.versionCode = 2;
        Robolectric.buildActivity(YLHomeActivity.class).setup();
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda hand back the intent it popped, since a lambda
        // cannot assign a local variable.
        assertTrue(Host.runUntil(() -> (started[0] = nextStarted()) != null, 5000));
        assertEquals(UpdateActivityDialog.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void privacyAndAccountRowsOpenPagesAndCheckUpdate() {
        ARouter.getInstance().build("/main/YLPrivacyAndAccount").navigation();
        Intent intent = nextStarted();
        assertEquals(YLPrivacyAndAccountActivity.class.getName(), intent.getComponent().getClassName());
        YLPrivacyAndAccountActivity activity = Robolectric.buildActivity(YLPrivacyAndAccountActivity.class, intent).setup().get();
        String text = Screens.allText();
        assertTrue(text, text.contains("隐私及账号") && text.contains("我的客服") && text.contains("检测更新"));
        RecyclerView list = activity.rvView;
        // Rows are clicked by adapter position: 2 opens the slas page and 1 the privacy page.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("https://web.example/#/slas", nextStarted().getStringExtra("url"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("https://web.example/#/privacy", nextStarted().getStringExtra("url"));
        // Row 3 runs the update check; with no release set in this test, it must end in the
        // up-to-date toast.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(Host.runUntil(() -> "当前已是最新版本！".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
