/*
 * Holds one question: its idiom list, right and wrong answer, description, box and reward figures,
 * and stage id, with most fields nullable. answerNumb is filled in by
 * IdiomFragment.refreshAnswerItem, which sets it to 0 or 1 at random each time the question is
 * shown.
 */
package com.obvadex.idiom.bean

import com.obvadex.common.contract.BaseCustomViewModel

/**
 * 题目实体信息
 */
class IdiomAnswerItemBean : BaseCustomViewModel() {

    /**
     * 答案
     */
    var answer: String? = null
    var box_amount: Int? = null
    var box_type: Int? = null
    var desc: String? = null

    /**
     * 题目的id
     */
    var id: Int = 0
    var idiom: List<String>? = null
    var is_box: Int? = null
    var is_cash_out: Int? = null
    var pass_amount: Int? = null
    var pass_multiple: String? = null
    var red_pkg_amount: Int? = null

    /**
     * 关卡id
     */
    var stage_id: Int = 0

    /**
     * 错误答案
     */
    var wrong_answer: String? = null

    /**
     * 正确答案存在的位置
     */
    var answerNumb: Int = 0

    /**
     * Prints every field except stage_id.
     */
    override fun toString(): String {
        return "IdiomAnswerItemBean(answer='$answer'?=null box_amount=$box_amount, box_type=$box_type, " +
                "id=$id, idiom=$idiom, is_box=$is_box, is_cash_out=$is_cash_out, " +
                "pass_amount=$pass_amount, pass_multiple='$pass_multiple', red_pkg_amount=$red_pkg_amount, " +
                "wrong_answer='$wrong_answer', desc='$desc', answerNumb=$answerNumb)"
    }
}
