package com.obvadex.walk;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;

/**
 * Robolectric's application for the tests (it takes Test + the manifest's class by name). Each
 * test gets a new Application in the same class loader, while ARouter keeps the first one it was
 * initialized with; this lets ARouter initialize again with the new one, as in a new process.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
