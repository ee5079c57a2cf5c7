/*
 * Holds the two animation visibility states, shown or hidden, as a nested enum.
 */
package com.obvadex.main.utils;

public class AnimationUtils {

    /**
     * 动画状态
     */
    public enum AnimationState {
        /**
         * Only these two states exist; any visibility check compares against them.
         */
        STATE_SHOW, /*展示*/
        STATE_HIDDEN,/*不展示*/
    }
}
