/*
 * Starts the application: after the base class setup it initializes routing. It then creates, in
 * list order, each initializer named in ModuleClassNames.classNames through its no-argument
 * constructor and calls onInitAhead with this application.
 */
package com.obvadex.walk;

import app.base.lib.support.router.RouterInitializer;
import app.init.ModuleInitializer;
import app.module.ModuleClassNames;
import app.module.ModuleRegistry;

import com.obvadex.base.base.BaseApplication;

/**
 * <p>项目基础Application类</p>
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RouterInitializer.init(this);
        ModuleRegistry instance = ModuleRegistry.InstanceHolder.instance;
        //按类名实例化各模块的初始化类，并调用其 onInitAhead
        for (String className : ModuleClassNames.classNames) {
            // A class that is missing, or that cannot be created or accessed, is logged and
            // skipped, and the loop continues. A class that is not a ModuleInitializer throws
            // ClassCastException, which is not caught here.
            try {
                ModuleInitializer initializer = (ModuleInitializer) Class.forName(className).newInstance();
                initializer.onInitAhead(this);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
