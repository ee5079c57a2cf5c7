package com.dn.sdk.lib;

/**
 * Stand-in for the DN ad SDK's ad network kinds (the SDK is not served): the one the code names.
 */
public enum SDKType {
    DO_NEWS
}
