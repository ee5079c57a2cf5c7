package com.tencent.safecloud.device.openlib;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Tencent SafeCloud device library (not served): the errors recorded so far.
 */
public final class ErrorManager {
    public static final List<String> errors = new ArrayList<>();

    public static String getErrorMsgAll() {
        return String.join("; ", errors);
    }
}
