/*
 * One task row of the sign-in list, with its progress counts and status. titleTv renders as
 * title(already/target), and cashStatueStr maps the status to a label.
 */
package com.obvadex.sign.bean

import com.obvadex.common.contract.BaseCustomViewModel

/**
 * 签到列表中每一条数据
 */
class SignItemBean : BaseCustomViewModel() {
    //任务类型
    var type = 0

    //任务名称
    var title = ""

    //需要次数
    var target = 0

    //当前完成度
    var already = 0

    //是否已经完成
    var status = 0

    val titleTv: String
        get() = String.format("%s(%s/%s)", title, already, target)

    val cashStatueStr: String
        get() {
            // Any status other than 1 or 2, including the default 0, reads as claimed.
            return when (status) {
                1 -> {
                    "未完成"
                }
                2 -> {
                    "可领取"
                }
                else -> {
                    "已领取"
                }
            }
        }
}
