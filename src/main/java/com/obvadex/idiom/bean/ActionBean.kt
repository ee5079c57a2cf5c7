/*
 * Holds two nullable lists of entry records; every entry field has a default, so a missing name,
 * icon or redirect reads as an empty string and a missing id or actType reads as 0.
 */
package com.obvadex.idiom.bean

/**
 * 答题页两侧的活动入口：left 显示在第一列，right 在第二列
 */
class ActionBean {
    var left: List<ActionData>? = null
    var right: List<ActionData>? = null

    /**
     * actType 1：打开页面并等待结果；2：网页；3：调用路由
     */
    class ActionData {
        var id = 0
        var name: String = ""
        var icon: String = ""
        var redirect: String = ""
        var actType = 0
    }
}
