package com.tencent.ysdk.framework.common;

/**
 * Stand-in for Tencent YSDK's sign-in platforms (YSDK is not served): the one platform the app uses.
 */
public enum ePlatform {
    Guest
}
