/*
 * Checks WebActivity and its WebViewFragment under Robolectric. Each test opens a page through the
 * same ARouter route the app uses and builds the activity from the intent ARouter started. It then
 * reads the WebView's shadow for the loaded URL, the reload count and the registered "android"
 * bridge. Dialogs are found through Screens and driven by clicking their bound views.
 */
package com.obvadex.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.web.dialog.YLDescriptionDialog;
import com.obvadex.web.dialog.YLQRCodeialog;
import com.obvadex.web.javascript.JavaScriptInterface;
import com.obvadex.web.ui.WebActivity;
import com.obvadex.web.ui.WebViewFragment;
import com.obvadex.walk.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    /**
     * navigation() only queues an intent on the shadow application. It is popped here and run
     * through setup(), which covers create to resume. Idling the main looper then runs posted
     * work, such as fragment transactions, before the test inspects anything.
     */
    private WebActivity open(String url, String title, String rightBtnStatus) {
        ARouter.getInstance().build("/web/webActivity").withString("url", url).withString("title", title)
                .withString("rightBtnStatus", rightBtnStatus).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensUrlWithUserParametersAndRetriesAfterFailure() {
        // A first-party host gets the user and device parameters and the bridge; compare the
        // other-site test.
        WebActivity activity = open("https://web.space.example/#/cabin", "船舱", "");
        assertEquals("船舱", ((BaseTitleBar) activity.findViewById(R.id.web_title_bar)).titleView.getText().toString());
        WebViewFragment fragment = Screens.fragment(activity, WebViewFragment.class);
        WebView webView = fragment.binding.webViewFrag;
        ShadowWebView shadow = shadowOf(webView);
        String loaded = shadow.getLastLoadedUrl();
        // Only the start and end of the URL are fixed, because the android_id value between them
        // is not asserted. No user is signed in, and the expected tail carries uid=0 and an empty
        // token.
        assertTrue(loaded, loaded.startsWith("https://web.space.example/#/cabin?imei=&idfa=&android_id="));
        assertTrue(loaded, loaded.endsWith("&mac=null&os=2&uid=0&oaid=&channelId=8&version=1.0&isPlatform=true&token="));
        assertNotNull(shadow.getJavascriptInterface("android"));

        // Robolectric's WebView loads nothing and so never reports errors itself. This request
        // stands for a failure of the loaded URL as the main frame.
        WebResourceRequest request = new WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(loaded); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
        shadow.getWebViewClient().onReceivedError(webView, request, null);
        assertEquals(View.VISIBLE, fragment.binding.errorView.getVisibility());
        // Reading the count just before the click makes the check independent of any earlier
        // reloads.
        int reloads = shadow.getReloadInvocations();
        fragment.binding.errorView.performClick();
        assertEquals(reloads + 1, shadow.getReloadInvocations());
        assertEquals(View.GONE, fragment.binding.errorView.getVisibility());
    }

    @Test
    public void otherSitesGetNeitherTheUserParametersNorTheBridge() {
        // This host is not one of the app's web hosts, so the URL is loaded unchanged and no
        // bridge is exposed to its script.
        WebActivity activity = open("https://ads.other.example/landing", "活动", "");
        ShadowWebView shadow = shadowOf(Screens.fragment(activity, WebViewFragment.class).binding.webViewFrag);
        assertEquals("https://ads.other.example/landing", shadow.getLastLoadedUrl());
        assertNull(shadow.getJavascriptInterface("android"));
    }

    @Test
    public void jsBridgeReloadsAfterLoginAndShowsDescription() {
        WebActivity activity = open("https://web.example/#/privacy", "隐私政策", "");
        WebView webView = Screens.fragment(activity, WebViewFragment.class).binding.webViewFrag;
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("android");
        assertNotNull(bridge);
        int reloads = shadowOf(webView).getReloadInvocations();
        // What the login callback does once the user has signed in.
        ARouteHelper.invoke("com.obvadex.web.javascript.JavaScriptInterface", "onReloadUrl");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());

        bridge.showDescription();
        shadowOf(Looper.getMainLooper()).idle();
        // Finding the dialog's title text on screen shows the dialog was shown, not just created.
        assertTrue(Screens.allText().contains("探索说明"));
        YLDescriptionDialog dialog = Screens.fragment(activity, YLDescriptionDialog.class);
        assertFalse(dialog.dataBinding.descCContetnt.getText().toString().isEmpty());
        dialog.dataBinding.descBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded is false after the button click, which shows the click dismissed the dialog
        // fragment.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void invitationShareShowsQrOfShareUrl() throws Exception {
        // The invite code and id must be set before opening, because the share URL is built from
        // them. They are cleared at the end; TestMyApplication also clears them if an assertion
        // fails first.
        LoginHelp.getInstance().setUserInfoBean(new Gson().fromJson(
                "{\"token\":\"t1\",\"id\":\"7\",\"inviteCode\":\"AB12\"}", UserInfoBean.class));
        // "show" as rightBtnStatus makes the title bar's right button visible.
        WebActivity activity = open("https://web.space.example/#/invitation", "", "show");
        BaseTitleBar titleBar = activity.findViewById(R.id.web_title_bar);
        assertEquals(View.VISIBLE, titleBar.rightView.getVisibility());
        titleBar.rightView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        YLQRCodeialog dialog = Screens.fragment(activity, YLQRCodeialog.class);
        // The bitmap is decoded back with ZXing, so the test checks the encoded text and not
        // merely that an image exists. getPixels fills the array row by row with a stride equal to
        // the width.
        Bitmap qr = ((BitmapDrawable) dialog.dataBinding.qrCodeImg.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // AB12 and 7 come from the user bean set above.
        assertEquals("https://share.example/#/sharepage?invite_code=AB12&package_name=com.obvadex.walk"
                + "&user_id=7&version_code=1&channel=official", text);
        LoginHelp.getInstance().setUserInfoBean(null);
    }
}
