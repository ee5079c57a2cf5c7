package com.lansalix.ad.bean.request

/**
 * 上报调用记录
 */
data class UploadLogIdBean(
    val logId: Int = 0,
)
