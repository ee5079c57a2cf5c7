package com.obvadex.main.utils;

/**
 * 动画状态
 */
public enum AnimationUtils$AnimationState {
    /**
     * Only these two states exist; any visibility check compares against them.
     */
    STATE_SHOW, /*展示*/
    STATE_HIDDEN,/*不展示*/
}
