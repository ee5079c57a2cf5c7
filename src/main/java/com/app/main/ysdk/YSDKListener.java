package com.app.main.ysdk;

/**
 * The one object MainActivity registers for YSDK's user, Bugly, anti-addiction and window-close
 * listener roles. The YSDK stand-in (stubs/com/tencent/ysdk) sends it no notifications.
 */
public class YSDKListener {
}
