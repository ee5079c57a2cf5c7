/*
 * Builds an alpha blink that fades a view to 0.2 and back.
 */
package com.lansalix.ad.replacelib.ofs;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * The SDK's animations: type 2 blinks a view count times.
 */
public final class AnimationFactory {
    public static Animation create(int type, int count) {
        AlphaAnimation blink = new AlphaAnimation(1f, 0.2f);
        // Type 2 gets 300 ms passes and any other type gets 600 ms, but every type blinks the same
        // way.
        blink.setDuration(type == 2 ? 300 : 600);
        blink.setRepeatMode(Animation.REVERSE);
        // With REVERSE, 2n-1 repeats give 2n passes: count 3 gives 5 repeats, six passes, three
        // blinks, ending at full alpha. A count of 0 gives -1, which is Animation.INFINITE.
        blink.setRepeatCount(count * 2 - 1);
        return blink;
    }
}
