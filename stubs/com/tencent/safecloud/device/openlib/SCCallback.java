package com.tencent.safecloud.device.openlib;

/**
 * Stand-in for the Tencent SafeCloud device library (not served): the result of an SDK start.
 */
public interface SCCallback {
    void onFail(int code);

    void onSuccess();
}
