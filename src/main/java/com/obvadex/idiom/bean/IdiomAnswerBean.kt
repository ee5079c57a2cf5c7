/*
 * Holds one nullable question list, which stays null until it is set.
 */
package com.obvadex.idiom.bean

/**
 * 一组成语题目
 */
class IdiomAnswerBean {
    var list: List<IdiomAnswerItemBean>? = null
}
