/*
 * Reads display size and density and converts pixels to dp.
 */
package com.lib.ui.util.display;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtils {

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth() {
        // System resources need no Context, so this is the system display width rather than an
        // activity's.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int px2dp(int px, float density) {
        // Adding 0.5 before the cast rounds positive values: 75 px at density 2 gives 37.5 + 0.5,
        // which is 38 dp.
        return (int) (px / density + 0.5f);
    }
}
