package com.obvadex.common;

import app.base.AppContextProvider;
import app.init.ModuleInitializer;

import com.obvadex.base.base.BaseApplication;

/**
 * 公共模块初始化：登记各工具类使用的Application
 */
public class CommonModuleInit implements ModuleInitializer {

    @Override
    public boolean onInitAhead(BaseApplication app) {
        AppContextProvider.context = app;
        return true;
    }
}
