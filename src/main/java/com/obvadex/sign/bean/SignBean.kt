/*
 * Holds sign-in progress: days done, tasks done against the target, the task rows, and display
 * values derived from them.
 */
package com.obvadex.sign.bean

import com.obvadex.common.contract.BaseCustomViewModel

class SignBean : BaseCustomViewModel() {

    /**
     * 已完成天数
     */
    var day: Int = 0

    var already: Int = 0

    /**
     * 需要签到的天数
     */
    var target: Int = 0

    var task: List<SignItemBean>? = null

    /**
     * 任务进度
     */
    val progressStr: String
        get() = String.format("任务进度：%s/%s", already, target)

    /**
     * This is a truncated percent, so 3 of 7 gives 42. A target of 0 is treated as 1.
     */
    val progressNumb: Int
        get() = ((already.toDouble() / (target.coerceAtLeast(1) * 1.0)) * 100).toInt()
}
