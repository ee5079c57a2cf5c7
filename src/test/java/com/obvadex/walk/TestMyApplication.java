/*
 * Runs before MyApplication's own start-up and empties the static state left by the previous test.
 * Library flags, maps and lists are reached through reflection; the app's header, integral, dialog
 * and login singletons are cleared by direct field access. super.onCreate comes last, so the app
 * starts up from cleared state.
 */
package com.obvadex.walk;

import app.network.HttpClientManager;
import integral.data.IntegralCache;
import integral.data.IntegralDataStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.integral.widget.IntegralGetGiftDialog;
import com.obvadex.integral.widget.IntegralMarqueeDrawDialog;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Robolectric's application for the tests (it takes Test + the manifest's class by name). Each
 * test gets a new Application in the same class loader, where the statics of the last test are
 * still set; this clears them, as a new process would: ARouter initializes again with the new
 * Application, and no request header, signed-in user or bound method route is left over.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            // hasInit is static, so null stands in for the instance. Setting it to false makes the
            // next ARouter initialization run instead of being skipped.
            hasInit.setBoolean(null, false);
            // Providers are created and initialized again, with this Application.
            Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
            providers.setAccessible(true);
            ((java.util.Map<?, ?>) providers.get(null)).clear();
            // FileProvider keeps the last Application's file roots.
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            Field bound = ARouteHelper.class.getDeclaredField("BOUND");
            bound.setAccessible(true);
            ((List<?>) bound.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // If a library renames one of these fields, start-up fails here instead of letting the
            // previous test's state carry over.
            throw new IllegalStateException(e);
        }
        HttpClientManager.getInstance().headers.clear();
        IntegralDataStore store = IntegralDataStore.Holder.instance;
        store.dataBeans = null;
        store.marqueeDraw = null;
        store.adControl = null;
        // enabled is set back to true rather than cleared, so each test begins with it on.
        store.enabled = true;
        IntegralCache.Holder.instance.listeners.clear();
        IntegralCache.Holder.instance.downloading.clear();
        // Zero, as in a fresh process, records no earlier showing of either dialog.
        IntegralGetGiftDialog.lastShowTime = 0;
        IntegralMarqueeDrawDialog.lastShowTime = 0;
        LoginHelp.getInstance().setUserInfoBean(null);
        super.onCreate();
    }
}
