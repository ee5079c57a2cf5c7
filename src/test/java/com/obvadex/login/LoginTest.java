/*
 * Drives the login screen and the login service routes under Robolectric, with a BackendServer
 * that each test starts and stops. Login tests open the screen through the "/login/weChatLogin"
 * route and click the agreement toggle and the weChat button, both found in the view tree. They
 * then check the token, user id, Authorization header, user bean and user tag the app stored, or
 * check that nothing was stored. Bind tests seed a guest user and call the "/service/login"
 * service route instead, and the last test checks that a method route reaches its receiver only
 * while bound.
 */
package com.obvadex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.common.PreferenceStore;
import app.feature.handler.ReportManager;
import app.network.HttpClientManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.login.ui.LoginWeChatActivity;
import com.obvadex.walk.Host;
import com.obvadex.web.ui.WebActivity;
import com.obvadex.web.ui.WebViewFragment;
import com.obvadex.walk.Screens;
import com.obvadex.walk.TestUsers;
import com.obvadex.network.model.HttpHeaders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Assigned in setUp and stopped in tearDown, so each test sees only the users and blocked
     * accounts it adds itself.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        // Tests that need another account, such as the banned one, overwrite this after setUp; the
        // success test then looks its user up under the "o_demo" openId.
        ReportManager.account = "demo";
        // Clears any user bean left by an earlier test, which the failure test relies on when it
        // asserts the bean stays null.
        LoginHelp.getInstance().setUserInfoBean(null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private LoginWeChatActivity openLogin() {
        // Navigating by route rather than building the activity directly checks the route mapping;
        // the started Intent is then popped from the application shadow and passed to
        // buildActivity so its extras reach the screen.
        ARouter.getInstance().build("/login/weChatLogin").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(LoginWeChatActivity.class, intent).setup().get();
    }

    private View weChatButton(LoginWeChatActivity activity) {
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its visible label, not an id; found.get(0) throws
        // IndexOutOfBoundsException if the label text changes.
        activity.getWindow().getDecorView().findViewsWithText(found, "微信登录", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private View agreementToggle(LoginWeChatActivity activity) {
        // The toggle is whatever view is first child of login_agreement, so reordering that layout
        // changes which view gets clicked.
        return ((ViewGroup) activity.findViewById(R.id.login_agreement)).getChildAt(0);
    }

    @Test
    public void weChatLoginStoresUserHeaderAndTagThenLeaves() {
        LoginWeChatActivity activity = openLogin();
        // The agreement must be accepted before the button click, otherwise the screen only shows
        // a toast, as withoutAgreementNothingHappens checks.
        agreementToggle(activity).performClick();
        weChatButton(activity).performClick();
        // user_tag is awaited as the last value to appear, with a 5000 ms limit given to
        // Host.runUntil, and only then are the other stored values compared.
        assertTrue(Host.runUntil(() -> !PreferenceStore.getString("user_tag", "").isEmpty(), 5000));
        BackendServer.User user = backend.usersByOpenId.get("o_demo");
        assertEquals(user.token, PreferenceStore.getString("token", null));
        assertEquals(user.id, PreferenceStore.getString("userId", null));
        // The header is the stored token with a "Bearer " prefix, e.g. token "abc" gives "Bearer
        // abc".
        assertEquals("Bearer " + user.token, HttpClientManager.getInstance().getHeaders().get("Authorization"));
        assertEquals("o_demo", LoginHelp.getInstance().getUserInfoBean().getWechatExtra().getOpenId());
        assertEquals("tag=new", PreferenceStore.getString("user_tag", null));
        // The login-success route closes the login screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAgreementNothingHappens() {
        LoginWeChatActivity activity = openLogin();
        weChatButton(activity).performClick();
        assertEquals("请您先同意协议", Screens.toastText());
        // A condition that never holds uses up the full 300 ms, giving any stray request time to
        // reach the backend before the empty checks below.
        Host.runUntil(() -> false, 300);
        assertTrue(backend.usersByOpenId.isEmpty());
        assertNull(PreferenceStore.getString("token", null));
    }

    @Test
    public void failedLoginShowsMessageAndStoresNothing() {
        // Both the account and the backend's blocked list are set, so the login reaches the server
        // and the server refuses it.
        ReportManager.account = "banned";
        backend.blockedAccounts.add("banned");
        LoginWeChatActivity activity = openLogin();
        agreementToggle(activity).performClick();
        weChatButton(activity).performClick();
        // After the refusal toast, the token and the user bean must both stay unset and the screen
        // must stay open.
        assertTrue(Host.runUntil(() -> "账号已被封禁".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(PreferenceStore.getString("token", null));
        assertNull(LoginHelp.getInstance().getUserInfoBean());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void weChatBindStoresUserAndReloadsWebPage() {
        // The guest has an id and token but no openId, and is registered only by token, as a
        // signed-in user who has not bound yet.
        BackendServer.User guest = new BackendServer.User();
        guest.id = "42";
        guest.token = "guest-token";
        backend.usersByToken.put(guest.token, guest);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", "Bearer guest-token");
        // Sets the guest's Bearer header on the shared HttpClientManager so the bind request is
        // sent as this guest.
        HttpClientManager.getInstance().setHeaders(headers);
        ARouter.getInstance().build("/web/webActivity").withString("url", "https://web.example/#/invitation").navigation();
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        WebView webView = Screens.fragment(web, WebViewFragment.class).binding.webViewFrag;
        // Records the reload count before the bind, so the later check counts only reloads the
        // bind caused.
        int reloads = shadowOf(webView).getReloadInvocations();

        // The bind is started through the service route rather than a click; success shows up as a
        // new reload of the open web page.
        ARouteHelper.routeAccessServiceForResult("/service/login", "weChatBind", null);
        assertTrue(Host.runUntil(() -> shadowOf(webView).getReloadInvocations() > reloads, 5000));
        // The backend attached "o_demo" to the guest, and the guest's own id and token, not new
        // ones, end up stored.
        assertEquals("o_demo", guest.openId);
        assertNotNull(LoginHelp.getInstance().getUserInfoBean());
        assertEquals("42", PreferenceStore.getString("userId", null));
        assertEquals(guest.token, PreferenceStore.getString("token", null));
    }

    @Test
    public void weChatBindOfAnotherUsersAccountTellsWhy() {
        BackendServer.User owner = new BackendServer.User();
        owner.id = "7";
        owner.openId = "o_demo";
        backend.usersByOpenId.put(owner.openId, owner);
        // The guest is signed in with a null openId while "o_demo" already belongs to user "7", so
        // the bind must end in the already-bound toast.
        TestUsers.signIn(backend, "42", "guest-token", null);
        ARouteHelper.routeAccessServiceForResult("/service/login", "weChatBind", null);
        assertTrue(Host.runUntil(() -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /**
     * Collects each routed call as "who:score" text, e.g. ("captain", 30) gives "captain:30".
     */
    public static class Receiver {
        public final List<Object> calls = new ArrayList<>();

        @DNMethodRoute("/test/addScore")
        public void addScore(String who, int score) {
            calls.add(who + ":" + score);
        }
    }

    @Test
    public void methodRouteIsCalledByKeyWithArguments() {
        Receiver receiver = new Receiver();
        ARouteHelper.bind(receiver);
        ARouteHelper.build("/test/addScore").invoke("captain", 30);
        assertEquals(List.of("captain:30"), receiver.calls);
        ARouteHelper.unBind(receiver);
        // After unBind, the same key must no longer reach this receiver, so calls still holds
        // exactly one entry.
        ARouteHelper.build("/test/addScore").invoke("captain", 30);
        assertEquals(1, receiver.calls.size());
    }
}
