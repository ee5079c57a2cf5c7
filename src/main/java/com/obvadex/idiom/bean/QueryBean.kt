/*
 * Holds the balance as a Double, which stays 0.0 until it is set.
 */
package com.obvadex.idiom.bean

/**
 * 用户余额（元）
 */
class QueryBean {
    var money: Double = 0.0
}
