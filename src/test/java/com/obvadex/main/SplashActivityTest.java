/*
 * Drives the splash screen through its first-run consent flow under Robolectric. Each test builds
 * a fresh SplashActivity with start(), then reads the consent dialog, the stored "printer_page"
 * flag and the intents the screen started. The tests read the flag with a default of true, so true
 * means consent was never stored. Storing false before launch makes the activity skip the dialog
 * and go straight to the printer screen.
 */
package com.obvadex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;


import app.common.PreferenceStore;

import com.obvadex.main.dialog.PersonGuideDialog;
import com.obvadex.main.ui.SplashActivity;
import com.obvadex.main.ui.YLPrinterActivity;
import com.obvadex.walk.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * setup() runs create, start and resume. The idle then drains tasks those steps posted to the
     * main looper, so posted work such as adding the dialog fragment has run before the test
     * looks.
     */
    private SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each call removes one intent from the application's started-activity queue. The span test
     * therefore gets the agreement intent first and the privacy intent second, in click order.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void freshInstallShowsConsentDialog() {
        SplashActivity activity = start();
        assertNotNull(Screens.fragment(activity, PersonGuideDialog.class));
        String text = Screens.allText();
        assertTrue(text, text.contains("欢迎使用元力探索"));
        assertTrue(text.contains("《用户协议》") && text.contains("《隐私政策》"));
    }

    @Test
    public void agreeStoresConsentAndOpensPrinterScreen() {
        SplashActivity activity = start();
        Screens.fragment(activity, PersonGuideDialog.class).dataBinding.tvAgree.performClick();
        // The agree handler's follow-up work is posted, so the looper must run before the flag and
        // the started intent are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceStore.getBoolean("printer_page", true));
        assertEquals(YLPrinterActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refuseShowsHintAndExitFinishes() {
        SplashActivity activity = start();
        PersonGuideDialog dialog = Screens.fragment(activity, PersonGuideDialog.class);
        // Refusing swaps the guide layout for the refusal hint without closing the dialog. Exit
        // then finishes the activity but never stores the flag, so the default of true still comes
        // back.
        dialog.dataBinding.tvRefuse.performClick();
        assertEquals(View.GONE, dialog.dataBinding.llGuide.getVisibility());
        assertEquals(View.VISIBLE, dialog.dataBinding.llRefuseHint.getVisibility());
        assertTrue(Screens.allText().contains("如果您不同意，将无法使用本应用"));
        dialog.dataBinding.tvExit.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(PreferenceStore.getBoolean("printer_page", true));
    }

    @Test
    public void consentGivenBeforeSkipsDialog() {
        // Creates the application first, so it exists before the preference is written.
        RuntimeEnvironment.getApplication();
        PreferenceStore.put("printer_page", false);
        SplashActivity activity = start();
        assertNull(Screens.fragment(activity, PersonGuideDialog.class));
        assertEquals(YLPrinterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void consentSpansOpenAgreementAndPrivacyPages() {
        SplashActivity activity = start();
        android.widget.TextView deal = Screens.fragment(activity, PersonGuideDialog.class).dataBinding.tvDeal;
        // Spans come back in text order, so index 0 is the agreement link and index 1 the privacy
        // link.
        ClickableSpan[] spans = ((Spanned) deal.getText()).getSpans(0, deal.getText().length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        // Calling onClick directly runs the span's navigation, which starts a page carrying "url"
        // and "title" extras.
        spans[0].onClick(deal);
        Intent agreement = nextStarted();
        assertEquals("https://web.example/#/slas", agreement.getStringExtra("url"));
        assertEquals("用户协议", agreement.getStringExtra("title"));
        spans[1].onClick(deal);
        Intent privacy = nextStarted();
        assertEquals("https://web.example/#/privacy", privacy.getStringExtra("url"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));
    }
}
