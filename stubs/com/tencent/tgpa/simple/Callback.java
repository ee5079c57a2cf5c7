package com.tencent.tgpa.simple;

/**
 * Stand-in for the Tencent TGPA SDK's result callback (not served): told a device value by name.
 */
public interface Callback {
    void getInfo(String key, String value);
}
