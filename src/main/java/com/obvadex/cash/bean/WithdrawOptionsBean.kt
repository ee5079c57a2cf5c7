/*
 * Withdrawal option whose target and grade are read by Gson from the JSON keys level and curLevel.
 */
package com.obvadex.cash.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

class WithdrawOptionsBean : BaseCustomViewModel() {


    var id = 0


    @SerializedName("level")
    var target = 0


    @SerializedName("curLevel")
    var grade: Int = 0



    var tag: String = ""


    var money = (0.0)


    fun progress(): Int {
        return (grade * 1.0 / (if (target < 1) 1 * 1.0 else target * 1.0) * 100).toInt()
    }

    fun progressStr(): String {
        // Unlike progress(), the label caps grade at target: grade 7, target 5 shows 5/5 while
        // progress() returns 140.
        return String.format("%s/%s", if (grade > target) target else grade, target)
    }
}
