package app.base.lib.support.router;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <p>路由入口：初始化ARouter，其余调用交给ARouter</p>
 */
public class RouterLogger {

    public static void init(Application application) {
        ARouter.init(application);
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static void inject(Object target) {
        ARouter.getInstance().inject(target);
    }
}
