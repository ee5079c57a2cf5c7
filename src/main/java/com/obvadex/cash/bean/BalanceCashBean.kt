/*
 * Balance figures plus grade and target, from which a percentage and a grade/target label are
 * derived.
 */
package com.obvadex.cash.bean

import com.obvadex.common.contract.BaseCustomViewModel

/**
 *  class introduce：余额实体据
 */
class BalanceCashBean : BaseCustomViewModel() {

    //现金余额
    var totalMoney = 0.0

    //金币余量
    var totalGold = 0

    //当前进度
    var grade = 0

    //提现目标
    var target = 0
    var list: List<WithdrawOptionsBean>? = null

    fun progress(): Int {
        // Percent truncated to Int with target below 1 counted as 1: grade 3, target 4 gives 75;
        // grade 2, target 0 gives 200.
        return (grade * 1.0 / (if (target < 1) 1 * 1.0 else target * 1.0) * 100).toInt()
    }

    fun progressStr(): String {
        return String.format("%s/%s", grade, target)
    }
}
