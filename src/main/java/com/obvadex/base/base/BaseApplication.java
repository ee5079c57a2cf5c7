package com.obvadex.base.base;

import android.app.Application;

/**
 * <p>各模块共用的Application基类，模块初始化类以它为参数</p>
 */
public class BaseApplication extends Application {
}
