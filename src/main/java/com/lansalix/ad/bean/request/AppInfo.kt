package com.lansalix.ad.bean.request

import java.io.Serializable

/**
 * 设备上的一个应用（设备信息 EquipmentInfo.appInfos 的一项）
 */
class AppInfo : Serializable
