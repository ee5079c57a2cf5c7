/*
 * Module start-up hook that, in onInitAhead, replaces StartupConfig.instance with a new
 * StartupConfig and returns true.
 */
package com.obvadex.main.application;

import app.init.ModuleInitializer;
import app.main.config.startup.StartupConfig;

import com.obvadex.base.base.BaseApplication;

/**
 * 主模块初始化：创建启动页读取的启动状态
 */
public class MainModuleInit implements ModuleInitializer {

    @Override
    public boolean onInitAhead(BaseApplication app) {
        StartupConfig.instance = new StartupConfig();
        return true;
    }
}
