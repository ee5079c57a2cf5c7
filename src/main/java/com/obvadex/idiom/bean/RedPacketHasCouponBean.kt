/*
 * Holds a single flag, which stays false until it is set.
 */
package com.obvadex.idiom.bean

/**
 * 是否有奖券
 */
class RedPacketHasCouponBean {
    var hasticket = false
}
