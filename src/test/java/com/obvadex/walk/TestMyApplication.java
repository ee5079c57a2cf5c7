package com.obvadex.walk;

import app.network.HttpClientManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.LoginHelp;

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
            hasInit.setBoolean(null, false);
            Field bound = ARouteHelper.class.getDeclaredField("BOUND");
            bound.setAccessible(true);
            ((List<?>) bound.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        HttpClientManager.getInstance().headers.clear();
        LoginHelp.getInstance().setUserInfoBean(null);
        super.onCreate();
    }
}
