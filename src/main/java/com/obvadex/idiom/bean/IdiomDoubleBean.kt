/*
 * Holds a single integer amount, which stays 0 until it is set.
 */
package com.obvadex.idiom.bean

/**
 * 翻倍后的奖励金币
 */
class IdiomDoubleBean {
    var amount = 0
}
