/*
 * Holds one action entry: id, name, picture URL (pic_url), action type (act_type) and a redirect
 * string.
 */
package com.obvadex.idiom.bean

import com.obvadex.common.contract.BaseCustomViewModel
import com.google.gson.annotations.SerializedName

//成语大头信息
class IdiomActionBean : BaseCustomViewModel() {
    var id = 0
    var name: String = ""

    @SerializedName("pic_url")
    var picUrl: String = ""

    @SerializedName("act_type")
    var actType = 0

    var redirect: String = ""
}
