/*
 * Tracks answer progress toward a cash-out and turns it into a percentage, a count string and the
 * number of answers still needed.
 */
package com.obvadex.idiom.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

/**
 * 题目答对进度
 */
class WithDrawBean : BaseCustomViewModel() {

    /**
     * 当前答对题目
     */
    @SerializedName("current_answers")
    var currentAnswers = 0

    /**
     * 用户能否提现
     */
    @SerializedName("is_cash_out")
    var isCashOut = 0

    /**
     * 提现所需要的总答对数
     */
    @SerializedName("top_draw_answers")
    var topDrawAnswers = 0
    /**
     * Gives the percent done, truncated: 3 of 10 gives 30. A total below 1 is treated as 1, so a
     * total of 0 with 2 answers gives 200.
     */
    fun progressInt(): Int {
        val array = (currentAnswers.toDouble() / ((if (topDrawAnswers < 1) 1 else topDrawAnswers).toDouble() * 1.0)) * 100
        return array.toInt()
    }

    fun progressStr(): String {
        return String.format("%s/%s", currentAnswers, topDrawAnswers)
    }

    /**
     * Never negative: 12 answers against 10 needed gives "0".
     */
    fun residueNumb(): String {
        val residue = topDrawAnswers - currentAnswers
        return if (residue < 0) {
            0.toString()
        } else {
            residue.toString()
        }
    }

    override fun toString(): String {
        return "WithDrawBean(currentAnswers=$currentAnswers, isCashOut=$isCashOut, topDrawAnswers=$topDrawAnswers)"
    }
}
