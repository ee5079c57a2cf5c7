/*
 * Holds the server's reply to an answer check: the question id, the box reward amount and type, an
 * is_box flag, and a nested WithDrawBean with answer progress.
 */
package com.obvadex.idiom.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

/**
 * 验证答案返回的参数
 */
class AnswerCheckBean : BaseCustomViewModel() {
    /**
     * 题目id
     */
    @SerializedName("stage_id")
    var id = 0

    /**
     * 宝箱奖励金额
     */
    @SerializedName("box_amount")
    var boxAmount = 0

    /**
     * 宝箱奖励类型
     */
    @SerializedName("box_type")
    var boxType = 0

    /**
     * 是否碰到宝箱
     */
    @SerializedName("is_box")
    var isBox = 0

    /**
     * Stays null unless the reply carries a with_draw object.
     */
    @SerializedName("with_draw")
    var withDraw: WithDrawBean? = null
    override fun toString(): String {
        return "AnswerCheckBean(id=$id, boxAmount=$boxAmount, boxType=$boxType, isBox=$isBox, withDraw=$withDraw)"
    }


}
