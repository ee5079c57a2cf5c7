/*
 * One withdrawal record, whose status is mapped to a display colour.
 */
package com.obvadex.cash.bean

import android.graphics.Color
import com.obvadex.common.contract.BaseCustomViewModel

class CashRecordBean : BaseCustomViewModel() {
    var status //1：审核失败，2，处理中，3，成功
            = 0

    var pic //图标
            : String = ""

    //标题
    var title = ""

    //兑换描述
    var desc = ""

    //兑换的金额
    var money = ""

    //兑换的时间
    var date = ""

    /**
     * Only status 1 and 3 get their own colours; 2 and every other value, including the default 0,
     * fall back to grey.
     */
    fun getStatusColor(): Int {
        if (status == 1)
            return Color.parseColor("#FA4738")
        if(status == 3)
        return Color.parseColor("#0CB340");
        return Color.parseColor("#666666")
    }
}
